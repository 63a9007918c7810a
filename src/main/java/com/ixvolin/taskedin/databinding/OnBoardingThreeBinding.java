/*
 * Binds the on_boarding_three layout: a ConstraintLayout root plus one required MaterialCardView.
 * Inflating goes through bind, which either returns an instance holding both views or throws a
 * NullPointerException naming on_boarding_mcv when the card is absent.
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

public final class OnBoardingThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView onBoardingMcv;

  private OnBoardingThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static OnBoardingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.on_boarding_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingThreeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.on_boarding_mcv;
      // The search covers rootView and every descendant, so the card may sit at any depth in the
      // layout.
      MaterialCardView onBoardingMcv = rootView.findViewById(id);
      if (onBoardingMcv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new OnBoardingThreeBinding((ConstraintLayout) rootView, onBoardingMcv);
    }
    // The single lookup means id here can only be R.id.on_boarding_mcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
