/*
 * Binds the sent_tasks_fragment layout, a FrameLayout root that holds a Lottie animation view, a
 * SwipeRefreshLayout, a ConstraintLayout, a TabLayout, a ViewPager2 and a MaterialButton. inflate
 * builds the layout, attaches it only on request, and calls bind. bind finds the six children by
 * ID in a fixed order and throws at the first one missing, so a binding always holds all six
 * references.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvolin.taskedin.R;

public final class SentTasksFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Under the layout ID loading_lav; the field name does not need to match the ID spelling,
   * because bind uses the ID directly.
   */
  @NonNull
  public final LottieAnimationView loadingLav;

  @NonNull
  public final ConstraintLayout sentDataCL;

  /**
   * A SwipeRefreshLayout held as a child of the FrameLayout root, not as the root, so getRoot
   * never returns it.
   */
  @NonNull
  public final SwipeRefreshLayout sentSRL;

  @NonNull
  public final TabLayout sentTabLayout;

  @NonNull
  public final ViewPager2 sentVp;

  @NonNull
  public final MaterialButton sortingMatBtn;

  private SentTasksFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingLav, @NonNull ConstraintLayout sentDataCL,
      @NonNull SwipeRefreshLayout sentSRL, @NonNull TabLayout sentTabLayout,
      @NonNull ViewPager2 sentVp, @NonNull MaterialButton sortingMatBtn) {
    this.rootView = rootView;
    this.loadingLav = loadingLav;
    this.sentDataCL = sentDataCL;
    this.sentSRL = sentSRL;
    this.sentTabLayout = sentTabLayout;
    this.sentVp = sentVp;
    this.sortingMatBtn = sortingMatBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentTasksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentTasksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView in the next step does the attaching,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.sent_tasks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentTasksFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before its lookup means a break leaves the ID of the first missing
    // view for the message after the block.
    missingId: {
      id = R.id.loading_lav;
      LottieAnimationView loadingLav = rootView.findViewById(id);
      if (loadingLav == null) {
        break missingId;
      }

      id = R.id.sentDataCL;
      ConstraintLayout sentDataCL = rootView.findViewById(id);
      if (sentDataCL == null) {
        break missingId;
      }

      id = R.id.sentSRL;
      SwipeRefreshLayout sentSRL = rootView.findViewById(id);
      if (sentSRL == null) {
        break missingId;
      }

      id = R.id.sentTabLayout;
      TabLayout sentTabLayout = rootView.findViewById(id);
      if (sentTabLayout == null) {
        break missingId;
      }

      id = R.id.sentVp;
      // A view under this ID of a type other than ViewPager2 fails with ClassCastException, not
      // the missing-view exception.
      ViewPager2 sentVp = rootView.findViewById(id);
      if (sentVp == null) {
        break missingId;
      }

      id = R.id.sortingMatBtn;
      MaterialButton sortingMatBtn = rootView.findViewById(id);
      if (sortingMatBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new SentTasksFragmentBinding((FrameLayout) rootView, loadingLav, sentDataCL, sentSRL,
          sentTabLayout, sentVp, sortingMatBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the ID into its package:type/entry name so the NullPointerException
    // names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
