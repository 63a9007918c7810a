/*
 * Wraps the view_sorting layout so its single sorting button can be reached through a field.
 * inflate adds the layout into the given parent, and bind looks the button up by ID under that
 * parent. Because parent is reused as the root, getRoot returns the container the caller passed
 * in.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewSortingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton sortingMbtn;

  private ViewSortingBinding(@NonNull View rootView, @NonNull MaterialButton sortingMbtn) {
    this.rootView = rootView;
    this.sortingMbtn = sortingMbtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content to parent; the return value is not needed because parent is
    // what bind receives.
    inflater.inflate(R.layout.view_sorting, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSortingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sortingMbtn;
      MaterialButton sortingMbtn = rootView.findViewById(id);
      if (sortingMbtn == null) {
        break missingId;
      }

      return new ViewSortingBinding(rootView, sortingMbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
