/*
 * Binds the login_fragment layout, rooted in a NestedScrollView, and exposes eleven views. These
 * are company-name and password TextInputEditText fields with their TextInputLayout wrappers, a
 * PhoneEditText and a UserTypeView from the app's own components, a MaterialButton, and four
 * MaterialTextViews. Either inflate overload produces the tree and calls bind. bind resolves every
 * id once in a fixed order, or throws naming the first one missing.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.PhoneEditText;
import com.ixvolin.taskedin.presentation.components.UserTypeView;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Scroll container at the top of the layout. getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The edit text and its TextInputLayout wrapper are separate lookups. Text is read from the edit
   * text, while the Material wrapper is where hints and error messages are displayed.
   */
  @NonNull
  public final TextInputEditText companyNameTiet;

  @NonNull
  public final TextInputLayout companyNameTil;

  @NonNull
  public final MaterialTextView forgetPasswordMbtn;

  @NonNull
  public final MaterialButton loginMbtn;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  /**
   * An app component class. The layout must declare PhoneEditText at phone_pet, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneEditText phonePet;

  @NonNull
  public final MaterialTextView signInLabelMBtn;

  @NonNull
  public final MaterialTextView signUpLabelMTv;

  @NonNull
  public final MaterialTextView signUpMtv;

  /**
   * Also an app component. It is resolved last, so it is only reported missing when every earlier
   * view was found.
   */
  @NonNull
  public final UserTypeView userTypeMbtg;

  private LoginFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText companyNameTiet, @NonNull TextInputLayout companyNameTil,
      @NonNull MaterialTextView forgetPasswordMbtn, @NonNull MaterialButton loginMbtn,
      @NonNull TextInputEditText passwordTiet, @NonNull TextInputLayout passwordTil,
      @NonNull PhoneEditText phonePet, @NonNull MaterialTextView signInLabelMBtn,
      @NonNull MaterialTextView signUpLabelMTv, @NonNull MaterialTextView signUpMtv,
      @NonNull UserTypeView userTypeMbtg) {
    this.rootView = rootView;
    this.companyNameTiet = companyNameTiet;
    this.companyNameTil = companyNameTil;
    this.forgetPasswordMbtn = forgetPasswordMbtn;
    this.loginMbtn = loginMbtn;
    this.passwordTiet = passwordTiet;
    this.passwordTil = passwordTil;
    this.phonePet = phonePet;
    this.signInLabelMBtn = signInLabelMBtn;
    this.signUpLabelMTv = signUpLabelMTv;
    this.signUpMtv = signUpMtv;
    this.userTypeMbtg = userTypeMbtg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params, for callers that attach the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the NestedScrollView and not the parent.
    // Attaching happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups follow this order. For example, if both password_til and phone_pet were missing,
      // only password_til would be reported, because it is checked first.
      id = R.id.company_name_tiet;
      TextInputEditText companyNameTiet = rootView.findViewById(id);
      if (companyNameTiet == null) {
        break missingId;
      }

      id = R.id.company_name_til;
      TextInputLayout companyNameTil = rootView.findViewById(id);
      if (companyNameTil == null) {
        break missingId;
      }

      id = R.id.forget_password_mbtn;
      MaterialTextView forgetPasswordMbtn = rootView.findViewById(id);
      if (forgetPasswordMbtn == null) {
        break missingId;
      }

      id = R.id.login_mbtn;
      MaterialButton loginMbtn = rootView.findViewById(id);
      if (loginMbtn == null) {
        break missingId;
      }

      id = R.id.password_tiet;
      TextInputEditText passwordTiet = rootView.findViewById(id);
      if (passwordTiet == null) {
        break missingId;
      }

      id = R.id.password_til;
      TextInputLayout passwordTil = rootView.findViewById(id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.phone_pet;
      PhoneEditText phonePet = rootView.findViewById(id);
      if (phonePet == null) {
        break missingId;
      }

      id = R.id.signInLabelMBtn;
      MaterialTextView signInLabelMBtn = rootView.findViewById(id);
      if (signInLabelMBtn == null) {
        break missingId;
      }

      id = R.id.signUpLabelMTv;
      MaterialTextView signUpLabelMTv = rootView.findViewById(id);
      if (signUpLabelMTv == null) {
        break missingId;
      }

      id = R.id.signUpMtv;
      MaterialTextView signUpMtv = rootView.findViewById(id);
      if (signUpMtv == null) {
        break missingId;
      }

      id = R.id.user_type_mbtg;
      UserTypeView userTypeMbtg = rootView.findViewById(id);
      if (userTypeMbtg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new LoginFragmentBinding((NestedScrollView) rootView, companyNameTiet, companyNameTil,
          forgetPasswordMbtn, loginMbtn, passwordTiet, passwordTil, phonePet, signInLabelMBtn,
          signUpLabelMTv, signUpMtv, userTypeMbtg);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
