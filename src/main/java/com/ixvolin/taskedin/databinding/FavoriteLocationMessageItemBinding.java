/*
 * Inflates or wraps the favorite_location_message_item layout and keeps a typed, non-null
 * reference for each of its views in fifteen fields, two of which point at the root. Both inflate
 * overloads end in bind, which looks up every child by id in a fixed order. bind stops at the
 * first id that is absent and throws with that id's resource name; otherwise it passes every
 * reference to the private constructor. getRoot and messageRootCl return the same
 * ConstraintLayout, and the hierarchy is never searched again after construction.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class FavoriteLocationMessageItemBinding implements ViewBinding {
  /**
   * Backs getRoot; bind sets it to the very object it also stores in messageRootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cityNameMtv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView favoriteLocationMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final MaterialTextView locationMessageTimeMtv;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final MaterialConstraintLayout messageMcl;

  /**
   * Not found by id: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final ImageView roomArrowIv;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final ImageView senderAvatarImgv;

  @NonNull
  public final TextView senderNameTv;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without checking
   * them and relies on bind having already rejected nulls.
   */
  private FavoriteLocationMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cityNameMtv, @NonNull View dividerView,
      @NonNull ImageView favoriteLocationMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull ImageView locationIv, @NonNull MaterialTextView locationMessageTimeMtv,
      @NonNull TextView messageDateTv, @NonNull MaterialConstraintLayout messageMcl,
      @NonNull ConstraintLayout messageRootCl, @NonNull ReplyMessageView replyMessageView,
      @NonNull ImageView roomArrowIv, @NonNull TextView roomNameTv,
      @NonNull ImageView senderAvatarImgv, @NonNull TextView senderNameTv) {
    this.rootView = rootView;
    this.cityNameMtv = cityNameMtv;
    this.dividerView = dividerView;
    this.favoriteLocationMessagesIconIv = favoriteLocationMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.locationIv = locationIv;
    this.locationMessageTimeMtv = locationMessageTimeMtv;
    this.messageDateTv = messageDateTv;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.replyMessageView = replyMessageView;
    this.roomArrowIv = roomArrowIv;
    this.roomNameTv = roomNameTv;
    this.senderAvatarImgv = senderAvatarImgv;
    this.senderNameTv = senderNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no container to build the
   * root's layout params against.
   */
  @NonNull
  public static FavoriteLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root can get layout params that fit that container, but
   * always inflates detached; attaching happens in a separate step below.
   */
  @NonNull
  public static FavoriteLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_location_message_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The view is added before bind runs, so a missing child still throws after the view
    // is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in the written order, which is alphabetical by name. Only the first
   * failure is reported: if roomNameTv and senderNameTv are both missing, the message names
   * roomNameTv. A view that has an expected id but a different class fails its cast with
   * ClassCastException, not with the message below.
   */
  @NonNull
  public static FavoriteLocationMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. If every lookup
    // succeeds, the method returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.cityNameMtv;
      MaterialTextView cityNameMtv = (MaterialTextView) rootView.findViewById(id);
      if (cityNameMtv == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.favoriteLocationMessagesIconIv;
      ImageView favoriteLocationMessagesIconIv = (ImageView) rootView.findViewById(id);
      if (favoriteLocationMessagesIconIv == null) {
        break missingId;
      }

      id = R.id.forwardedTextMtv;
      MaterialTextView forwardedTextMtv = (MaterialTextView) rootView.findViewById(id);
      if (forwardedTextMtv == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = (ImageView) rootView.findViewById(id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.locationMessageTimeMtv;
      MaterialTextView locationMessageTimeMtv = (MaterialTextView) rootView.findViewById(id);
      if (locationMessageTimeMtv == null) {
        break missingId;
      }

      id = R.id.messageDateTv;
      TextView messageDateTv = (TextView) rootView.findViewById(id);
      if (messageDateTv == null) {
        break missingId;
      }

      id = R.id.messageMcl;
      MaterialConstraintLayout messageMcl = (MaterialConstraintLayout) rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws; this step can never break
      // out of the block.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = (ReplyMessageView) rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.roomArrowIv;
      ImageView roomArrowIv = (ImageView) rootView.findViewById(id);
      if (roomArrowIv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = (TextView) rootView.findViewById(id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.senderAvatarImgv;
      ImageView senderAvatarImgv = (ImageView) rootView.findViewById(id);
      if (senderAvatarImgv == null) {
        break missingId;
      }

      id = R.id.senderNameTv;
      TextView senderNameTv = (TextView) rootView.findViewById(id);
      if (senderNameTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have found a view.
      return new FavoriteLocationMessageItemBinding((ConstraintLayout) rootView, cityNameMtv,
          dividerView, favoriteLocationMessagesIconIv, forwardedTextMtv, locationIv,
          locationMessageTimeMtv, messageDateTv, messageMcl, messageRootCl, replyMessageView,
          roomArrowIv, roomNameTv, senderAvatarImgv, senderNameTv);
    }
    // Example: if cityNameMtv resolves but dividerView does not, id still equals R.id.dividerView
    // here, and the message carries dividerView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches these fields makes this throw an unchecked exception, so
    // callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
