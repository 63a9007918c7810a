/*
 * Binds the views of the team_reports_fragment layout into one object holding typed, final
 * references to fourteen child views and the ConstraintLayout root. Either inflate overload
 * creates the tree and passes the root to bind, which finds each child by id in a fixed order and
 * only then calls the private constructor. When a child is not found, bind throws a
 * NullPointerException naming the first absent id and no binding exists. Fields are assigned once
 * and never change.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.LoadingView;

public final class TeamReportsFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view given to bind and returned by getRoot.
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
  public final TextView noReportsTv;

  @NonNull
  public final MaterialButton refreshMBtn;

  @NonNull
  public final EpoxyRecyclerView teamReportsEpoxyRv;

  @NonNull
  public final LoadingView teamReportsLoadingView;

  @NonNull
  public final ProgressBar teamReportsPb;

  @NonNull
  public final SwipeRefreshLayout teamReportsSrl;

  @NonNull
  public final MaterialTextView titleMatTv;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  /**
   * Private, so every instance comes from bind with all fourteen views already found and non-null.
   */
  private TeamReportsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView emptyIv, @NonNull ConstraintLayout emptyView, @NonNull ImageView errorIv,
      @NonNull TextView errorTv, @NonNull ConstraintLayout errorView, @NonNull TextView noReportsTv,
      @NonNull MaterialButton refreshMBtn, @NonNull EpoxyRecyclerView teamReportsEpoxyRv,
      @NonNull LoadingView teamReportsLoadingView, @NonNull ProgressBar teamReportsPb,
      @NonNull SwipeRefreshLayout teamReportsSrl, @NonNull MaterialTextView titleMatTv,
      @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.noReportsTv = noReportsTv;
    this.refreshMBtn = refreshMBtn;
    this.teamReportsEpoxyRv = teamReportsEpoxyRv;
    this.teamReportsLoadingView = teamReportsLoadingView;
    this.teamReportsPb = teamReportsPb;
    this.teamReportsSrl = teamReportsSrl;
    this.titleMatTv = titleMatTv;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static TeamReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; addView then attaches when asked, which
    // fails with a NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.team_reports_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the same lookups on any root, whether it was just inflated or supplied by a caller.
   */
  @NonNull
  public static TeamReportsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the error path; a normal exit
    // happens only through the return.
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

      id = R.id.emptyView;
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

      id = R.id.errorView;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.noReportsTv;
      TextView noReportsTv = rootView.findViewById(id);
      if (noReportsTv == null) {
        break missingId;
      }

      id = R.id.refreshMBtn;
      MaterialButton refreshMBtn = rootView.findViewById(id);
      if (refreshMBtn == null) {
        break missingId;
      }

      id = R.id.teamReportsEpoxyRv;
      EpoxyRecyclerView teamReportsEpoxyRv = rootView.findViewById(id);
      if (teamReportsEpoxyRv == null) {
        break missingId;
      }

      // The found view is assigned to a LoadingView variable, so a view with this id of another
      // class throws ClassCastException here instead of taking the missing-view path.
      id = R.id.teamReportsLoadingView;
      LoadingView teamReportsLoadingView = rootView.findViewById(id);
      if (teamReportsLoadingView == null) {
        break missingId;
      }

      id = R.id.teamReportsPb;
      ProgressBar teamReportsPb = rootView.findViewById(id);
      if (teamReportsPb == null) {
        break missingId;
      }

      id = R.id.teamReportsSrl;
      SwipeRefreshLayout teamReportsSrl = rootView.findViewById(id);
      if (teamReportsSrl == null) {
        break missingId;
      }

      id = R.id.titleMatTv;
      MaterialTextView titleMatTv = rootView.findViewById(id);
      if (titleMatTv == null) {
        break missingId;
      }

      // Last lookup: if the first thirteen succeed but this one fails, id holds R.id.tryAgainMBtn,
      // and that is the name in the message.
      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new TeamReportsFragmentBinding((ConstraintLayout) rootView, backIv, emptyIv, emptyView,
          errorIv, errorTv, errorView, noReportsTv, refreshMBtn, teamReportsEpoxyRv,
          teamReportsLoadingView, teamReportsPb, teamReportsSrl, titleMatTv, tryAgainMBtn);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // com.ixvolin.taskedin:id/backIv, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
