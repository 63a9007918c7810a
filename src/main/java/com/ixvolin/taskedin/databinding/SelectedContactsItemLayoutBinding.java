/*
 * Binds the selected_contacts_item_layout layout, a ConstraintLayout root with one avatar
 * ImageView and one name MaterialTextView. inflate builds the layout and passes it to bind, which
 * finds both children by ID and throws at the first one missing.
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

public final class SelectedContactsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactAvatarIv;

  @NonNull
  public final MaterialTextView contactNameTv;

  private SelectedContactsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactAvatarIv, @NonNull MaterialTextView contactNameTv) {
    // Stored as given; getRoot returns this exact instance.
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
  public static SelectedContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching happens only in the next step,
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.selected_contacts_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedContactsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The avatar lookup runs first, so if both views are missing the error names contactAvatarIv.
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

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new SelectedContactsItemLayoutBinding((ConstraintLayout) rootView, contactAvatarIv,
          contactNameTv);
    }
    // Turns the stored ID into a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
