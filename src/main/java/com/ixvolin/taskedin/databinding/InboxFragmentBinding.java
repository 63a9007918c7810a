/*
 * Binds the inbox screen's root FrameLayout and six named views inside it. Unlike the item
 * bindings, inflate creates a new root and passes that new root, not the parent, to bind.
 * Attaching the root to the parent is optional and is done by inflate itself. bind requires the
 * given view to be a FrameLayout and throws a NullPointerException naming the first child id it
 * cannot find.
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

public final class InboxFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout inboxDataCL;

  @NonNull
  public final SwipeRefreshLayout inboxSRL;

  @NonNull
  public final TabLayout inboxTabLayout;

  @NonNull
  public final ViewPager2 inboxVp;

  @NonNull
  public final LottieAnimationView loadingLav;

  @NonNull
  public final MaterialButton sortMbtn;

  private InboxFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout inboxDataCL, @NonNull SwipeRefreshLayout inboxSRL,
      @NonNull TabLayout inboxTabLayout, @NonNull ViewPager2 inboxVp,
      @NonNull LottieAnimationView loadingLav, @NonNull MaterialButton sortMbtn) {
    this.rootView = rootView;
    this.inboxDataCL = inboxDataCL;
    this.inboxSRL = inboxSRL;
    this.inboxTabLayout = inboxTabLayout;
    this.inboxVp = inboxVp;
    this.loadingLav = loadingLav;
    this.sortMbtn = sortMbtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root element's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters, so the call returns the new root
    // rather than parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.inbox_fragment, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id keeps the value of the lookup in progress, so a break leaves it naming the view that
      // was not found.
      id = R.id.inboxDataCL;
      ConstraintLayout inboxDataCL = rootView.findViewById(id);
      if (inboxDataCL == null) {
        break missingId;
      }

      id = R.id.inboxSRL;
      SwipeRefreshLayout inboxSRL = rootView.findViewById(id);
      if (inboxSRL == null) {
        break missingId;
      }

      id = R.id.inboxTabLayout;
      TabLayout inboxTabLayout = rootView.findViewById(id);
      if (inboxTabLayout == null) {
        break missingId;
      }

      id = R.id.inboxVp;
      ViewPager2 inboxVp = rootView.findViewById(id);
      if (inboxVp == null) {
        break missingId;
      }

      id = R.id.loading_lav;
      LottieAnimationView loadingLav = rootView.findViewById(id);
      if (loadingLav == null) {
        break missingId;
      }

      id = R.id.sort_mbtn;
      MaterialButton sortMbtn = rootView.findViewById(id);
      if (sortMbtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all six lookups succeeded.
      return new InboxFragmentBinding((FrameLayout) rootView, inboxDataCL, inboxSRL, inboxTabLayout,
          inboxVp, loadingLav, sortMbtn);
    }
    // Reports the missing view by its package:type/entry resource name rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
