/*
 * Wraps one inflated screen layout and gives typed references to its thirteen child views plus the
 * root, so callers avoid repeated lookups. Both inflate overloads go through bind, which finds
 * every child by id in a fixed order and builds the object only when all are present. Otherwise it
 * throws, naming the first id that failed. Each reference is final and set once in the private
 * constructor, so an instance stays tied to one view tree.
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
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.CounterView;

@SuppressWarnings("unused")
public final class TeamTasksRequestsFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CounterView counterView;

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
  public final LottieAnimationView loadingLav;

  @NonNull
  public final TextView noReportsTv;

  @NonNull
  public final SwipeRefreshLayout requestsSRL;

  @NonNull
  public final EpoxyRecyclerView rvTaskRequests;

  @NonNull
  public final ProgressBar teamRequestsLoadingPb;

  @NonNull
  public final MaterialTextView titleMatTv;

  /**
   * Private so that instances come only from bind, after every argument has been found in the
   * tree.
   */
  private TeamTasksRequestsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull CounterView counterView, @NonNull ImageView emptyIv,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView errorIv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorView, @NonNull LottieAnimationView loadingLav,
      @NonNull TextView noReportsTv, @NonNull SwipeRefreshLayout requestsSRL,
      @NonNull EpoxyRecyclerView rvTaskRequests, @NonNull ProgressBar teamRequestsLoadingPb,
      @NonNull MaterialTextView titleMatTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.counterView = counterView;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.loadingLav = loadingLav;
    this.noReportsTv = noReportsTv;
    this.requestsSRL = requestsSRL;
    this.rvTaskRequests = rvTaskRequests;
    this.teamRequestsLoadingPb = teamRequestsLoadingPb;
    this.titleMatTv = titleMatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamTasksRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamTasksRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given; the parent only supplies
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.team_tasks_requests_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because the parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, not on the parent.
    return bind(root);
  }

  @NonNull
  public static TeamTasksRequestsFragmentBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps past the return to the error path, so reaching the constructor call
    // means all thirteen views were found. Lookups run in declaration order. If several ids are
    // missing, only the first is reported, for example backIv before counterView.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.counterView;
      CounterView counterView = rootView.findViewById(id);
      if (counterView == null) {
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

      // The field loadingLav binds to the id loading_lav.
      id = R.id.loading_lav;
      LottieAnimationView loadingLav = rootView.findViewById(id);
      if (loadingLav == null) {
        break missingId;
      }

      id = R.id.noReportsTv;
      TextView noReportsTv = rootView.findViewById(id);
      if (noReportsTv == null) {
        break missingId;
      }

      id = R.id.requestsSRL;
      SwipeRefreshLayout requestsSRL = rootView.findViewById(id);
      if (requestsSRL == null) {
        break missingId;
      }

      id = R.id.rvTaskRequests;
      EpoxyRecyclerView rvTaskRequests = rootView.findViewById(id);
      if (rvTaskRequests == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new TeamTasksRequestsFragmentBinding((ConstraintLayout) rootView, backIv, counterView,
          emptyIv, emptyView, errorIv, errorTv, errorView, loadingLav, noReportsTv, requestsSRL,
          rvTaskRequests, teamRequestsLoadingPb, titleMatTv);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller that wants to catch this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
