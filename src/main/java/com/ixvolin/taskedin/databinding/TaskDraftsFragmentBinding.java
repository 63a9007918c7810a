/*
 * Binds the drafts screen layout to typed fields so callers can reach its views without repeated
 * findViewById calls. Each inflate overload builds the view tree from
 * R.layout.task_drafts_fragment and hands its root to bind. bind finds seven child views by id and
 * stops at the first one that is absent. The result holds the ConstraintLayout root plus the back
 * image, the Epoxy list, the empty-state views, the progress bar and the title. Instances come
 * only from bind, because the constructor is private.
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
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class TaskDraftsFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; the other fields are descendants found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EpoxyRecyclerView draftsRc;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final MaterialTextView titleTV;

  private TaskDraftsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull EpoxyRecyclerView draftsRc, @NonNull ImageView emptyIv, @NonNull TextView emptyTv,
      @NonNull ConstraintLayout emptyView, @NonNull ProgressBar loadingPb,
      @NonNull MaterialTextView titleTV) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.draftsRc = draftsRc;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.loadingPb = loadingPb;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDraftsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is attached nowhere, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDraftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is always deferred to the
    // addView below. Passing attachToParent as true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.task_drafts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDraftsFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the first id in this
    // order whose view was not found.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.draftsRc;
      EpoxyRecyclerView draftsRc = (EpoxyRecyclerView) rootView.findViewById(id);
      if (draftsRc == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = (ImageView) rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = (TextView) rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = (ConstraintLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = (ProgressBar) rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MaterialTextView titleTV = (MaterialTextView) rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout; each child cast above fails the same way on a type mismatch instead of
      // yielding null.
      return new TaskDraftsFragmentBinding((ConstraintLayout) rootView, backIv, draftsRc, emptyIv,
          emptyTv, emptyView, loadingPb, titleTV);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/draftsRc, so the message is readable. Only the first missing view is reported
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
