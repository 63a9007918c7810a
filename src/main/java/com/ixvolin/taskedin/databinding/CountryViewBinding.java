/*
 * Keeps typed references to the children of the country_view layout so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind, which
 * finds each required child by id and throws if one is absent. bind also works alone on a view
 * inflated elsewhere. The root is stored twice, as rootView and as countryRootCl, so both fields
 * point at the same ConstraintLayout.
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

import com.ixvolin.taskedin.R;

public final class CountryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryImgv;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final ConstraintLayout countryRootCl;

  private CountryViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView countryImgv,
      @NonNull TextView countryNameTv, @NonNull ConstraintLayout countryRootCl) {
    this.rootView = rootView;
    this.countryImgv = countryImgv;
    this.countryNameTv = countryNameTv;
    this.countryRootCl = countryRootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from its XML attributes, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.country_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.country_imgv;
      ImageView countryImgv = rootView.findViewById(id);
      if (countryImgv == null) {
        break missingId;
      }

      id = R.id.country_name_tv;
      TextView countryNameTv = rootView.findViewById(id);
      if (countryNameTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout countryRootCl = (ConstraintLayout) rootView;

      return new CountryViewBinding((ConstraintLayout) rootView, countryImgv, countryNameTv,
          countryRootCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
