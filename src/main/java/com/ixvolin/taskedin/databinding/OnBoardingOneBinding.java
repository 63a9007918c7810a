/*
 * Binds the on_boarding_one layout, exposing its ConstraintLayout root and one MaterialCardView.
 * Both inflate overloads inflate without attaching and then call bind. bind throws a
 * NullPointerException naming on_boarding_mcv if that card is not under the root.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixvolin.taskedin.R;

public final class OnBoardingOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView onBoardingMcv;

  private OnBoardingOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView onBoardingMcv) {
    this.rootView = rootView;
    this.onBoardingMcv = onBoardingMcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching to parent, if asked,
    // is done by addView and needs parent non-null.
    View root = inflater.inflate(R.layout.on_boarding_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // The same ID is looked up by other bindings too; each lookup is scoped to its own rootView,
      // so they do not interfere.
      id = R.id.on_boarding_mcv;
      MaterialCardView onBoardingMcv = rootView.findViewById(id);
      if (onBoardingMcv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new OnBoardingOneBinding((ConstraintLayout) rootView, onBoardingMcv);
    }
    // Only one lookup exists, so on failure id is always R.id.on_boarding_mcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
