/*
 * Binds one team report row, which has a ConstraintLayout root and holds a divider, a guideline,
 * three text views and a member picture. Unlike the container-based bindings above, inflate
 * creates a standalone view from view_team_reports_item and attaches it to a parent only when
 * asked. bind requires the given view to be the ConstraintLayout itself, because it casts that
 * view.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class ViewTeamReportsItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is passed, so getRoot can return this
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerV;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView memberJopDescriptionTv;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView memberPerformanceIndicatorTv;

  @NonNull
  public final ImageView memberPicIv;

  private ViewTeamReportsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerV,
      @NonNull Guideline guideline2, @NonNull TextView memberJopDescriptionTv,
      @NonNull TextView memberNameTv, @NonNull TextView memberPerformanceIndicatorTv,
      @NonNull ImageView memberPicIv) {
    this.rootView = rootView;
    this.dividerV = dividerV;
    this.guideline2 = guideline2;
    this.memberJopDescriptionTv = memberJopDescriptionTv;
    this.memberNameTv = memberNameTv;
    this.memberPerformanceIndicatorTv = memberPerformanceIndicatorTv;
    this.memberPicIv = memberPicIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamReportsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, which leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamReportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the row is created but not yet added. Passing parent still
    // lets the root's layout parameters from the XML be applied.
    View root = inflater.inflate(R.layout.view_team_reports_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamReportsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerV;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.memberJopDescriptionTv;
      TextView memberJopDescriptionTv = rootView.findViewById(id);
      if (memberJopDescriptionTv == null) {
        break missingId;
      }

      id = R.id.memberNameTv;
      TextView memberNameTv = rootView.findViewById(id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.memberPerformanceIndicatorTv;
      TextView memberPerformanceIndicatorTv = rootView.findViewById(id);
      if (memberPerformanceIndicatorTv == null) {
        break missingId;
      }

      id = R.id.memberPicIv;
      ImageView memberPicIv = rootView.findViewById(id);
      if (memberPicIv == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root ConstraintLayout, and any other view type
      // throws ClassCastException.
      return new ViewTeamReportsItemBinding((ConstraintLayout) rootView, dividerV, guideline2,
          memberJopDescriptionTv, memberNameTv, memberPerformanceIndicatorTv, memberPicIv);
    }
    // id names whichever of the six lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
