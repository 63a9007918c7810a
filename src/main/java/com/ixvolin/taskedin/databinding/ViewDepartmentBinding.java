/*
 * Gives typed access to a department row's arrow image and its material checkbox. inflate appends
 * the layout's views to the caller's parent and binds against that parent. bind finds both views
 * by ID in a fixed order, arrow first, and constructs the holder only if both exist. Otherwise it
 * throws an exception naming the missing resource.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewDepartmentBinding implements ViewBinding {
  /**
   * Search root for the two lookups; after inflate this is the parent passed in, which may also
   * contain unrelated views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final MaterialCheckBox departmentCh;

  private ViewDepartmentBinding(@NonNull View rootView, @NonNull ImageView arrowImg,
      @NonNull MaterialCheckBox departmentCh) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.departmentCh = departmentCh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming the argument, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_department, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID: with the arrow present
    // and the checkbox absent, the message names departmentCh.
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.departmentCh;
      MaterialCheckBox departmentCh = rootView.findViewById(id);
      if (departmentCh == null) {
        break missingId;
      }

      return new ViewDepartmentBinding(rootView, arrowImg, departmentCh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
