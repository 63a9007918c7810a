/*
 * Binds the selected_group_users_item_layout layout, which uses the same view IDs and types as the
 * selected contacts item: a ConstraintLayout root, an avatar ImageView and a name
 * MaterialTextView. inflate builds that layout and hands it to bind, which finds both children
 * inside the given root and throws at the first one missing.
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

public final class SelectedGroupUsersItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found only within this root, so an equal ID in another layout's tree does not affect it.
   */
  @NonNull
  public final ImageView contactAvatarIv;

  @NonNull
  public final MaterialTextView contactNameTv;

  private SelectedGroupUsersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactAvatarIv, @NonNull MaterialTextView contactNameTv) {
    this.rootView = rootView;
    this.contactAvatarIv = contactAvatarIv;
    this.contactNameTv = contactNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedGroupUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedGroupUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is added afterward, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.selected_group_users_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedGroupUsersItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break reports the first view that could not be
    // found.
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

      // Runs only when both views are found; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new SelectedGroupUsersItemLayoutBinding((ConstraintLayout) rootView, contactAvatarIv,
          contactNameTv);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
