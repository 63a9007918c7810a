/*
 * Binds the contact info layout: an avatar image, a name label, an open-chat icon and the root
 * itself as rootCl. bind checks the three child ids in order and throws naming the first missing
 * one; inflate builds the tree and passes it to bind.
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

public final class ChatRoomContactInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactAvatarIv;

  @NonNull
  public final MaterialTextView contactNameTv;

  @NonNull
  public final ImageView openChatIv;

  /**
   * Same object as rootView and getRoot's result, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  private ChatRoomContactInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactAvatarIv, @NonNull MaterialTextView contactNameTv,
      @NonNull ImageView openChatIv, @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.contactAvatarIv = contactAvatarIv;
    this.contactNameTv = contactNameTv;
    this.openChatIv = openChatIv;
    this.rootCl = rootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Root returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is done only by
    // addView below.
    View root = inflater.inflate(R.layout.chat_room_contact_info_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomContactInfoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.contactAvatarIv;
      ImageView contactAvatarIv = rootView.findViewById(id);
      if (contactAvatarIv == null) {
        break missingId;
      }

      id = R.id.contactNameTv;
      MaterialTextView contactNameTv = rootView.findViewById(id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.openChatIv;
      ImageView openChatIv = rootView.findViewById(id);
      if (openChatIv == null) {
        break missingId;
      }

      // No lookup is needed, so this step cannot break out; it only requires the root to be a
      // ConstraintLayout.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      return new ChatRoomContactInfoFragmentBinding((ConstraintLayout) rootView, contactAvatarIv,
          contactNameTv, openChatIv, rootCl);
    }
    // id is the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
