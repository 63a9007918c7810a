/*
 * Binds the message_details_user_item_layout layout, which shows one room member as an avatar
 * image, a name and a subtitle inside a ConstraintLayout root. The inflate overloads inflate it
 * and defer to bind. bind checks each child and returns the binding or throws a
 * NullPointerException naming the first child not found.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class MessageDetailsUserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView roomMemberAvatarIv;

  /**
   * Holds the root view itself, the same object as rootView, assigned by bind from the cast root.
   */
  @NonNull
  public final ConstraintLayout roomMemberItemLayoutId;

  @NonNull
  public final MaterialTextView roomMemberNameTv;

  @NonNull
  public final MaterialTextView roomMemberSubTitleTv;

  private MessageDetailsUserItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView roomMemberAvatarIv,
      @NonNull ConstraintLayout roomMemberItemLayoutId,
      @NonNull MaterialTextView roomMemberNameTv,
      @NonNull MaterialTextView roomMemberSubTitleTv) {
    this.rootView = rootView;
    this.roomMemberAvatarIv = roomMemberAvatarIv;
    this.roomMemberItemLayoutId = roomMemberItemLayoutId;
    this.roomMemberNameTv = roomMemberNameTv;
    this.roomMemberSubTitleTv = roomMemberSubTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false. addView attaches it afterwards on
    // request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.message_details_user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsUserItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The avatar is looked up before the root cast. With a missing avatar, the
    // NullPointerException comes first even when the root is not a ConstraintLayout.
    missingId: {
      id = R.id.roomMemberAvatarIv;
      ImageView roomMemberAvatarIv = rootView.findViewById(id);
      if (roomMemberAvatarIv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the avatar lookup and before
      // the name and subtitle lookups.
      ConstraintLayout roomMemberItemLayoutId = (ConstraintLayout) rootView;

      id = R.id.roomMemberNameTv;
      MaterialTextView roomMemberNameTv = rootView.findViewById(id);
      if (roomMemberNameTv == null) {
        break missingId;
      }

      id = R.id.roomMemberSubTitleTv;
      MaterialTextView roomMemberSubTitleTv = rootView.findViewById(id);
      if (roomMemberSubTitleTv == null) {
        break missingId;
      }

      return new MessageDetailsUserItemLayoutBinding((ConstraintLayout) rootView,
          roomMemberAvatarIv, roomMemberItemLayoutId, roomMemberNameTv, roomMemberSubTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
