/*
 * Binds the user_sign_up_fragment layout, whose root is a LinearLayout, to a RadioGroup, two
 * RadioButtons and a ViewPager2. Inflation always goes through bind, which checks the four ids in
 * order and throws on the first one absent. Otherwise bind casts the root to LinearLayout and
 * builds the binding.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvolin.taskedin.R;

public final class UserSignUpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton joinCompanyMRb;

  @NonNull
  public final RadioButton privateAccountMRb;

  /**
   * The lookup casts to the AndroidX ViewPager2, so the layout must use that widget under
   * userSignUpVp.
   */
  @NonNull
  public final ViewPager2 userSignUpVp;

  @NonNull
  public final RadioGroup userTypeRG;

  private UserSignUpFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton joinCompanyMRb, @NonNull RadioButton privateAccountMRb,
      @NonNull ViewPager2 userSignUpVp, @NonNull RadioGroup userTypeRG) {
    this.rootView = rootView;
    this.joinCompanyMRb = joinCompanyMRb;
    this.privateAccountMRb = privateAccountMRb;
    this.userSignUpVp = userSignUpVp;
    this.userTypeRG = userTypeRG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast, so callers need no further cast.
    return rootView;
  }

  @NonNull
  public static UserSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done below so that bind sees
    // this root, not the parent.
    View root = inflater.inflate(R.layout.user_sign_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSignUpFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sets id before each lookup; a layout missing joinCompanyMRb breaks here with id equal to
      // R.id.joinCompanyMRb, whatever else is missing.
      id = R.id.joinCompanyMRb;
      RadioButton joinCompanyMRb = rootView.findViewById(id);
      if (joinCompanyMRb == null) {
        break missingId;
      }

      id = R.id.privateAccountMRb;
      RadioButton privateAccountMRb = rootView.findViewById(id);
      if (privateAccountMRb == null) {
        break missingId;
      }

      id = R.id.userSignUpVp;
      ViewPager2 userSignUpVp = rootView.findViewById(id);
      if (userSignUpVp == null) {
        break missingId;
      }

      id = R.id.userTypeRG;
      RadioGroup userTypeRG = rootView.findViewById(id);
      if (userTypeRG == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout.
      return new UserSignUpFragmentBinding((LinearLayout) rootView, joinCompanyMRb,
          privateAccountMRb, userSignUpVp, userTypeRG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
