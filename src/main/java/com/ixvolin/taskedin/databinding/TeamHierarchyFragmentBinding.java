/*
 * Binds the views of the team_hierarchy_fragment layout into one object holding typed, final
 * references to twelve child views and the root. Both inflate overloads create the view tree and
 * pass its root to bind; bind finds every child by id in a fixed order and only then calls the
 * private constructor. If any child cannot be found, no binding is created and a
 * NullPointerException naming the first missing id is thrown instead. Instances share no state and
 * their fields are fixed once built.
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

public final class TeamHierarchyFragmentBinding implements ViewBinding {
  /**
   * Top of the bound layout, cast from the view handed to bind; getRoot exposes it.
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
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView noTeamTv;

  @NonNull
  public final EpoxyRecyclerView teamHierarchyRv;

  @NonNull
  public final SwipeRefreshLayout teamHierarchySRL;

  @NonNull
  public final MaterialTextView titleMatTv;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  /**
   * Private so instances come only from bind, which guarantees each argument was found and is
   * non-null.
   */
  private TeamHierarchyFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView emptyIv, @NonNull ConstraintLayout emptyView, @NonNull ImageView errorIv,
      @NonNull TextView errorTv, @NonNull ConstraintLayout errorView, @NonNull ProgressBar loadingPb,
      @NonNull TextView noTeamTv, @NonNull EpoxyRecyclerView teamHierarchyRv,
      @NonNull SwipeRefreshLayout teamHierarchySRL, @NonNull MaterialTextView titleMatTv,
      @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.loadingPb = loadingPb;
    this.noTeamTv = noTeamTv;
    this.teamHierarchyRv = teamHierarchyRv;
    this.teamHierarchySRL = teamHierarchySRL;
    this.titleMatTv = titleMatTv;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, equivalent to calling the three-argument overload
   * with null and false.
   */
  @NonNull
  public static TeamHierarchyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHierarchyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the inflater never attaches
    // here, so addView does the attaching when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.team_hierarchy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids, whether inflated here or supplied by a caller.
   */
  @NonNull
  public static TeamHierarchyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block early through a break skips the return and lands on the error path; a
    // normal exit happens only through the return.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // For example, when backIv is present but emptyIv is not, id equals R.id.emptyIv at the
      // break, and the remaining ten lookups are skipped.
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

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.noTeamTv;
      TextView noTeamTv = rootView.findViewById(id);
      if (noTeamTv == null) {
        break missingId;
      }

      id = R.id.teamHierarchyRv;
      EpoxyRecyclerView teamHierarchyRv = rootView.findViewById(id);
      if (teamHierarchyRv == null) {
        break missingId;
      }

      id = R.id.teamHierarchySRL;
      SwipeRefreshLayout teamHierarchySRL = rootView.findViewById(id);
      if (teamHierarchySRL == null) {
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

      // All twelve lookups succeeded; the cast throws ClassCastException if the root passed in is
      // not a ConstraintLayout.
      return new TeamHierarchyFragmentBinding((ConstraintLayout) rootView, backIv, emptyIv,
          emptyView, errorIv, errorTv, errorView, loadingPb, noTeamTv, teamHierarchyRv,
          teamHierarchySRL, titleMatTv, tryAgainMBtn);
    }
    // getResourceName gives the package:type/entry form, such as com.ixvolin.taskedin:id/backIv,
    // so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
