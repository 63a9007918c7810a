/*
 * Binds the join_requests_item layout by inflating it directly into a caller-supplied parent and
 * then treating that parent as the binding's root. It keeps seven child references: a picture, a
 * name, a job title, accept and reject images, their LinearLayout container and a ConstraintLayout
 * Group. Only a parent-taking inflate is offered, and every lookup runs against that parent.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class JoinRequestsItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the caller passed to inflate or bind,
   * not a class fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout actionsCl;

  @NonNull
  public final ImageView ivAcceptTask;

  @NonNull
  public final ImageView ivRejectTask;

  @NonNull
  public final MaterialTextView jobTitleMatTv;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group requestTaskActionsGroup;

  @NonNull
  public final MaterialTextView userNameMatTv;

  @NonNull
  public final ImageView userPicImgV;

  private JoinRequestsItemBinding(@NonNull View rootView, @NonNull LinearLayout actionsCl,
      @NonNull ImageView ivAcceptTask, @NonNull ImageView ivRejectTask,
      @NonNull MaterialTextView jobTitleMatTv, @NonNull Group requestTaskActionsGroup,
      @NonNull MaterialTextView userNameMatTv, @NonNull ImageView userPicImgV) {
    this.rootView = rootView;
    this.actionsCl = actionsCl;
    this.ivAcceptTask = ivAcceptTask;
    this.ivRejectTask = ivRejectTask;
    this.jobTitleMatTv = jobTitleMatTv;
    this.requestTaskActionsGroup = requestTaskActionsGroup;
    this.userNameMatTv = userNameMatTv;
    this.userPicImgV = userPicImgV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflation, so a null parent fails with a message naming the argument
    // instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is dropped, and
    // bind receives parent, so the lookups cover the children just added.
    inflater.inflate(R.layout.join_requests_item, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to the root here, so any view whose subtree holds all seven ids can be
   * bound.
   */
  @NonNull
  public static JoinRequestsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.actionsCl;
      LinearLayout actionsCl = rootView.findViewById(id);
      if (actionsCl == null) {
        break missingId;
      }

      id = R.id.ivAcceptTask;
      ImageView ivAcceptTask = rootView.findViewById(id);
      if (ivAcceptTask == null) {
        break missingId;
      }

      id = R.id.ivRejectTask;
      ImageView ivRejectTask = rootView.findViewById(id);
      if (ivRejectTask == null) {
        break missingId;
      }

      id = R.id.jobTitleMatTv;
      MaterialTextView jobTitleMatTv = rootView.findViewById(id);
      if (jobTitleMatTv == null) {
        break missingId;
      }

      id = R.id.requestTaskActionsGroup;
      Group requestTaskActionsGroup = rootView.findViewById(id);
      if (requestTaskActionsGroup == null) {
        break missingId;
      }

      id = R.id.userNameMatTv;
      MaterialTextView userNameMatTv = rootView.findViewById(id);
      if (userNameMatTv == null) {
        break missingId;
      }

      id = R.id.userPicImgV;
      ImageView userPicImgV = rootView.findViewById(id);
      if (userPicImgV == null) {
        break missingId;
      }

      return new JoinRequestsItemBinding(rootView, actionsCl, ivAcceptTask, ivRejectTask,
          jobTitleMatTv, requestTaskActionsGroup, userNameMatTv, userPicImgV);
    }
    // The message names the first id in lookup order that was missing from the parent's tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
