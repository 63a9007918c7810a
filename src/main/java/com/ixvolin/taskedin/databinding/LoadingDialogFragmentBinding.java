/*
 * Holds the loading_dialog_fragment layout's root MaterialCardView plus its progress bar and
 * label, resolved once by bind after either inflate overload. A missing child id throws, and a
 * root that is not a MaterialCardView fails the cast. As a result, returned instances always have
 * both fields set.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixvolin.taskedin.R;

public final class LoadingDialogFragmentBinding implements ViewBinding {
  /**
   * The card that wraps the whole layout. getRoot returns it with its concrete type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  private LoadingDialogFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressBar loadingPb, @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching only happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // loading_pb is checked before loading_tv. If both are missing, only loading_pb is reported.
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

      // ClassCastException results if the layout's root is not a MaterialCardView.
      return new LoadingDialogFragmentBinding((MaterialCardView) rootView, loadingPb, loadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
