/*
 * Binds the add-caption layout: a back icon, an image pager and image list, a guideline, and an
 * included send-message layout used for the caption input. bind checks ids in a fixed order, takes
 * container straight from the root, delegates the included layout to
 * ChatRoomSendMessageLayoutBinding.bind, and throws naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixvolin.taskedin.R;

public final class ChatRoomAddCaptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCaptionBackIconIv;

  /**
   * Same nested binding type as the chat screen's send-message field, bound here from the
   * addCaptionLayout include.
   */
  @NonNull
  public final ChatRoomSendMessageLayoutBinding addCaptionLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EpoxyRecyclerView imagesRv;

  @NonNull
  public final ViewPager2 imagesVp;

  private ChatRoomAddCaptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCaptionBackIconIv,
      @NonNull ChatRoomSendMessageLayoutBinding addCaptionLayout,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull EpoxyRecyclerView imagesRv, @NonNull ViewPager2 imagesVp) {
    this.rootView = rootView;
    this.addCaptionBackIconIv = addCaptionBackIconIv;
    this.addCaptionLayout = addCaptionLayout;
    this.container = container;
    this.guideline = guideline;
    this.imagesRv = imagesRv;
    this.imagesVp = imagesVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomAddCaptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomAddCaptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; attaching happens only
    // through addView.
    View root = inflater.inflate(R.layout.chat_room_add_caption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomAddCaptionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.addCaptionBackIconIv;
      ImageView addCaptionBackIconIv = rootView.findViewById(id);
      if (addCaptionBackIconIv == null) {
        break missingId;
      }

      id = R.id.addCaptionLayout;
      View addCaptionLayout = rootView.findViewById(id);
      if (addCaptionLayout == null) {
        break missingId;
      }
      // Runs before guideline, imagesRv and imagesVp are checked, so this nested bind is done even
      // if one of those is later reported missing.
      ChatRoomSendMessageLayoutBinding binding_addCaptionLayout = ChatRoomSendMessageLayoutBinding.bind(addCaptionLayout);

      // container is the root cast, not a lookup, so it is the same object getRoot returns.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imagesRv;
      EpoxyRecyclerView imagesRv = rootView.findViewById(id);
      if (imagesRv == null) {
        break missingId;
      }

      id = R.id.imagesVp;
      ViewPager2 imagesVp = rootView.findViewById(id);
      if (imagesVp == null) {
        break missingId;
      }

      return new ChatRoomAddCaptionLayoutBinding((ConstraintLayout) rootView, addCaptionBackIconIv,
          binding_addCaptionLayout, container, guideline, imagesRv, imagesVp);
    }
    // id is the first lookup in the sequence that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
