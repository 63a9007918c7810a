/*
 * Binds the user state layout: inflate puts view_user_state into a supplied parent, and bind then
 * finds the selected-state icon image and a Material chip by ID within it. The caller's parent
 * becomes the root, and the binding exists only if both views are found.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewUserStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView selectedStateIconIv;

  @NonNull
  public final Chip userStateChip;

  private ViewUserStateBinding(@NonNull View rootView, @NonNull ImageView selectedStateIconIv,
      @NonNull Chip userStateChip) {
    this.rootView = rootView;
    this.selectedStateIconIv = selectedStateIconIv;
    this.userStateChip = userStateChip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored, because the views are reached through parent, which inflate has
    // attached them to.
    inflater.inflate(R.layout.view_user_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserStateBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a view was missing, and the code after it uses id to report which
    // one.
    missingId: {
      id = R.id.selectedStateIconIv;
      ImageView selectedStateIconIv = rootView.findViewById(id);
      if (selectedStateIconIv == null) {
        break missingId;
      }

      id = R.id.userStateChip;
      Chip userStateChip = rootView.findViewById(id);
      if (userStateChip == null) {
        break missingId;
      }

      return new ViewUserStateBinding(rootView, selectedStateIconIv, userStateChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
