/*
 * Binds department_item_layout, a ConstraintLayout root holding one MaterialTextView for a
 * department name. inflate creates the layout unattached, optionally adds it to the given parent,
 * and passes it to bind, which looks up the text view and casts the root. With one child, bind
 * checks it directly rather than through a labeled block, but fails the same way, with a
 * NullPointerException naming the missing ID.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class DepartmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView departmentNameTv;

  private DepartmentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView departmentNameTv) {
    this.rootView = rootView;
    this.departmentNameTv = departmentNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params; attachToRoot stays false, so bind always receives the
    // item's own root and never the parent.
    View root = inflater.inflate(R.layout.department_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentItemLayoutBinding bind(@NonNull View rootView) {
    // The fully qualified R here is the same class imported above; findViewById searches the root
    // and all of its descendants.
    MaterialTextView departmentNameTv = rootView.findViewById(com.ixvolin.taskedin.R.id.departmentNameTv);
    if (departmentNameTv == null) {
      String missingId = rootView.getResources().getResourceName(com.ixvolin.taskedin.R.id.departmentNameTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is any type other than ConstraintLayout.
    return new DepartmentItemLayoutBinding((ConstraintLayout) rootView, departmentNameTv);
  }
}
