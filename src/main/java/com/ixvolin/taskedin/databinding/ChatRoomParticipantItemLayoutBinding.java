/*
 * Wraps the participant row layout so callers reach its avatar, name, subtitle and separator views
 * through final fields instead of repeated lookups. inflate builds the view tree from the layout
 * resource and hands the root to bind. bind finds each required child by id and builds the binding
 * only when all are present, so a half-filled binding is never returned. The root ConstraintLayout
 * is exposed twice, through getRoot and as roomMemberItemLayoutId.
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

public final class ChatRoomParticipantItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatParticipantAvatarIv;

  @NonNull
  public final MaterialTextView chatParticipantNameTv;

  @NonNull
  public final MaterialTextView chatParticipantSubTitleTv;

  /**
   * Same object as rootView: bind takes it by casting the root, not by searching for a child.
   */
  @NonNull
  public final ConstraintLayout roomMemberItemLayoutId;

  @NonNull
  public final View separator;

  private ChatRoomParticipantItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatParticipantAvatarIv, @NonNull MaterialTextView chatParticipantNameTv,
      @NonNull MaterialTextView chatParticipantSubTitleTv,
      @NonNull ConstraintLayout roomMemberItemLayoutId, @NonNull View separator) {
    this.rootView = rootView;
    this.chatParticipantAvatarIv = chatParticipantAvatarIv;
    this.chatParticipantNameTv = chatParticipantNameTv;
    this.chatParticipantSubTitleTv = chatParticipantSubTitleTv;
    this.roomMemberItemLayoutId = roomMemberItemLayoutId;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomParticipantItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent type to build LayoutParams from, so the root's
    // layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomParticipantItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout attributes become LayoutParams for that
    // parent type. Attaching stays false so inflate returns the row itself rather than the parent;
    // attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.chat_room_participant_item_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomParticipantItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chatParticipantAvatarIv;
      ImageView chatParticipantAvatarIv = rootView.findViewById(id);
      if (chatParticipantAvatarIv == null) {
        break missingId;
      }

      id = R.id.chatParticipantNameTv;
      MaterialTextView chatParticipantNameTv = rootView.findViewById(id);
      if (chatParticipantNameTv == null) {
        break missingId;
      }

      id = R.id.chatParticipantSubTitleTv;
      MaterialTextView chatParticipantSubTitleTv = rootView.findViewById(id);
      if (chatParticipantSubTitleTv == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken by cast; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout roomMemberItemLayoutId = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      return new ChatRoomParticipantItemLayoutBinding((ConstraintLayout) rootView,
          chatParticipantAvatarIv, chatParticipantNameTv, chatParticipantSubTitleTv,
          roomMemberItemLayoutId, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
