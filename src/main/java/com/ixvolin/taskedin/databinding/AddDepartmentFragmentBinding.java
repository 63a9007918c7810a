/*
 * Gives typed access to the views of the add_department_fragment layout, a name field with its
 * input layout, a manager chip and label, toolbar icons and title, a background view and a loading
 * view. inflate creates the tree and hands its root to bind. bind resolves every child by id in a
 * fixed order, then builds the binding through the private constructor. If any id resolves to
 * null, bind throws a NullPointerException that names that id, so a binding only exists when all
 * nine views are present under a ConstraintLayout root.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.TextWithShimmerView;

public final class AddDepartmentFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the top of the inflated layout, not any of the child views below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backGroundView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Chip departmentManagerChip;

  @NonNull
  public final TextView departmentManagerLabelTv;

  @NonNull
  public final TextInputEditText departmentNameEt;

  @NonNull
  public final TextInputLayout departmentNameTIL;

  @NonNull
  public final TextWithShimmerView loadingWithShimmerView;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final TextView toolBarTitleTv;

  /**
   * Takes the views in the same order bind finds them; since it is private, bind is the only way
   * to build one.
   */
  private AddDepartmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backGroundView, @NonNull ImageView backIv,
      @NonNull Chip departmentManagerChip, @NonNull TextView departmentManagerLabelTv,
      @NonNull TextInputEditText departmentNameEt, @NonNull TextInputLayout departmentNameTIL,
      @NonNull TextWithShimmerView loadingWithShimmerView, @NonNull ImageView saveIv,
      @NonNull TextView toolBarTitleTv) {
    this.rootView = rootView;
    this.backGroundView = backGroundView;
    this.backIv = backIv;
    this.departmentManagerChip = departmentManagerChip;
    this.departmentManagerLabelTv = departmentManagerLabelTv;
    this.departmentNameEt = departmentNameEt;
    this.departmentNameTIL = departmentNameTIL;
    this.loadingWithShimmerView = loadingWithShimmerView;
    this.saveIv = saveIv;
    this.toolBarTitleTv = toolBarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root can get matching layout params; attachment is always
    // deferred to the check below.
    View root = inflater.inflate(R.layout.add_department_fragment, parent, false);
    // addView on a null parent would fail, so a caller that sets attachToParent to true must also
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDepartmentFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can report which view was not found.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; the first null result ends the chain
      // at once.
      id = R.id.backGroundView;
      View backGroundView = rootView.findViewById(id);
      if (backGroundView == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.departmentManagerChip;
      Chip departmentManagerChip = rootView.findViewById(id);
      if (departmentManagerChip == null) {
        break missingId;
      }

      id = R.id.departmentManagerLabelTv;
      TextView departmentManagerLabelTv = rootView.findViewById(id);
      if (departmentManagerLabelTv == null) {
        break missingId;
      }

      id = R.id.departmentNameEt;
      TextInputEditText departmentNameEt = rootView.findViewById(id);
      if (departmentNameEt == null) {
        break missingId;
      }

      id = R.id.departmentNameTIL;
      TextInputLayout departmentNameTIL = rootView.findViewById(id);
      if (departmentNameTIL == null) {
        break missingId;
      }

      id = R.id.loadingWithShimmerView;
      TextWithShimmerView loadingWithShimmerView = rootView.findViewById(id);
      if (loadingWithShimmerView == null) {
        break missingId;
      }

      id = R.id.saveIv;
      ImageView saveIv = rootView.findViewById(id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.toolBarTitleTv;
      TextView toolBarTitleTv = rootView.findViewById(id);
      if (toolBarTitleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new AddDepartmentFragmentBinding((ConstraintLayout) rootView, backGroundView,
          backIv, departmentManagerChip, departmentManagerLabelTv, departmentNameEt,
          departmentNameTIL, loadingWithShimmerView, saveIv, toolBarTitleTv);
    }
    // Runs only after a break, with id still holding the failed lookup, so for example a missing
    // saveIv is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
