/*
 * Binds a screen layout holding one fragment container and gives callers a typed handle to it plus
 * the ConstraintLayout root. Both inflate paths inflate unattached and hand the root to bind. bind
 * looks up the container and throws, naming the id, if it is absent.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

@SuppressWarnings("unused")
public final class TestAuthenticationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView authNavHost;

  private TestAuthenticationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView authNavHost) {
    this.rootView = rootView;
    this.authNavHost = authNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.test_authentication_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestAuthenticationActivityBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The field authNavHost binds to the id auth_nav_host.
      id = R.id.auth_nav_host;
      FragmentContainerView authNavHost = rootView.findViewById(id);
      if (authNavHost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TestAuthenticationActivityBinding((ConstraintLayout) rootView, authNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
