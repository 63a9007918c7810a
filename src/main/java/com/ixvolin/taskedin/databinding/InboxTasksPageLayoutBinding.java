/*
 * Wraps the inbox tasks page layout, rooted at a FrameLayout, in eleven typed view fields. Both
 * inflate overloads create the root detached, attach it to a parent only on request, and pass it
 * to bind. bind looks up each id in order, and on the first miss it throws a NullPointerException
 * with that id's resource name. When all are found, it casts the root to FrameLayout and builds
 * the binding.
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
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class InboxTasksPageLayoutBinding implements ViewBinding {
  /**
   * FrameLayout is enforced only by the cast in bind, and getRoot returns this narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView assigneeTv;

  @NonNull
  public final ConstraintLayout emptyViewCl;

  @NonNull
  public final ImageView errorImgv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorViewCl;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final EpoxyRecyclerView inboxTasksRv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView noDataImgV;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ConstraintLayout successViewCl;

  private InboxTasksPageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView assigneeTv, @NonNull ConstraintLayout emptyViewCl,
      @NonNull ImageView errorImgv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorViewCl, @NonNull ImageView filterIv,
      @NonNull EpoxyRecyclerView inboxTasksRv, @NonNull ProgressBar loadingPb,
      @NonNull ImageView noDataImgV, @NonNull TextView noDataTv,
      @NonNull ConstraintLayout successViewCl) {
    this.rootView = rootView;
    this.assigneeTv = assigneeTv;
    this.emptyViewCl = emptyViewCl;
    this.errorImgv = errorImgv;
    this.errorTv = errorTv;
    this.errorViewCl = errorViewCl;
    this.filterIv = filterIv;
    this.inboxTasksRv = inboxTasksRv;
    this.loadingPb = loadingPb;
    this.noDataImgV = noDataImgV;
    this.noDataTv = noDataTv;
    this.successViewCl = successViewCl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root is never attached and takes no layout params from a
   * parent.
   */
  @NonNull
  public static InboxTasksPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false. With true, parent.addView is
   * called on it and throws a NullPointerException.
   */
  @NonNull
  public static InboxTasksPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, which is
    // the view bind must search and cast.
    View root = inflater.inflate(R.layout.inbox_tasks_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run before the cast, so a root of the wrong type that holds every id fails with a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static InboxTasksPageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.assigneeTv;
      MaterialTextView assigneeTv = rootView.findViewById(id);
      if (assigneeTv == null) {
        break missingId;
      }

      id = R.id.emptyViewCl;
      ConstraintLayout emptyViewCl = rootView.findViewById(id);
      if (emptyViewCl == null) {
        break missingId;
      }

      id = R.id.errorImgv;
      ImageView errorImgv = rootView.findViewById(id);
      if (errorImgv == null) {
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

      id = R.id.filterIv;
      ImageView filterIv = rootView.findViewById(id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.inboxTasksRv;
      EpoxyRecyclerView inboxTasksRv = rootView.findViewById(id);
      if (inboxTasksRv == null) {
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

      // Reached only after all eleven lookups succeeded. The cast is the only check on the root's
      // type.
      return new InboxTasksPageLayoutBinding((FrameLayout) rootView, assigneeTv, emptyViewCl,
          errorImgv, errorTv, errorViewCl, filterIv, inboxTasksRv, loadingPb, noDataImgV, noDataTv,
          successViewCl);
    }
    // Example: if every view up to filterIv is present but inboxTasksRv is missing, the break
    // leaves id at R.id.inboxTasksRv and the message names it. loadingPb, noDataImgV, noDataTv and
    // successViewCl are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
