/*
 * Binds the loading_location_dialog_fragment layout: a MaterialCardView root holding a cancel
 * button, a progress bar and a label. Either inflate overload creates the tree and calls bind.
 * bind looks up the three children in order and either builds the binding or throws naming the
 * first absent id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvolin.taskedin.R;

public final class LoadingLocationDialogFragmentBinding implements ViewBinding {
  /**
   * Root card of the layout, returned by getRoot so the dialog can use it as its content.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  private LoadingLocationDialogFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancelBtn, @NonNull ProgressBar loadingPb,
      @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLocationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached view without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLocationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to the parent only when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.loading_location_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLocationDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // cancelBtn is looked up first. When several views are missing, the error therefore names
      // cancelBtn before the progress bar or label.
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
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

      // Casts the root, so a layout whose top view is not a MaterialCardView throws
      // ClassCastException.
      return new LoadingLocationDialogFragmentBinding((MaterialCardView) rootView, cancelBtn,
          loadingPb, loadingTv);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
