/*
 * Holds direct references to the views of the about_app_fragment layout so callers avoid repeated
 * findViewById lookups. Either inflate method builds the view tree and passes its root to bind.
 * bind looks up each required child by id, stores them in final fields, and stops with a
 * NullPointerException naming the first id it cannot find. getRoot returns the ConstraintLayout at
 * the top of the layout, and the fields are set once in the private constructor and never
 * reassigned.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.RoundedWebView;

public final class AboutAppFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot, which is what
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aboutLabelMatTv;

  @NonNull
  public final ProgressBar aboutLoadingPb;

  @NonNull
  public final ScrollView aboutSv;

  @NonNull
  public final RoundedWebView aboutWebV;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  /**
   * Private, so instances come only from bind, after each argument has been found and checked for
   * null.
   */
  private AboutAppFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView aboutLabelMatTv, @NonNull ProgressBar aboutLoadingPb,
      @NonNull ScrollView aboutSv, @NonNull RoundedWebView aboutWebV, @NonNull ImageView backIv,
      @NonNull ImageView errorIv, @NonNull TextView errorTv, @NonNull ConstraintLayout errorView,
      @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.aboutLabelMatTv = aboutLabelMatTv;
    this.aboutLoadingPb = aboutLoadingPb;
    this.aboutSv = aboutSv;
    this.aboutWebV = aboutWebV;
    this.backIv = backIv;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so inflate returns the layout's own root rather than the
    // parent; attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.about_app_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw; lookups run in order, so only the first missing id is reported.
    missingId: {
      id = R.id.aboutLabelMatTv;
      MaterialTextView aboutLabelMatTv = rootView.findViewById(id);
      if (aboutLabelMatTv == null) {
        break missingId;
      }

      id = R.id.aboutLoadingPb;
      ProgressBar aboutLoadingPb = rootView.findViewById(id);
      if (aboutLoadingPb == null) {
        break missingId;
      }

      id = R.id.aboutSv;
      ScrollView aboutSv = rootView.findViewById(id);
      if (aboutSv == null) {
        break missingId;
      }

      id = R.id.aboutWebV;
      RoundedWebView aboutWebV = rootView.findViewById(id);
      if (aboutWebV == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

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

      id = R.id.errorView;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new AboutAppFragmentBinding((ConstraintLayout) rootView, aboutLabelMatTv,
          aboutLoadingPb, aboutSv, aboutWebV, backIv, errorIv, errorTv, errorView, tryAgainMBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing aboutSv
    // gives a message ending in id/aboutSv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
