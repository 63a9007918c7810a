/*
 * Binds the views of the team_member_reports_fragment layout into a single object with typed,
 * final references to five child views and the ConstraintLayout root. Either inflate overload
 * builds the tree and passes its root to bind, which looks up each child by id and hands them to
 * the private constructor. A failed lookup stops binding and throws a NullPointerException naming
 * that id.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class TeamMemberReportsFragmentBinding implements ViewBinding {
  /**
   * Root of the bound layout, filled by casting the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TabLayout myReportsFiltrationMTl;

  @NonNull
  public final ViewPager2 myReportsTypesVp;

  @NonNull
  public final MaterialTextView titleMtv;

  @NonNull
  public final View view;

  private TeamMemberReportsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TabLayout myReportsFiltrationMTl,
      @NonNull ViewPager2 myReportsTypesVp, @NonNull MaterialTextView titleMtv, @NonNull View view) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.myReportsFiltrationMTl = myReportsFiltrationMTl;
    this.myReportsTypesVp = myReportsTypesVp;
    this.titleMtv = titleMtv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the root has no parent-derived layout params.
   */
  @NonNull
  public static TeamMemberReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.team_member_reports_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, provided it holds all five ids.
   */
  @NonNull
  public static TeamMemberReportsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.myReportsFiltrationMTl;
      TabLayout myReportsFiltrationMTl = rootView.findViewById(id);
      if (myReportsFiltrationMTl == null) {
        break missingId;
      }

      id = R.id.myReportsTypesVp;
      ViewPager2 myReportsTypesVp = rootView.findViewById(id);
      if (myReportsTypesVp == null) {
        break missingId;
      }

      id = R.id.titleMtv;
      MaterialTextView titleMtv = rootView.findViewById(id);
      if (titleMtv == null) {
        break missingId;
      }

      // The field is a plain View, so any view class carrying this id satisfies the lookup.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new TeamMemberReportsFragmentBinding((ConstraintLayout) rootView, backIv,
          myReportsFiltrationMTl, myReportsTypesVp, titleMtv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
