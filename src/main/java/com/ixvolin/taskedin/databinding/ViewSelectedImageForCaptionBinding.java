/*
 * Wraps a layout whose root view is itself the shaped image, so no child lookup is needed. inflate
 * creates the image detached, adds it to a parent only when asked, and binds it. Both the root and
 * the image field refer to the same view.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewSelectedImageForCaptionBinding implements ViewBinding {
  /**
   * The same object as image; the layout consists of this one view.
   */
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  private ViewSelectedImageForCaptionBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedImageForCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached image with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectedImageForCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching and then adds the view manually, so the binding's root is the
    // image itself. When attachToRoot is true, root must be non-null, or addView throws.
    View rootView = inflater.inflate(R.layout.view_selected_image_for_caption, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ViewSelectedImageForCaptionBinding bind(@NonNull View rootView) {
    // Only a null check is done; there are no IDs to resolve, so the null-root case is reported
    // here.
    Objects.requireNonNull(rootView, "rootView");
    // The root is cast to ShapeableImageView, so binding any other view type throws
    // ClassCastException.
    ShapeableImageView image = (ShapeableImageView) rootView;
    return new ViewSelectedImageForCaptionBinding((ShapeableImageView) rootView, image);
  }
}
