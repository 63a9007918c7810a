/*
 * Gives typed access to the chip showing one selected employee. inflate attaches the layout's
 * views to the caller's parent, and bind finds the chip by ID within that parent. If the chip is
 * absent, bind throws an exception naming the missing resource.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewSelectedEmployeeBinding implements ViewBinding {
  /**
   * When built by inflate this is the caller's parent, so getRoot does not return the chip's own
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip selectedUserChip;

  private ViewSelectedEmployeeBinding(@NonNull View rootView, @NonNull Chip selectedUserChip) {
    this.rootView = rootView;
    this.selectedUserChip = selectedUserChip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because inflation attaches into it and binding searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_selected_employee, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectedEmployeeBinding bind(@NonNull View rootView) {
    // The single lookup means any failure names selectedUserChip; a non-Chip view with that ID
    // throws ClassCastException instead.
    int id;
    missingId: {
      id = R.id.selectedUserChip;
      Chip selectedUserChip = rootView.findViewById(id);
      if (selectedUserChip == null) {
        break missingId;
      }

      return new ViewSelectedEmployeeBinding(rootView, selectedUserChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
