/*
 * Binds one row of the contacts list: a checkbox, an avatar image, and the name and subtitle
 * texts. bind looks up those four children and throws a NullPointerException naming the first
 * missing id. It also casts the root itself to ConstraintLayout for recentChatsItemLayoutId, so
 * that field and getRoot return the same view.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class ContactsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView contactAvatarIv;

  @NonNull
  public final MaterialTextView contactNameTv;

  @NonNull
  public final MaterialTextView contactSubTitleTv;

  /**
   * The row's root view under a second name. No lookup is made for it, so it cannot be reported as
   * missing, but bind fails with a cast error if the root is a different view type.
   */
  @NonNull
  public final ConstraintLayout recentChatsItemLayoutId;

  private ContactsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ImageView contactAvatarIv,
      @NonNull MaterialTextView contactNameTv, @NonNull MaterialTextView contactSubTitleTv,
      @NonNull ConstraintLayout recentChatsItemLayoutId) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contactAvatarIv = contactAvatarIv;
    this.contactNameTv = contactNameTv;
    this.contactSubTitleTv = contactSubTitleTv;
    this.recentChatsItemLayoutId = recentChatsItemLayoutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.contactSubTitleTv;
      MaterialTextView contactSubTitleTv = rootView.findViewById(id);
      if (contactSubTitleTv == null) {
        break missingId;
      }

      // The root is used directly instead of searched for. findViewById would also match the root
      // itself, but the cast alone is enough and cannot return null.
      ConstraintLayout recentChatsItemLayoutId = (ConstraintLayout) rootView;

      // The constructor receives the same root object twice, once for rootView and once for
      // recentChatsItemLayoutId.
      return new ContactsItemLayoutBinding((ConstraintLayout) rootView, checkbox, contactAvatarIv,
          contactNameTv, contactSubTitleTv, recentChatsItemLayoutId);
    }
    // Only reached through one of the four breaks above. id then names the first child in
    // checkbox, avatar, name, subtitle order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
