/*
 * Binds the camera_or_gallery_bottom_sheet layout, whose root must be a ConstraintLayout. It
 * exposes two parallel groups of views, each made of a ConstraintLayout, an ImageView and a
 * TextView, one group with capturePhotot ids and one with gallery ids. Either inflate builds the
 * tree and passes its root to bind. bind looks up the six children by id in a fixed order before
 * it casts the root.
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

public final class CameraOrGalleryBottomSheetBinding implements ViewBinding {
  /**
   * Held with its layout type, so getRoot needs no cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout capturePhototCl;

  @NonNull
  public final ImageView capturePhototImgv;

  @NonNull
  public final TextView capturePhototTv;

  @NonNull
  public final ConstraintLayout galleryCl;

  @NonNull
  public final ImageView galleryImgv;

  @NonNull
  public final TextView galleryTv;

  private CameraOrGalleryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout capturePhototCl, @NonNull ImageView capturePhototImgv,
      @NonNull TextView capturePhototTv, @NonNull ConstraintLayout galleryCl,
      @NonNull ImageView galleryImgv, @NonNull TextView galleryTv) {
    this.rootView = rootView;
    this.capturePhototCl = capturePhototCl;
    this.capturePhototImgv = capturePhototImgv;
    this.capturePhototTv = capturePhototTv;
    this.galleryCl = galleryCl;
    this.galleryImgv = galleryImgv;
    this.galleryTv = galleryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraOrGalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraOrGalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the attach flag is applied only by the explicit
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.camera_or_gallery_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root of the newly inflated tree is bound, so lookups search only this layout's views.
    return bind(root);
  }

  @NonNull
  public static CameraOrGalleryBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order capture group first, then gallery group. With both
    // capturePhototTv and galleryImgv missing, the message names capturePhototTv.
    missingId: {
      id = R.id.capturePhototCl;
      ConstraintLayout capturePhototCl = rootView.findViewById(id);
      if (capturePhototCl == null) {
        break missingId;
      }

      id = R.id.capturePhototImgv;
      ImageView capturePhototImgv = rootView.findViewById(id);
      if (capturePhototImgv == null) {
        break missingId;
      }

      id = R.id.capturePhototTv;
      TextView capturePhototTv = rootView.findViewById(id);
      if (capturePhototTv == null) {
        break missingId;
      }

      id = R.id.galleryCl;
      ConstraintLayout galleryCl = rootView.findViewById(id);
      if (galleryCl == null) {
        break missingId;
      }

      id = R.id.galleryImgv;
      ImageView galleryImgv = rootView.findViewById(id);
      if (galleryImgv == null) {
        break missingId;
      }

      id = R.id.galleryTv;
      TextView galleryTv = rootView.findViewById(id);
      if (galleryTv == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would raise ClassCastException.
      return new CameraOrGalleryBottomSheetBinding((ConstraintLayout) rootView, capturePhototCl,
          capturePhototImgv, capturePhototTv, galleryCl, galleryImgv, galleryTv);
    }
    // The failure is reported as NullPointerException, with the full resource name of the missing
    // id appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
