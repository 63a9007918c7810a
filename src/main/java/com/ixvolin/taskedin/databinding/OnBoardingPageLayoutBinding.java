/*
 * Binds the on_boarding_page_layout, a ConstraintLayout holding one ImageView and one
 * MaterialTextView. Both inflate paths inflate without attaching, optionally attach with addView,
 * then call bind. bind checks the image first and the text second, throwing a NullPointerException
 * that names the first absent ID. If both are present, it returns an instance wrapping the root
 * and the two views.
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

public final class OnBoardingPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onBoardingImgV;

  @NonNull
  public final MaterialTextView onBoardingMatTv;

  private OnBoardingPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onBoardingImgV, @NonNull MaterialTextView onBoardingMatTv) {
    this.rootView = rootView;
    this.onBoardingImgV = onBoardingImgV;
    this.onBoardingMatTv = onBoardingMatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.on_boarding_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingPageLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing ID is reported.
    int id;
    // Labeled block: breaking out skips the return and reaches the error code with id naming the
    // failed lookup.
    missingId: {
      id = R.id.onBoardingImgV;
      ImageView onBoardingImgV = rootView.findViewById(id);
      if (onBoardingImgV == null) {
        break missingId;
      }

      // Reached only after the image is found. If the text view is missing, the error names
      // onBoardingMatTv rather than the image.
      id = R.id.onBoardingMatTv;
      MaterialTextView onBoardingMatTv = rootView.findViewById(id);
      if (onBoardingMatTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new OnBoardingPageLayoutBinding((ConstraintLayout) rootView, onBoardingImgV,
          onBoardingMatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
