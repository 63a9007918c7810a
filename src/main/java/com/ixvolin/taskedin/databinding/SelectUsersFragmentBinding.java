/*
 * Keeps typed references to the seventeen child views of the select_users_fragment layout,
 * including two EpoxyRecyclerView lists, two nested ConstraintLayout containers and a
 * ConstraintLayout Barrier. inflate builds the layout, adds it to a parent only if asked, and then
 * calls bind. bind finds each view by ID in a fixed order and throws at the first absent one, so a
 * binding exists only when the full set is present. All references are final, so each one stays
 * tied to the view tree it was bound from.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class SelectUsersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EpoxyRecyclerView employeesRv;

  @NonNull
  public final ImageView emptyIv;

  /**
   * A ConstraintLayout that is itself a child of the root, so its own children, such as emptyIv,
   * are also found by the recursive findViewById in bind.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView noEmployeesTv;

  @NonNull
  public final MaterialButton refreshMBtn;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final MaterialTextView selectEmployeesLabelTv;

  @NonNull
  public final ProgressBar selectEmployeesPb;

  @NonNull
  public final EpoxyRecyclerView selectedEmployeesRv;

  /**
   * Barrier extends View, so bind finds it by ID like any other child, even though it is a
   * ConstraintLayout helper.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  private SelectUsersFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull EpoxyRecyclerView employeesRv, @NonNull ImageView emptyIv,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView errorIv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorView, @NonNull TextView noEmployeesTv,
      @NonNull MaterialButton refreshMBtn, @NonNull MaterialButton saveBtn,
      @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull MaterialTextView selectEmployeesLabelTv, @NonNull ProgressBar selectEmployeesPb,
      @NonNull EpoxyRecyclerView selectedEmployeesRv, @NonNull Barrier topBarrier,
      @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.employeesRv = employeesRv;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.noEmployeesTv = noEmployeesTv;
    this.refreshMBtn = refreshMBtn;
    this.saveBtn = saveBtn;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.selectEmployeesLabelTv = selectEmployeesLabelTv;
    this.selectEmployeesPb = selectEmployeesPb;
    this.selectedEmployeesRv = selectedEmployeesRv;
    this.topBarrier = topBarrier;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; the view is
    // attached separately below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_users_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUsersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the ID of the first missing view
    // for the error built after the block.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.employeesRv;
      // The result is assigned to an EpoxyRecyclerView, so a view under this ID of any other type
      // fails with ClassCastException instead of a missing-view error.
      EpoxyRecyclerView employeesRv = rootView.findViewById(id);
      if (employeesRv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // findViewById searches the root and every descendant, so the order of these lookups does
      // not have to follow the nesting of the layout.
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorIv;
      ImageView errorIv = rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.noEmployeesTv;
      TextView noEmployeesTv = rootView.findViewById(id);
      if (noEmployeesTv == null) {
        break missingId;
      }

      id = R.id.refreshMBtn;
      MaterialButton refreshMBtn = rootView.findViewById(id);
      if (refreshMBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.selectEmployeesLabelTv;
      MaterialTextView selectEmployeesLabelTv = rootView.findViewById(id);
      if (selectEmployeesLabelTv == null) {
        break missingId;
      }

      id = R.id.selectEmployeesPb;
      ProgressBar selectEmployeesPb = rootView.findViewById(id);
      if (selectEmployeesPb == null) {
        break missingId;
      }

      id = R.id.selectedEmployeesRv;
      EpoxyRecyclerView selectedEmployeesRv = rootView.findViewById(id);
      if (selectedEmployeesRv == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      // A helper view found by ID like the rest, and checked for null the same way.
      Barrier topBarrier = rootView.findViewById(id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new SelectUsersFragmentBinding((ConstraintLayout) rootView, backIv, employeesRv,
          emptyIv, emptyView, errorIv, errorTv, errorView, noEmployeesTv, refreshMBtn, saveBtn,
          searchEt, searchIv, selectEmployeesLabelTv, selectEmployeesPb, selectedEmployeesRv,
          topBarrier, tryAgainMBtn);
    }
    // Resolves the leftover ID to its package:type/entry resource name and throws
    // NullPointerException naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
