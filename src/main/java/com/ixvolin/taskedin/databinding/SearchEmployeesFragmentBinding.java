/*
 * Binds the search_employees_fragment layout to typed fields for its back and clear icons, its
 * Epoxy list, its empty-result text, its search field and its toolbar. The inflate overloads
 * inflate the layout unattached, optionally add the result to a given parent, and then call bind
 * on the layout root. bind finds each of the six IDs under that root in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find; otherwise it casts the root to
 * ConstraintLayout and builds the binding. The fields are final, so one binding always refers to
 * the same views.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvolin.taskedin.R;

public final class SearchEmployeesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIv;

  @NonNull
  public final ImageView clearSearchIv;

  /**
   * A RecyclerView subclass from the Epoxy library. The binding only finds it; no adapter or
   * models are attached here.
   */
  @NonNull
  public final EpoxyRecyclerView employeesRv;

  @NonNull
  public final TextView noResultFoundTv;

  /**
   * An AppCompat edit field exposed as-is; the binding registers no text listeners on it.
   */
  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final MaterialToolbar searchUsersToolbar;

  private SearchEmployeesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowIv, @NonNull ImageView clearSearchIv,
      @NonNull EpoxyRecyclerView employeesRv, @NonNull TextView noResultFoundTv,
      @NonNull AppCompatEditText searchEt, @NonNull MaterialToolbar searchUsersToolbar) {
    this.rootView = rootView;
    this.backArrowIv = backArrowIv;
    this.clearSearchIv = clearSearchIv;
    this.employeesRv = employeesRv;
    this.noResultFoundTv = noResultFoundTv;
    this.searchEt = searchEt;
    this.searchUsersToolbar = searchUsersToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmployeesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmployeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent, so false is passed and attaching
    // is done by hand below. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.search_employees_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from backArrowIv to searchUsersToolbar, and the first one returning null stops the
   * search. A root that is not a ConstraintLayout passes every lookup but fails at the cast when
   * the object is built.
   */
  @NonNull
  public static SearchEmployeesFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.backArrowIv;
      ImageView backArrowIv = rootView.findViewById(id);
      if (backArrowIv == null) {
        break missingId;
      }

      id = R.id.clearSearchIv;
      ImageView clearSearchIv = rootView.findViewById(id);
      if (clearSearchIv == null) {
        break missingId;
      }

      id = R.id.employeesRv;
      EpoxyRecyclerView employeesRv = rootView.findViewById(id);
      if (employeesRv == null) {
        break missingId;
      }

      id = R.id.noResultFoundTv;
      TextView noResultFoundTv = rootView.findViewById(id);
      if (noResultFoundTv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      AppCompatEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchUsersToolbar;
      MaterialToolbar searchUsersToolbar = rootView.findViewById(id);
      if (searchUsersToolbar == null) {
        break missingId;
      }

      return new SearchEmployeesFragmentBinding((ConstraintLayout) rootView, backArrowIv,
          clearSearchIv, employeesRv, noResultFoundTv, searchEt, searchUsersToolbar);
    }
    // Runs only after a break and turns the saved id into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
