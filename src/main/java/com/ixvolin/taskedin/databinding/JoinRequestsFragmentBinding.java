/*
 * Holds the join_requests_fragment layout's root ConstraintLayout and eleven children looked up
 * once: a back image, a title, an Epoxy recycler, a progress bar, and separate empty and error
 * containers with their images, texts and a retry button. inflate builds the view tree and
 * delegates to bind. bind fills every field or throws, so a constructed instance never carries a
 * null field.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class JoinRequestsFragmentBinding implements ViewBinding {
  /**
   * Top-level layout of the screen, returned by getRoot for the hosting fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView noJoinRequestsTv;

  /**
   * Typed as the library's EpoxyRecyclerView. The layout must declare that class at this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView rvJoinRequests;

  @NonNull
  public final ProgressBar teamRequestsLoadingPb;

  @NonNull
  public final MaterialTextView titleMatTv;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  private JoinRequestsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView emptyIv, @NonNull ConstraintLayout emptyView, @NonNull ImageView errorIv,
      @NonNull TextView errorTv, @NonNull ConstraintLayout errorView,
      @NonNull TextView noJoinRequestsTv, @NonNull EpoxyRecyclerView rvJoinRequests,
      @NonNull ProgressBar teamRequestsLoadingPb, @NonNull MaterialTextView titleMatTv,
      @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.noJoinRequestsTv = noJoinRequestsTv;
    this.rvJoinRequests = rvJoinRequests;
    this.teamRequestsLoadingPb = teamRequestsLoadingPb;
    this.titleMatTv = titleMatTv;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container, such as dialogs. The result is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's own top view. When attachToParent is
    // true, the view is added below, and a null parent then fails there with NullPointerException.
    View root = inflater.inflate(R.layout.join_requests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, back image first and retry button last. If several ids are
   * missing, only the earliest one in that order is reported.
   */
  @NonNull
  public static JoinRequestsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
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

      id = R.id.error_view;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.noJoinRequestsTv;
      TextView noJoinRequestsTv = rootView.findViewById(id);
      if (noJoinRequestsTv == null) {
        break missingId;
      }

      id = R.id.rvJoinRequests;
      EpoxyRecyclerView rvJoinRequests = rootView.findViewById(id);
      if (rvJoinRequests == null) {
        break missingId;
      }

      id = R.id.teamRequestsLoadingPb;
      ProgressBar teamRequestsLoadingPb = rootView.findViewById(id);
      if (teamRequestsLoadingPb == null) {
        break missingId;
      }

      id = R.id.titleMatTv;
      MaterialTextView titleMatTv = rootView.findViewById(id);
      if (titleMatTv == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other type throws
      // ClassCastException here.
      return new JoinRequestsFragmentBinding((ConstraintLayout) rootView, backIv, emptyIv,
          emptyView, errorIv, errorTv, errorView, noJoinRequestsTv, rvJoinRequests,
          teamRequestsLoadingPb, titleMatTv, tryAgainMBtn);
    }
    // getResourceName gives a readable id such as the package-qualified name, so the exception
    // identifies which of the eleven lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
