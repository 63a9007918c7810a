/*
 * Connects the view_single_selection_department layout to typed fields: inflate adds the layout's
 * views into a parent that the caller supplies, then hands that parent to bind, which finds the
 * arrow image and the department name text by ID and stores them. The parent, not a new view, ends
 * up as the root that getRoot returns.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewSingleSelectionDepartmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final MaterialTextView departmentNameTv;

  private ViewSingleSelectionDepartmentBinding(@NonNull View rootView,
      @NonNull ImageView arrowImg, @NonNull MaterialTextView departmentNameTv) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.departmentNameTv = departmentNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleSelectionDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, inflate attaches the new views to parent, so bind searches parent.
    inflater.inflate(R.layout.view_single_selection_department, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSingleSelectionDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out skips the constructor and leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.departmentNameTv;
      MaterialTextView departmentNameTv = rootView.findViewById(id);
      if (departmentNameTv == null) {
        break missingId;
      }

      return new ViewSingleSelectionDepartmentBinding(rootView, arrowImg, departmentNameTv);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
