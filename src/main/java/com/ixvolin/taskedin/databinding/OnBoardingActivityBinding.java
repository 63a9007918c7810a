/*
 * Holds typed references to the on_boarding_activity layout: a guideline, a ViewPager2, four
 * indicator views and two buttons. inflate builds the tree without attaching and passes its root
 * to bind. bind resolves the eight IDs in a fixed order and fails fast with a NullPointerException
 * naming the first one absent. The root is cast to ConstraintLayout, so the layout's top element
 * must be one.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;

public final class OnBoardingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is bound and
   * required like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewPager2 onBoardingVp;

  /**
   * The indicators are typed only as View, so callers must cast them to use anything beyond View
   * methods.
   */
  @NonNull
  public final View pageIndicator1;

  @NonNull
  public final View pageIndicator2;

  @NonNull
  public final View pageIndicator3;

  @NonNull
  public final View selectedPageIndicator;

  @NonNull
  public final MaterialButton skipMatBtn;

  @NonNull
  public final MaterialButton startMatBtn;

  private OnBoardingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ViewPager2 onBoardingVp,
      @NonNull View pageIndicator1, @NonNull View pageIndicator2, @NonNull View pageIndicator3,
      @NonNull View selectedPageIndicator, @NonNull MaterialButton skipMatBtn,
      @NonNull MaterialButton startMatBtn) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.onBoardingVp = onBoardingVp;
    this.pageIndicator1 = pageIndicator1;
    this.pageIndicator2 = pageIndicator2;
    this.pageIndicator3 = pageIndicator3;
    this.selectedPageIndicator = selectedPageIndicator;
    this.skipMatBtn = skipMatBtn;
    this.startMatBtn = startMatBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; any attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.on_boarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing ID is reported.
    int id;
    // Any null lookup leaves id set to the failing ID and jumps past the return to the error path
    // below.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.onBoardingVp;
      ViewPager2 onBoardingVp = rootView.findViewById(id);
      if (onBoardingVp == null) {
        break missingId;
      }

      id = R.id.pageIndicator1;
      View pageIndicator1 = rootView.findViewById(id);
      if (pageIndicator1 == null) {
        break missingId;
      }

      id = R.id.pageIndicator2;
      View pageIndicator2 = rootView.findViewById(id);
      if (pageIndicator2 == null) {
        break missingId;
      }

      id = R.id.pageIndicator3;
      View pageIndicator3 = rootView.findViewById(id);
      if (pageIndicator3 == null) {
        break missingId;
      }

      id = R.id.selectedPageIndicator;
      View selectedPageIndicator = rootView.findViewById(id);
      if (selectedPageIndicator == null) {
        break missingId;
      }

      id = R.id.skipMatBtn;
      MaterialButton skipMatBtn = rootView.findViewById(id);
      if (skipMatBtn == null) {
        break missingId;
      }

      id = R.id.startMatBtn;
      MaterialButton startMatBtn = rootView.findViewById(id);
      if (startMatBtn == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws ClassCastException
      // after all lookups pass.
      return new OnBoardingActivityBinding((ConstraintLayout) rootView, guideline, onBoardingVp,
          pageIndicator1, pageIndicator2, pageIndicator3, selectedPageIndicator, skipMatBtn,
          startMatBtn);
    }
    // For example, if onBoardingVp is absent, id still holds R.id.onBoardingVp here, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
