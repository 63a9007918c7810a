/*
 * Wraps the inflated initializing_fragment layout in an object that holds direct references to its
 * root ConstraintLayout and seven child views: an error image, error text and error container, a
 * Lottie animation, a progress bar, a loading label and a retry button. Both inflate overloads end
 * in bind. bind resolves each child once by id and passes them to the private constructor, so
 * callers read fields instead of searching the tree again. If an expected id is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;

public final class InitializingFragmentBinding implements ViewBinding {
  /**
   * This is the view the layout was inflated into. getRoot returns it so a fragment can use it as
   * its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final LottieAnimationView loadingLav;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  private InitializingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIv,
      @NonNull TextView errorTv, @NonNull ConstraintLayout errorView,
      @NonNull LottieAnimationView loadingLav, @NonNull ProgressBar loadingPb,
      @NonNull TextView loadingTv, @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.loadingLav = loadingLav;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitializingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitializingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, only supplies
    // layout params here, and attaching is left to addView below, so root stays the inflated
    // layout rather than the parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.initializing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it. Any other root
   * type throws ClassCastException, but only after all the lookups succeed.
   */
  @NonNull
  public static InitializingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.errorIv;
      ImageView errorIv = rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_lav;
      LottieAnimationView loadingLav = rootView.findViewById(id);
      if (loadingLav == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      return new InitializingFragmentBinding((ConstraintLayout) rootView, errorIv, errorTv,
          errorView, loadingLav, loadingPb, loadingTv, tryAgainMBtn);
    }
    // Converts the numeric id into its resource name so the message names the view. For example,
    // if errorTv is absent, id still holds R.id.errorTv when the block is left, and the exception
    // message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
