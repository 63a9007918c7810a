/*
 * Wraps the forgot-password screen layout, whose root is a NestedScrollView, and keeps direct
 * references to its six named child views so callers don't repeat id lookups. Both inflate
 * overloads lead into bind, which resolves every view by id and then builds the instance through
 * the private constructor, the only way one is created. Callers take the top view from getRoot and
 * reach the company-name input and its layout, the phone input, the user-type control, the label
 * and the submit button through the public final fields.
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

public final class ForgetPasswordFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, handed out by getRoot; bind casts the root it is given, so the
   * layout's root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText companyNameTiet;

  @NonNull
  public final TextInputLayout companyNameTil;

  @NonNull
  public final MaterialButton forgetPasswordMbtn;

  @NonNull
  public final PhoneEditText phonePet;

  @NonNull
  public final MaterialTextView resetPasswordLabelMBtn;

  @NonNull
  public final UserTypeView userTypeMbtg;

  private ForgetPasswordFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText companyNameTiet, @NonNull TextInputLayout companyNameTil,
      @NonNull MaterialButton forgetPasswordMbtn, @NonNull PhoneEditText phonePet,
      @NonNull MaterialTextView resetPasswordLabelMBtn, @NonNull UserTypeView userTypeMbtg) {
    this.rootView = rootView;
    this.companyNameTiet = companyNameTiet;
    this.companyNameTil = companyNameTil;
    this.forgetPasswordMbtn = forgetPasswordMbtn;
    this.phonePet = phonePet;
    this.resetPasswordLabelMBtn = resetPasswordLabelMBtn;
    this.userTypeMbtg = userTypeMbtg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, for
    // callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a non-null parent still lets it build
    // layout params for the root; attaching is then done once by addView below.
    View root = inflater.inflate(R.layout.forget_password_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break the id holds exactly the first
    // view found absent; if phone_pet and user_type_mbtg are both missing, the error names
    // phone_pet because it is checked first.
    missingId: {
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
      MaterialButton forgetPasswordMbtn = rootView.findViewById(id);
      if (forgetPasswordMbtn == null) {
        break missingId;
      }

      id = R.id.phone_pet;
      PhoneEditText phonePet = rootView.findViewById(id);
      if (phonePet == null) {
        break missingId;
      }

      id = R.id.resetPasswordLabelMBtn;
      MaterialTextView resetPasswordLabelMBtn = rootView.findViewById(id);
      if (resetPasswordLabelMBtn == null) {
        break missingId;
      }

      id = R.id.user_type_mbtg;
      UserTypeView userTypeMbtg = rootView.findViewById(id);
      if (userTypeMbtg == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is some other
      // view type.
      return new ForgetPasswordFragmentBinding((NestedScrollView) rootView, companyNameTiet,
          companyNameTil, forgetPasswordMbtn, phonePet, resetPasswordLabelMBtn, userTypeMbtg);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
