/*
 * Binds the home_activity layout, whose root is itself a FragmentContainerView, so the single
 * field mainFragContainer and getRoot() return the same object. inflate builds the layout and
 * hands it to bind, which needs no id lookups and so has no missing-view path.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mainFragContainer;

  private HomeActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mainFragContainer) {
    this.rootView = rootView;
    this.mainFragContainer = mainFragContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the view is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure checked is a null root; a non-null root of another
    // type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView mainFragContainer = (FragmentContainerView) rootView;

    return new HomeActivityBinding((FragmentContainerView) rootView, mainFragContainer);
  }
}
