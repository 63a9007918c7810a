/*
 * Holds direct references to a screen's add button, back icon and RecyclerView. inflate creates
 * the tree from the departments fragment layout and passes the root to bind. bind looks up each of
 * the three children by id and throws rather than build a binding if any is absent. Callers then
 * work with the fields and with getRoot, which returns the root ConstraintLayout.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvolin.taskedin.R;

public final class CompanyDepartmentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addDepartmentFAB;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView departmentsRv;

  private CompanyDepartmentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addDepartmentFAB, @NonNull ImageView backIv,
      @NonNull RecyclerView departmentsRv) {
    this.rootView = rootView;
    this.addDepartmentFAB = addDepartmentFAB;
    this.backIv = backIv;
    this.departmentsRv = departmentsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDepartmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDepartmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type for the root's layout attributes. Attaching stays
    // false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.company_departments_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDepartmentsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addDepartmentFAB;
      ExtendedFloatingActionButton addDepartmentFAB = rootView.findViewById(id);
      if (addDepartmentFAB == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.departmentsRv;
      RecyclerView departmentsRv = rootView.findViewById(id);
      if (departmentsRv == null) {
        break missingId;
      }

      // The root's type is checked only at this cast: a root that is not a ConstraintLayout throws
      // ClassCastException even after all three children were found.
      return new CompanyDepartmentsFragmentBinding((ConstraintLayout) rootView, addDepartmentFAB,
          backIv, departmentsRv);
    }
    // Example: if only departmentsRv is absent, the first two lookups pass, id holds
    // R.id.departmentsRv, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
