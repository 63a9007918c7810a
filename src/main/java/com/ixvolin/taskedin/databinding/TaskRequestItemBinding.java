/*
 * Binds the views of the task_request_item layout after it has been inflated into a
 * caller-supplied parent, and exposes them as non-null fields. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent rather than a separate root.
 * bind can also be called directly on any view whose subtree already holds these IDs. A failed
 * lookup stops bind with a NullPointerException naming the first missing ID.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ixvolin.taskedin.R;

public final class TaskRequestItemBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it is given without a cast. After
   * inflate, this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout acceptingRequestShimmer;

  @NonNull
  public final TextView acceptingRequestTv;

  @NonNull
  public final ConstraintLayout actionsCl;

  @NonNull
  public final Chip chReceiver;

  @NonNull
  public final Chip chSender;

  @NonNull
  public final View dividerV;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivAcceptTask;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivForwardTask;

  @NonNull
  public final ImageView ivRejectTask;

  @NonNull
  public final TextView requestActionStateTv;

  /**
   * A ConstraintLayout Group, so one visibility change shows or hides all the request action views
   * it references together.
   */
  @NonNull
  public final Group requestTaskActionsGroup;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private so only bind creates instances, and bind does so only after every lookup has returned
   * a view.
   */
  private TaskRequestItemBinding(@NonNull View rootView,
      @NonNull LinearLayout acceptingRequestShimmer, @NonNull TextView acceptingRequestTv,
      @NonNull ConstraintLayout actionsCl, @NonNull Chip chReceiver, @NonNull Chip chSender,
      @NonNull View dividerV, @NonNull Guideline guideline3, @NonNull ImageView ivAcceptTask,
      @NonNull ImageView ivArrow, @NonNull ImageView ivForwardTask, @NonNull ImageView ivRejectTask,
      @NonNull TextView requestActionStateTv, @NonNull Group requestTaskActionsGroup,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.acceptingRequestShimmer = acceptingRequestShimmer;
    this.acceptingRequestTv = acceptingRequestTv;
    this.actionsCl = actionsCl;
    this.chReceiver = chReceiver;
    this.chSender = chSender;
    this.dividerV = dividerV;
    this.guideline3 = guideline3;
    this.ivAcceptTask = ivAcceptTask;
    this.ivArrow = ivArrow;
    this.ivForwardTask = ivForwardTask;
    this.ivRejectTask = ivRejectTask;
    this.requestActionStateTv = requestActionStateTv;
    this.requestTaskActionsGroup = requestTaskActionsGroup;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation and is not enforced at runtime. This check rejects a null
    // parent with a message naming the argument before inflate would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent. Its return
    // value is parent itself, so it is not kept.
    inflater.inflate(R.layout.task_request_item, parent);
    // bind searches all of parent's subtree. If parent already holds other views with these IDs,
    // findViewById may return one of those instead of the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static TaskRequestItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The label missingId and the String missingId below share a name without clashing, since Java
    // keeps labels and variables in separate namespaces. id holds the ID of whichever lookup broke
    // out.
    missingId: {
      // Lookups follow alphabetical order of field names, so with several views missing, the
      // earliest name in that order is the one reported.
      id = R.id.acceptingRequestShimmer;
      LinearLayout acceptingRequestShimmer = rootView.findViewById(id);
      if (acceptingRequestShimmer == null) {
        break missingId;
      }

      id = R.id.acceptingRequestTv;
      TextView acceptingRequestTv = rootView.findViewById(id);
      if (acceptingRequestTv == null) {
        break missingId;
      }

      id = R.id.actionsCl;
      ConstraintLayout actionsCl = rootView.findViewById(id);
      if (actionsCl == null) {
        break missingId;
      }

      id = R.id.chReceiver;
      Chip chReceiver = rootView.findViewById(id);
      if (chReceiver == null) {
        break missingId;
      }

      id = R.id.chSender;
      Chip chSender = rootView.findViewById(id);
      if (chSender == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivAcceptTask;
      ImageView ivAcceptTask = rootView.findViewById(id);
      if (ivAcceptTask == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivForwardTask;
      ImageView ivForwardTask = rootView.findViewById(id);
      if (ivForwardTask == null) {
        break missingId;
      }

      id = R.id.ivRejectTask;
      ImageView ivRejectTask = rootView.findViewById(id);
      if (ivRejectTask == null) {
        break missingId;
      }

      id = R.id.requestActionStateTv;
      TextView requestActionStateTv = rootView.findViewById(id);
      if (requestActionStateTv == null) {
        break missingId;
      }

      id = R.id.requestTaskActionsGroup;
      Group requestTaskActionsGroup = rootView.findViewById(id);
      if (requestTaskActionsGroup == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // rootView is passed on uncast, so unlike a binding with a typed root, any view type is
      // accepted as the root here.
      return new TaskRequestItemBinding(rootView, acceptingRequestShimmer, acceptingRequestTv,
          actionsCl, chReceiver, chSender, dividerV, guideline3, ivAcceptTask, ivArrow,
          ivForwardTask, ivRejectTask, requestActionStateTv, requestTaskActionsGroup, tvTaskTitle);
    }
    // Reached only through a break. The resource name gives the message a readable form, such as
    // com.ixvolin.taskedin:id/tvTaskTitle, rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // This path is reached only through a break, so no binding with a missing view is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
