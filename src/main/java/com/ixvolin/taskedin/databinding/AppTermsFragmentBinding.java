/*
 * Holds typed references to the views of the app_terms_fragment layout: a back icon, a label, a
 * web view inside a scroll view, a loading indicator, and an error panel with an icon, message and
 * retry button. inflate produces the view tree and bind resolves each child by id, returning a
 * binding only when all nine are found. A missing id ends the lookups early with a
 * NullPointerException that carries that id's resource name. getRoot returns the ConstraintLayout
 * at the top of the layout.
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

public final class AppTermsFragmentBinding implements ViewBinding {
  /**
   * Not public, so code outside uses getRoot to reach the top of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  /**
   * The error panel is itself a ConstraintLayout bound as a field, separate from the root.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final MaterialTextView termsLabelMatTv;

  @NonNull
  public final ProgressBar termsLoadingPb;

  @NonNull
  public final ScrollView termsSv;

  @NonNull
  public final RoundedWebView termsWebV;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  /**
   * Private, so only bind, which checks each view for null first, can create an instance.
   */
  private AppTermsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView errorIv, @NonNull TextView errorTv, @NonNull ConstraintLayout errorView,
      @NonNull MaterialTextView termsLabelMatTv, @NonNull ProgressBar termsLoadingPb,
      @NonNull ScrollView termsSv, @NonNull RoundedWebView termsWebV,
      @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.termsLabelMatTv = termsLabelMatTv;
    this.termsLoadingPb = termsLoadingPb;
    this.termsSv = termsSv;
    this.termsWebV = termsWebV;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; if the caller asked for attachment, it is done
    // below with addView.
    View root = inflater.inflate(R.layout.app_terms_fragment, parent, false);
    // A true flag with a null parent fails at addView, so the two must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTermsFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, which the throw after the block uses to name the missing
    // view.
    int id;
    // Breaking from this labeled block skips straight to the error path, so later lookups are not
    // tried once one fails.
    missingId: {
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

      id = R.id.termsLabelMatTv;
      MaterialTextView termsLabelMatTv = rootView.findViewById(id);
      if (termsLabelMatTv == null) {
        break missingId;
      }

      id = R.id.termsLoadingPb;
      ProgressBar termsLoadingPb = rootView.findViewById(id);
      if (termsLoadingPb == null) {
        break missingId;
      }

      id = R.id.termsSv;
      ScrollView termsSv = rootView.findViewById(id);
      if (termsSv == null) {
        break missingId;
      }

      id = R.id.termsWebV;
      RoundedWebView termsWebV = rootView.findViewById(id);
      if (termsWebV == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      // All lookups succeeded to get here; the cast only works if the layout's root is a
      // ConstraintLayout.
      return new AppTermsFragmentBinding((ConstraintLayout) rootView, backIv, errorIv, errorTv,
          errorView, termsLabelMatTv, termsLoadingPb, termsSv, termsWebV, tryAgainMBtn);
    }
    // For example, if termsWebV is absent, id still holds its value and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
