/*
 * Binds the member_tasks_page_fragment layout, whose FrameLayout root holds separate empty, error,
 * success and loading views, an EpoxyRecyclerView for tasks and a retry button. A caller either
 * inflates through one of the inflate overloads or passes an already inflated root to bind, and
 * both paths end in the same ten lookups. The binding only holds references, and nothing here
 * changes which of the state views is visible.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;

public final class MemberTasksPageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout emptyViewCl;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorViewCl;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView noDataImgV;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ConstraintLayout successViewCl;

  @NonNull
  public final EpoxyRecyclerView tasksRv;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  /**
   * The only caller is bind, which passes views it has already checked to be non-null.
   */
  private MemberTasksPageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout emptyViewCl, @NonNull ImageView errorIv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorViewCl, @NonNull ProgressBar loadingPb,
      @NonNull ImageView noDataImgV, @NonNull TextView noDataTv,
      @NonNull ConstraintLayout successViewCl, @NonNull EpoxyRecyclerView tasksRv,
      @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.emptyViewCl = emptyViewCl;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorViewCl = errorViewCl;
    this.loadingPb = loadingPb;
    this.noDataImgV = noDataImgV;
    this.noDataTv = noDataTv;
    this.successViewCl = successViewCl;
    this.tasksRv = tasksRv;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberTasksPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberTasksPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards returns the same root
    // either way. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.member_tasks_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberTasksPageFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // The ten lookups run in field order from emptyViewCl to tryAgainMBtn. The first null jumps
    // past the return to the throw, so later views are never searched: if loadingPb is absent,
    // noDataImgV and the rest are not looked up.
    missingId: {
      id = R.id.emptyViewCl;
      ConstraintLayout emptyViewCl = rootView.findViewById(id);
      if (emptyViewCl == null) {
        break missingId;
      }

      id = R.id.errorIv;
      ImageView errorIv = rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorViewCl;
      ConstraintLayout errorViewCl = rootView.findViewById(id);
      if (errorViewCl == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.noDataImgV;
      ImageView noDataImgV = rootView.findViewById(id);
      if (noDataImgV == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.successViewCl;
      ConstraintLayout successViewCl = rootView.findViewById(id);
      if (successViewCl == null) {
        break missingId;
      }

      id = R.id.tasksRv;
      EpoxyRecyclerView tasksRv = rootView.findViewById(id);
      if (tasksRv == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      // Because of this cast, a layout whose root is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new MemberTasksPageFragmentBinding((FrameLayout) rootView, emptyViewCl, errorIv,
          errorTv, errorViewCl, loadingPb, noDataImgV, noDataTv, successViewCl, tasksRv,
          tryAgainMBtn);
    }
    // Only a break reaches this line. The int id is turned into its full resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
