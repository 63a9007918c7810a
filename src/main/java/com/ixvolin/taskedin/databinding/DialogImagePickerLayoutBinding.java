/*
 * Binds dialog_image_picker_layout, a ConstraintLayout root with camera and gallery icons and
 * labels plus a picker-type text view. It shares the iv_camera, iv_gallery, tv_camera and
 * tv_gallery IDs with DialogImagePickerBinding but has no cancel button and adds tv_picker_type.
 * inflate creates the view detached, attaches it to the parent only when requested, and passes it
 * to bind, which resolves the five children in order and throws a NullPointerException naming the
 * first missing ID.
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

import com.ixvolin.taskedin.R;

public final class DialogImagePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvPickerType;

  private DialogImagePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivGallery, @NonNull TextView tvCamera,
      @NonNull TextView tvGallery, @NonNull TextView tvPickerType) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvPickerType = tvPickerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only guides layout params; attachToRoot stays false so the returned
    // root is this layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_image_picker_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerLayoutBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      // Last lookup: a view tree from dialog_image_picker would pass the four shared IDs and stop
      // here, reporting tv_picker_type.
      id = R.id.tv_picker_type;
      TextView tvPickerType = rootView.findViewById(id);
      if (tvPickerType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all five
      // lookups have passed.
      return new DialogImagePickerLayoutBinding((ConstraintLayout) rootView, ivCamera, ivGallery,
          tvCamera, tvGallery, tvPickerType);
    }
    // id still holds the ID assigned just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
