/*
 * Binds the sign_up_fragment layout, a ConstraintLayout root holding a plain View, a
 * MaterialTextView, a ViewPager2 and the app's own UserTypeView component. inflate builds the
 * layout and calls bind, which finds the four children by ID in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.UserTypeView;

public final class SignUpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID is accepted with no cast failure.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final MaterialTextView signUpLabelMBtn;

  @NonNull
  public final ViewPager2 signUpVp;

  /**
   * A custom component from the presentation package; bind requires the view under this ID to be a
   * UserTypeView.
   */
  @NonNull
  public final UserTypeView userTypeView;

  private SignUpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull MaterialTextView signUpLabelMBtn, @NonNull ViewPager2 signUpVp,
      @NonNull UserTypeView userTypeView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.signUpLabelMBtn = signUpLabelMBtn;
    this.signUpVp = signUpVp;
    this.userTypeView = userTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are built and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens in the next step, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the ID of the first view that findViewById could
    // not find.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.signUpLabelMBtn;
      MaterialTextView signUpLabelMBtn = rootView.findViewById(id);
      if (signUpLabelMBtn == null) {
        break missingId;
      }

      id = R.id.signUpVp;
      ViewPager2 signUpVp = rootView.findViewById(id);
      if (signUpVp == null) {
        break missingId;
      }

      id = R.id.userTypeView;
      // A view under this ID that is not a UserTypeView throws ClassCastException instead of
      // reaching the missing-view path.
      UserTypeView userTypeView = rootView.findViewById(id);
      if (userTypeView == null) {
        break missingId;
      }

      // Runs only when all four views are found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new SignUpFragmentBinding((ConstraintLayout) rootView, backgroundView, signUpLabelMBtn,
          signUpVp, userTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
