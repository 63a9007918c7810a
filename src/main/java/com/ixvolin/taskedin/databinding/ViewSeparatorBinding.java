/*
 * Holds a separator layout that has no child views to look up. inflate attaches the layout's views
 * to the caller's parent, and bind wraps that parent as the root after only a null check.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewSeparatorBinding implements ViewBinding {
  /**
   * The caller's parent after inflate; it is the binding's only reference.
   */
  @NonNull
  private final View rootView;

  private ViewSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_separator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSeparatorBinding bind(@NonNull View rootView) {
    // No IDs are resolved, so a null rootView is the only failure bind reports.
    Objects.requireNonNull(rootView, "rootView");
    return new ViewSeparatorBinding(rootView);
  }
}
