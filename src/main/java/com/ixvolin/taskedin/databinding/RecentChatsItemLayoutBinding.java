/*
 * Binds one row of the recent-chats list: a MaterialCardView root holding the chat picture and
 * title; the last message's sender, text, time, icon and status; a selection background; and two
 * more text views found by tv_mod_state and tv_un_read_message_count. inflate creates
 * recent_chats_item_layout and hands the root to bind. bind checks eleven child IDs in a fixed
 * order and reuses the card root as recentChatsItemLayoutId. The binding keeps final, non-null
 * references to all twelve public views, so code that fills a row needs no further lookups.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class RecentChatsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivMessageStatus;

  /**
   * A ConstraintLayout Group draws nothing itself. It stores a list of referenced IDs, and a
   * visibility change on the Group is applied to those referenced views.
   */
  @NonNull
  public final Group recentChatLastMessageGroup;

  @NonNull
  public final ImageView recentChatLastMessageIconIv;

  @NonNull
  public final MaterialTextView recentChatLastMessageSenderNameMtv;

  @NonNull
  public final MaterialTextView recentChatLastMessageTimeMtv;

  @NonNull
  public final MaterialTextView recentChatLastMessageTitleMtv;

  @NonNull
  public final ImageView recentChatPictureIv;

  @NonNull
  public final MaterialTextView recentChatTitleMtv;

  /**
   * This view is not found by ID: bind assigns the root card here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final MaterialCardView recentChatsItemLayoutId;

  /**
   * Declared as plain View, so a view of any class with this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View selectedRoomBackgroundView;

  /**
   * This field and tvUnReadMessageCount are the camelCase forms of the snake_case IDs tv_mod_state
   * and tv_un_read_message_count, which is why their style differs from the other fields.
   */
  @NonNull
  public final MaterialTextView tvModState;

  @NonNull
  public final MaterialTextView tvUnReadMessageCount;

  /**
   * Private. Only bind calls it, after every lookup and the root cast have succeeded.
   */
  private RecentChatsItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivMessageStatus, @NonNull Group recentChatLastMessageGroup,
      @NonNull ImageView recentChatLastMessageIconIv,
      @NonNull MaterialTextView recentChatLastMessageSenderNameMtv,
      @NonNull MaterialTextView recentChatLastMessageTimeMtv,
      @NonNull MaterialTextView recentChatLastMessageTitleMtv,
      @NonNull ImageView recentChatPictureIv, @NonNull MaterialTextView recentChatTitleMtv,
      @NonNull MaterialCardView recentChatsItemLayoutId, @NonNull View selectedRoomBackgroundView,
      @NonNull MaterialTextView tvModState, @NonNull MaterialTextView tvUnReadMessageCount) {
    this.rootView = rootView;
    this.ivMessageStatus = ivMessageStatus;
    this.recentChatLastMessageGroup = recentChatLastMessageGroup;
    this.recentChatLastMessageIconIv = recentChatLastMessageIconIv;
    this.recentChatLastMessageSenderNameMtv = recentChatLastMessageSenderNameMtv;
    this.recentChatLastMessageTimeMtv = recentChatLastMessageTimeMtv;
    this.recentChatLastMessageTitleMtv = recentChatLastMessageTitleMtv;
    this.recentChatPictureIv = recentChatPictureIv;
    this.recentChatTitleMtv = recentChatTitleMtv;
    this.recentChatsItemLayoutId = recentChatsItemLayoutId;
    this.selectedRoomBackgroundView = selectedRoomBackgroundView;
    this.tvModState = tvModState;
    this.tvUnReadMessageCount = tvUnReadMessageCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentChatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentChatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is left to addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_chats_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentChatsItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A break here keeps id at the lookup that failed. For example, a missing recentChatPictureIv
    // ends the block with id equal to R.id.recentChatPictureIv, and the IDs after it are not
    // searched.
    missingId: {
      id = R.id.ivMessageStatus;
      ImageView ivMessageStatus = rootView.findViewById(id);
      if (ivMessageStatus == null) {
        break missingId;
      }

      id = R.id.recentChatLastMessageGroup;
      Group recentChatLastMessageGroup = rootView.findViewById(id);
      if (recentChatLastMessageGroup == null) {
        break missingId;
      }

      id = R.id.recentChatLastMessageIconIv;
      ImageView recentChatLastMessageIconIv = rootView.findViewById(id);
      if (recentChatLastMessageIconIv == null) {
        break missingId;
      }

      id = R.id.recentChatLastMessageSenderNameMtv;
      MaterialTextView recentChatLastMessageSenderNameMtv = rootView.findViewById(id);
      if (recentChatLastMessageSenderNameMtv == null) {
        break missingId;
      }

      id = R.id.recentChatLastMessageTimeMtv;
      MaterialTextView recentChatLastMessageTimeMtv = rootView.findViewById(id);
      if (recentChatLastMessageTimeMtv == null) {
        break missingId;
      }

      id = R.id.recentChatLastMessageTitleMtv;
      MaterialTextView recentChatLastMessageTitleMtv = rootView.findViewById(id);
      if (recentChatLastMessageTitleMtv == null) {
        break missingId;
      }

      id = R.id.recentChatPictureIv;
      ImageView recentChatPictureIv = rootView.findViewById(id);
      if (recentChatPictureIv == null) {
        break missingId;
      }

      id = R.id.recentChatTitleMtv;
      MaterialTextView recentChatTitleMtv = rootView.findViewById(id);
      if (recentChatTitleMtv == null) {
        break missingId;
      }

      // Cast in the middle of the sequence: if the root is not a MaterialCardView, this throws
      // ClassCastException before the last three IDs are checked.
      MaterialCardView recentChatsItemLayoutId = (MaterialCardView) rootView;

      id = R.id.selectedRoomBackgroundView;
      View selectedRoomBackgroundView = rootView.findViewById(id);
      if (selectedRoomBackgroundView == null) {
        break missingId;
      }

      // Example: a row layout without tv_mod_state breaks out here with id set to
      // R.id.tv_mod_state, and tv_un_read_message_count is never looked up.
      id = R.id.tv_mod_state;
      MaterialTextView tvModState = rootView.findViewById(id);
      if (tvModState == null) {
        break missingId;
      }

      id = R.id.tv_un_read_message_count;
      MaterialTextView tvUnReadMessageCount = rootView.findViewById(id);
      if (tvUnReadMessageCount == null) {
        break missingId;
      }

      return new RecentChatsItemLayoutBinding((MaterialCardView) rootView, ivMessageStatus,
          recentChatLastMessageGroup, recentChatLastMessageIconIv, recentChatLastMessageSenderNameMtv,
          recentChatLastMessageTimeMtv, recentChatLastMessageTitleMtv, recentChatPictureIv,
          recentChatTitleMtv, recentChatsItemLayoutId, selectedRoomBackgroundView, tvModState,
          tvUnReadMessageCount);
    }
    // getResourceName turns the failing integer ID back into its full resource name, so the
    // exception message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
