/*
 * Gives typed access to the tab layout and the pager of the my_reports_fragment layout. inflate
 * builds the layout and hands its root to bind. bind looks up both views by id and throws a
 * NullPointerException naming the first missing one. bind can also be called on a root inflated
 * elsewhere.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvolin.taskedin.R;

public final class MyReportsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout myReportsFiltrationMTl;

  @NonNull
  public final ViewPager2 myReportsTypesVp;

  private MyReportsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout myReportsFiltrationMTl, @NonNull ViewPager2 myReportsTypesVp) {
    this.rootView = rootView;
    this.myReportsFiltrationMTl = myReportsFiltrationMTl;
    this.myReportsTypesVp = myReportsTypesVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own root even when a parent
    // is given; attaching happens below, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_reports_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReportsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is checked first, so if both views are missing the error names this id.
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though both lookups succeeded.
      return new MyReportsFragmentBinding((ConstraintLayout) rootView, myReportsFiltrationMTl,
          myReportsTypesVp);
    }
    // The message is "Missing required view with ID: " followed by the full resource name of the
    // id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
