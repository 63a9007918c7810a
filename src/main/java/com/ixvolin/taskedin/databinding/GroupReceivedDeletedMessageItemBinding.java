/*
 * Binds one received deleted-message row of a group chat, rooted in a ConstraintLayout, exposing
 * the guideline, message container, deleted-message text, sender avatar and name and the time.
 * Both inflate overloads reach bind, which resolves each child by id in a fixed order and then
 * builds the instance. messageRootCl is not looked up: it is the root itself, so getRoot and that
 * field return the same object. A missing child ends bind with a NullPointerException that names
 * the first absent id.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class GroupReceivedDeletedMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layout guideline; it draws nothing but must still be in the tree for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * Same object as rootView, filled from the root during bind.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final MaterialTextView receivedDeletedMessageMtv;

  @NonNull
  public final ImageView senderAvatarIv;

  @NonNull
  public final MaterialTextView senderNameMtv;

  @NonNull
  public final MaterialTextView timeMtv;

  private GroupReceivedDeletedMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout messageMcl,
      @NonNull ConstraintLayout messageRootCl, @NonNull MaterialTextView receivedDeletedMessageMtv,
      @NonNull ImageView senderAvatarIv, @NonNull MaterialTextView senderNameMtv,
      @NonNull MaterialTextView timeMtv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.receivedDeletedMessageMtv = receivedDeletedMessageMtv;
    this.senderAvatarIv = senderAvatarIv;
    this.senderNameMtv = senderNameMtv;
    this.timeMtv = timeMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupReceivedDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupReceivedDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the inflater uses a non-null parent only for layout
    // params.
    View root = inflater.inflate(R.layout.group_received_deleted_message_item, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReceivedDeletedMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is assigned before each lookup, so after a break it names the first absent view; with
    // both senderAvatarIv and timeMtv missing, senderAvatarIv is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.message_mcl;
      ConstraintLayout messageMcl = rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // Taken straight from the root, so this step has no lookup and no break, and id is
      // reassigned in the next step.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.receivedDeletedMessageMtv;
      MaterialTextView receivedDeletedMessageMtv = rootView.findViewById(id);
      if (receivedDeletedMessageMtv == null) {
        break missingId;
      }

      id = R.id.senderAvatarIv;
      ImageView senderAvatarIv = rootView.findViewById(id);
      if (senderAvatarIv == null) {
        break missingId;
      }

      id = R.id.senderNameMtv;
      MaterialTextView senderNameMtv = rootView.findViewById(id);
      if (senderNameMtv == null) {
        break missingId;
      }

      id = R.id.timeMtv;
      MaterialTextView timeMtv = rootView.findViewById(id);
      if (timeMtv == null) {
        break missingId;
      }

      // All lookups have passed; rootView is passed as the root and again as messageRootCl, and
      // the cast requires a ConstraintLayout root.
      return new GroupReceivedDeletedMessageItemBinding((ConstraintLayout) rootView, guideline,
          messageMcl, messageRootCl, receivedDeletedMessageMtv, senderAvatarIv, senderNameMtv,
          timeMtv);
    }
    // Resolves the id to its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
