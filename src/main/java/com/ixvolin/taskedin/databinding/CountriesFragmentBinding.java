/*
 * Binds the country list screen, whose root and search container are both
 * MaterialConstraintLayout. inflate builds the tree from countries_fragment, optionally adds it to
 * a parent, and then calls bind. bind finds the list, the search field and the search container in
 * that order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;

public final class CountriesFragmentBinding implements ViewBinding {
  /**
   * Unlike the other screen bindings, the root here is a MaterialConstraintLayout. bind casts to
   * that type and getRoot returns it, so a layout with any other root type fails in bind.
   */
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final RecyclerView countriesRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final MaterialConstraintLayout searchMcv;

  private CountriesFragmentBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull RecyclerView countriesRv, @NonNull EditText searchEt,
      @NonNull MaterialConstraintLayout searchMcv) {
    this.rootView = rootView;
    this.countriesRv = countriesRv;
    this.searchEt = searchEt;
    this.searchMcv = searchMcv;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countriesRv;
      RecyclerView countriesRv = rootView.findViewById(id);
      if (countriesRv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchMcv;
      MaterialConstraintLayout searchMcv = rootView.findViewById(id);
      if (searchMcv == null) {
        break missingId;
      }

      // searchMcv is a separate child found by id, not the root. Both have the same type but are
      // distinct lookups.
      return new CountriesFragmentBinding((MaterialConstraintLayout) rootView, countriesRv, searchEt,
          searchMcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
