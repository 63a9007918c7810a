/*
 * Binds the on_boarding_two layout, holding its ConstraintLayout root and a single required
 * MaterialCardView. Both inflate overloads end in bind, which returns a binding when the card is
 * found under the root and otherwise throws a NullPointerException naming on_boarding_mcv.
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

public final class OnBoardingTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView onBoardingMcv;

  private OnBoardingTwoBinding(@NonNull ConstraintLayout rootView,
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
  public static OnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false returns the layout's own root; when attachToParent is true, addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.on_boarding_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing ID is reported.
    int id;
    // A null card breaks out of this block, skipping the constructor and reaching the error path.
    missingId: {
      id = R.id.on_boarding_mcv;
      MaterialCardView onBoardingMcv = rootView.findViewById(id);
      if (onBoardingMcv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new OnBoardingTwoBinding((ConstraintLayout) rootView, onBoardingMcv);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
