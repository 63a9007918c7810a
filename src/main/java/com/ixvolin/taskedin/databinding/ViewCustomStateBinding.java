/*
 * Gives typed access to a state chip, its selection icon, and a text input layout with its edit
 * field for a custom message. inflate inserts the layout's views into the caller's parent and
 * binds against that parent. bind finds the four views one by one and stops at the first missing
 * ID, throwing an exception that names it. Because each view is found by its own ID, the edit
 * field and its enclosing input layout are located independently.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewCustomStateBinding implements ViewBinding {
  /**
   * Root the lookups ran under; inflate passes the caller's parent here, so getRoot does not
   * return a view owned by this layout alone.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView selectedStateIconIv;

  @NonNull
  public final Chip userStateChip;

  @NonNull
  public final TextInputEditText userStateCustomMessageTIEt;

  @NonNull
  public final TextInputLayout userStateCustomMessageTil;

  private ViewCustomStateBinding(@NonNull View rootView, @NonNull ImageView selectedStateIconIv,
      @NonNull Chip userStateChip, @NonNull TextInputEditText userStateCustomMessageTIEt,
      @NonNull TextInputLayout userStateCustomMessageTil) {
    this.rootView = rootView;
    this.selectedStateIconIv = selectedStateIconIv;
    this.userStateChip = userStateChip;
    this.userStateCustomMessageTIEt = userStateCustomMessageTIEt;
    this.userStateCustomMessageTil = userStateCustomMessageTil;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent, because the views are attached to it during inflation and bind
   * then needs it as the search root.
   */
  @NonNull
  public static ViewCustomStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_custom_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomStateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labelled block can report which view was
    // missing.
    int id;
    missingId: {
      // findViewById is generic, so a view with this ID but an incompatible class fails with
      // ClassCastException at the assignment instead of taking the missing-ID path.
      id = R.id.selectedStateIconIv;
      ImageView selectedStateIconIv = rootView.findViewById(id);
      if (selectedStateIconIv == null) {
        break missingId;
      }

      id = R.id.userStateChip;
      Chip userStateChip = rootView.findViewById(id);
      if (userStateChip == null) {
        break missingId;
      }

      id = R.id.userStateCustomMessageTIEt;
      TextInputEditText userStateCustomMessageTIEt = rootView.findViewById(id);
      if (userStateCustomMessageTIEt == null) {
        break missingId;
      }

      // The layout is found by its own ID rather than as the parent of the edit field, so both IDs
      // must exist in the inflated layout.
      id = R.id.userStateCustomMessageTil;
      TextInputLayout userStateCustomMessageTil = rootView.findViewById(id);
      if (userStateCustomMessageTil == null) {
        break missingId;
      }

      return new ViewCustomStateBinding(rootView, selectedStateIconIv, userStateChip,
          userStateCustomMessageTIEt, userStateCustomMessageTil);
    }
    // Reached only through a break, with id naming the first view that could not be found in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
