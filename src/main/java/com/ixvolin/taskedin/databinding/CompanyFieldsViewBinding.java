/*
 * Wraps a layout whose root is a single MaterialCheckBox. Having no children to look up, bind just
 * checks and casts the root and exposes it both through getRoot and as companyFieldMCb.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvolin.taskedin.R;

public final class CompanyFieldsViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox companyFieldMCb;

  private CompanyFieldsViewBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox companyFieldMCb) {
    this.rootView = rootView;
    this.companyFieldMCb = companyFieldMCb;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFieldsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFieldsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the checkbox; attaching stays false so inflate returns
    // the checkbox rather than the parent, and attachToParent with a null parent throws
    // NullPointerException below.
    View root = inflater.inflate(R.layout.company_fields_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFieldsViewBinding bind(@NonNull View rootView) {
    // No findViewById call follows that would fail on a null root, so the null check is explicit,
    // and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialCheckBox throws ClassCastException here. companyFieldMCb and
    // rootView end up as the same object.
    MaterialCheckBox companyFieldMCb = (MaterialCheckBox) rootView;

    return new CompanyFieldsViewBinding((MaterialCheckBox) rootView, companyFieldMCb);
  }
}
