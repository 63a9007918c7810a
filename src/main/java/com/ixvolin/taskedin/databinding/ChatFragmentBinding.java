/*
 * Binds the chat screen layout: a toolbar, background image, loading indicator, message list, room
 * title views and an included send-message layout, each held as a typed final field. Either
 * inflate overload builds the tree and calls bind. bind checks each id in turn, reuses the root as
 * rootViewCl, and hands the included layout to ChatRoomSendMessageLayoutBinding.bind before
 * constructing the binding. A missing id ends in a NullPointerException naming it.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backgroundImgv;

  @NonNull
  public final Toolbar chatTb;

  @NonNull
  public final ImageView closeRoomArrowIv;

  @NonNull
  public final ProgressBar loadingMessagesPb;

  @NonNull
  public final RecyclerView privateChatMessagesRv;

  @NonNull
  public final ImageView roomPictureIv;

  @NonNull
  public final MaterialTextView roomSubTitleMtv;

  @NonNull
  public final MaterialTextView roomTitleMtv;

  @NonNull
  public final ConstraintLayout rootViewCl;

  /**
   * A nested binding, so the included layout's children are reached through this field rather than
   * by id lookups on this root.
   */
  @NonNull
  public final ChatRoomSendMessageLayoutBinding sendMessageLayout;

  private ChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backgroundImgv, @NonNull Toolbar chatTb,
      @NonNull ImageView closeRoomArrowIv, @NonNull ProgressBar loadingMessagesPb,
      @NonNull RecyclerView privateChatMessagesRv, @NonNull ImageView roomPictureIv,
      @NonNull MaterialTextView roomSubTitleMtv, @NonNull MaterialTextView roomTitleMtv,
      @NonNull ConstraintLayout rootViewCl,
      @NonNull ChatRoomSendMessageLayoutBinding sendMessageLayout) {
    this.rootView = rootView;
    this.backgroundImgv = backgroundImgv;
    this.chatTb = chatTb;
    this.closeRoomArrowIv = closeRoomArrowIv;
    this.loadingMessagesPb = loadingMessagesPb;
    this.privateChatMessagesRv = privateChatMessagesRv;
    this.roomPictureIv = roomPictureIv;
    this.roomSubTitleMtv = roomSubTitleMtv;
    this.roomTitleMtv = roomTitleMtv;
    this.rootViewCl = rootViewCl;
    this.sendMessageLayout = sendMessageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view stays the layout's root, which bind requires;
    // parent only contributes layout params and is attached to below.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // The first absent id in this sequence is the one reported, even if later ones are absent
      // too.
      id = R.id.backgroundImgv;
      ShapeableImageView backgroundImgv = rootView.findViewById(id);
      if (backgroundImgv == null) {
        break missingId;
      }

      id = R.id.chatTb;
      Toolbar chatTb = rootView.findViewById(id);
      if (chatTb == null) {
        break missingId;
      }

      id = R.id.closeRoomArrowIv;
      ImageView closeRoomArrowIv = rootView.findViewById(id);
      if (closeRoomArrowIv == null) {
        break missingId;
      }

      id = R.id.loadingMessagesPb;
      ProgressBar loadingMessagesPb = rootView.findViewById(id);
      if (loadingMessagesPb == null) {
        break missingId;
      }

      id = R.id.privateChatMessagesRv;
      RecyclerView privateChatMessagesRv = rootView.findViewById(id);
      if (privateChatMessagesRv == null) {
        break missingId;
      }

      id = R.id.roomPictureIv;
      ImageView roomPictureIv = rootView.findViewById(id);
      if (roomPictureIv == null) {
        break missingId;
      }

      id = R.id.roomSubTitleMtv;
      MaterialTextView roomSubTitleMtv = rootView.findViewById(id);
      if (roomSubTitleMtv == null) {
        break missingId;
      }

      id = R.id.roomTitleMtv;
      MaterialTextView roomTitleMtv = rootView.findViewById(id);
      if (roomTitleMtv == null) {
        break missingId;
      }

      // No lookup: rootViewCl is the root itself, so it is the same object getRoot returns and
      // this step cannot break out, though the cast needs the root to be a ConstraintLayout.
      ConstraintLayout rootViewCl = (ConstraintLayout) rootView;

      id = R.id.sendMessageLayout;
      // Found as a plain View because only the included layout's root is needed here; binding its
      // inner views is delegated to the nested bind call.
      View sendMessageLayout = rootView.findViewById(id);
      if (sendMessageLayout == null) {
        break missingId;
      }
      ChatRoomSendMessageLayoutBinding binding_sendMessageLayout = ChatRoomSendMessageLayoutBinding.bind(sendMessageLayout);

      return new ChatFragmentBinding((ConstraintLayout) rootView, backgroundImgv, chatTb,
          closeRoomArrowIv, loadingMessagesPb, privateChatMessagesRv, roomPictureIv, roomSubTitleMtv,
          roomTitleMtv, rootViewCl, binding_sendMessageLayout);
    }
    // Only a break reaches here, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
