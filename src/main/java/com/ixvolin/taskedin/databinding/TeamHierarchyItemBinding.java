/*
 * Binds the five views of the team_hierarchy_item layout, but unlike a binding whose root is a
 * ConstraintLayout, its root is a plain View and bind performs no cast. inflate attaches the
 * layout's content directly to a caller-supplied parent and then binds that parent, so getRoot
 * returns the parent rather than a separately inflated view.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;

import java.util.Objects;

public final class TeamHierarchyItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final View sideView;

  @NonNull
  public final MaterialTextView subTitleTv;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final MaterialConstraintLayout userCardView;

  private TeamHierarchyItemBinding(@NonNull View rootView, @NonNull ImageView openIv,
      @NonNull View sideView, @NonNull MaterialTextView subTitleTv, @NonNull MaterialTextView titleTv,
      @NonNull MaterialConstraintLayout userCardView) {
    this.rootView = rootView;
    this.openIv = openIv;
    this.sideView = sideView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.userCardView = userCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required here; requireNonNull fails fast with the message parent when null is
   * passed.
   */
  @NonNull
  public static TeamHierarchyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the inflated views to parent, so the lookups in bind search
    // parent and find them there.
    inflater.inflate(R.layout.team_hierarchy_item, parent);
    return bind(parent);
  }

  /**
   * Lookups run in field order, and the first id not found is the one reported.
   */
  @NonNull
  public static TeamHierarchyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.openIv;
      ImageView openIv = rootView.findViewById(id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.sideView;
      View sideView = rootView.findViewById(id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      MaterialTextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MaterialTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userCardView;
      MaterialConstraintLayout userCardView = rootView.findViewById(id);
      if (userCardView == null) {
        break missingId;
      }

      // rootView is stored as given, so any View that contains these ids can serve as the root.
      return new TeamHierarchyItemBinding(rootView, openIv, sideView, subTitleTv, titleTv,
          userCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
