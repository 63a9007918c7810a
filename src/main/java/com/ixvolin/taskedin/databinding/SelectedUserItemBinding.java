/*
 * Binds the selected_user_item layout, whose root is a single Chip with no child views to look up.
 * bind only checks for null and casts.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ixvolin.taskedin.R;

public final class SelectedUserItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Holds the same Chip object as rootView, because the layout's only view is the root itself.
   */
  @NonNull
  public final Chip selectedUserChip;

  private SelectedUserItemBinding(@NonNull Chip rootView, @NonNull Chip selectedUserChip) {
    this.rootView = rootView;
    this.selectedUserChip = selectedUserChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedUserItemBinding bind(@NonNull View rootView) {
    // An explicit check, because no findViewById call runs here that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the inflated root is not a Chip.
    Chip selectedUserChip = (Chip) rootView;

    return new SelectedUserItemBinding((Chip) rootView, selectedUserChip);
  }
}
