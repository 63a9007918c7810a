/*
 * Binds the five views of the reply message item layout. Its inflated content is added straight
 * into a parent the caller supplies, so the binding's root is that parent rather than a view of
 * its own. inflate therefore requires a parent and binds it after attaching. bind alone accepts
 * any view, searches it for the five ids in order and fails on the first one that is absent.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ReplyMessageItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because it can be whatever container the caller passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView replyMessageIconImgv;

  @NonNull
  public final ShapeableImageView replyMessagePhotoImgv;

  @NonNull
  public final TextView replyMessageTextTv;

  @NonNull
  public final TextView replySenderNameTv;

  @NonNull
  public final View replyToMessageSideView;

  private ReplyMessageItemBinding(@NonNull View rootView, @NonNull ImageView replyMessageIconImgv,
      @NonNull ShapeableImageView replyMessagePhotoImgv, @NonNull TextView replyMessageTextTv,
      @NonNull TextView replySenderNameTv, @NonNull View replyToMessageSideView) {
    this.rootView = rootView;
    this.replyMessageIconImgv = replyMessageIconImgv;
    this.replyMessagePhotoImgv = replyMessagePhotoImgv;
    this.replyMessageTextTv = replyMessageTextTv;
    this.replySenderNameTv = replySenderNameTv;
    this.replyToMessageSideView = replyToMessageSideView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No one-argument or detached variant exists, so the layout content is always attached to
   * parent.
   */
  @NonNull
  public static ReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast when parent is null, before inflation, with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches to it, so the layout's views
    // end up inside parent.
    inflater.inflate(R.layout.reply_message_item, parent);
    // Binds parent, not the inflated view, so the lookups below search everything under parent.
    return bind(parent);
  }

  @NonNull
  public static ReplyMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the failed lookup. For example, if
    // replyMessageIconImgv and replyMessagePhotoImgv are found but replyMessageTextTv is missing,
    // id is R.id.replyMessageTextTv and the last two ids are never searched.
    missingId: {
      id = R.id.replyMessageIconImgv;
      ImageView replyMessageIconImgv = (ImageView) rootView.findViewById(id);
      if (replyMessageIconImgv == null) {
        break missingId;
      }

      id = R.id.replyMessagePhotoImgv;
      ShapeableImageView replyMessagePhotoImgv = (ShapeableImageView) rootView.findViewById(id);
      if (replyMessagePhotoImgv == null) {
        break missingId;
      }

      id = R.id.replyMessageTextTv;
      TextView replyMessageTextTv = (TextView) rootView.findViewById(id);
      if (replyMessageTextTv == null) {
        break missingId;
      }

      id = R.id.replySenderNameTv;
      TextView replySenderNameTv = (TextView) rootView.findViewById(id);
      if (replySenderNameTv == null) {
        break missingId;
      }

      id = R.id.replyToMessageSideView;
      View replyToMessageSideView = rootView.findViewById(id);
      if (replyToMessageSideView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so unlike the other two bindings any View type works as
      // the root.
      return new ReplyMessageItemBinding(rootView, replyMessageIconImgv, replyMessagePhotoImgv,
          replyMessageTextTv, replySenderNameTv, replyToMessageSideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
