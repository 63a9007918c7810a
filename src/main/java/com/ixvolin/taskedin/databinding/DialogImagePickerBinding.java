/*
 * Binds dialog_image_picker, a FrameLayout root with camera and gallery icons, their labels and a
 * cancel button. inflate creates the view without attaching, adds it to a parent only on request,
 * and passes it to bind, which resolves each child by ID in a fixed order and throws on the first
 * one missing. Field names are camel-case forms of snake-case IDs such as btn_cancel and
 * iv_camera, and error messages show the snake-case form.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;

public final class DialogImagePickerBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast that bind performs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  private DialogImagePickerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageView ivCamera, @NonNull ImageView ivGallery,
      @NonNull TextView tvCamera, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout's own FrameLayout; parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Looked up first, so a tree missing both the button and the gallery views reports
      // btn_cancel.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // R.id.iv_camera is also the ID used by DialogImagePickerLayoutBinding, so these four shared
      // IDs alone cannot tell the two layouts apart.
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogImagePickerBinding((FrameLayout) rootView, btnCancel, ivCamera, ivGallery,
          tvCamera, tvGallery);
    }
    // The message carries the resource entry name, ending for example in id/tv_gallery, not the
    // field name tvGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
