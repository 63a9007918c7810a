/*
 * Binds the views of the anonymous_sign_up_fragment layout: text input fields paired with their
 * input layouts for full name, job title, email and password, plus a phone input, a terms check,
 * sign-in texts and a create-account button. inflate builds the tree and passes it to bind. bind
 * looks up the thirteen children in a fixed order, and either returns a binding holding all of
 * them or throws a NullPointerException naming the first id it could not find. Unlike the other
 * layouts, the root is a ScrollView, so getRoot returns a ScrollView.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.PhoneEditText;
import com.ixvolin.taskedin.presentation.components.TermsAgreementCheck;

public final class AnonymousSignUpFragmentBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout; the other fields are views found inside it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton createAccountMbtn;

  /**
   * Each text input field is bound separately from the input layout that wraps it, so callers read
   * text from the Tiet field and can set an error or hint on the matching Til field.
   */
  @NonNull
  public final TextInputEditText emailTiet;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputEditText fullNameTiet;

  @NonNull
  public final TextInputLayout fullNameTil;

  @NonNull
  public final TextInputEditText jobTitleTiet;

  @NonNull
  public final TextInputLayout jobTitleTil;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final PhoneEditText phoneEtView;

  @NonNull
  public final MaterialTextView signInLabelMTv;

  @NonNull
  public final MaterialTextView signInMtv;

  @NonNull
  public final TermsAgreementCheck termsMcb;

  /**
   * Each argument is non-null by the time it arrives, because bind checks every lookup before
   * calling this.
   */
  private AnonymousSignUpFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton createAccountMbtn, @NonNull TextInputEditText emailTiet,
      @NonNull TextInputLayout emailTil, @NonNull TextInputEditText fullNameTiet,
      @NonNull TextInputLayout fullNameTil, @NonNull TextInputEditText jobTitleTiet,
      @NonNull TextInputLayout jobTitleTil, @NonNull TextInputEditText passwordTiet,
      @NonNull TextInputLayout passwordTil, @NonNull PhoneEditText phoneEtView,
      @NonNull MaterialTextView signInLabelMTv, @NonNull MaterialTextView signInMtv,
      @NonNull TermsAgreementCheck termsMcb) {
    this.rootView = rootView;
    this.createAccountMbtn = createAccountMbtn;
    this.emailTiet = emailTiet;
    this.emailTil = emailTil;
    this.fullNameTiet = fullNameTiet;
    this.fullNameTil = fullNameTil;
    this.jobTitleTiet = jobTitleTiet;
    this.jobTitleTil = jobTitleTil;
    this.passwordTiet = passwordTiet;
    this.passwordTil = passwordTil;
    this.phoneEtView = phoneEtView;
    this.signInLabelMTv = signInLabelMTv;
    this.signInMtv = signInMtv;
    this.termsMcb = termsMcb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnonymousSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by inflate itself; it returns the layout's root so bind can treat
    // it as the binding root.
    View root = inflater.inflate(R.layout.anonymous_sign_up_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonymousSignUpFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it identifies the missing view for the error
    // message.
    int id;
    // Any null lookup breaks to the end of this block and skips the return, so partial bindings
    // are never created.
    missingId: {
      // These resource ids are snake_case while the fields are camelCase, so an error for this
      // view names create_account_mbtn, not createAccountMbtn.
      id = R.id.create_account_mbtn;
      MaterialButton createAccountMbtn = rootView.findViewById(id);
      if (createAccountMbtn == null) {
        break missingId;
      }

      id = R.id.email_tiet;
      TextInputEditText emailTiet = rootView.findViewById(id);
      if (emailTiet == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = rootView.findViewById(id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.full_name_tiet;
      TextInputEditText fullNameTiet = rootView.findViewById(id);
      if (fullNameTiet == null) {
        break missingId;
      }

      id = R.id.full_name_til;
      TextInputLayout fullNameTil = rootView.findViewById(id);
      if (fullNameTil == null) {
        break missingId;
      }

      id = R.id.job_title_tiet;
      TextInputEditText jobTitleTiet = rootView.findViewById(id);
      if (jobTitleTiet == null) {
        break missingId;
      }

      id = R.id.job_title_til;
      TextInputLayout jobTitleTil = rootView.findViewById(id);
      if (jobTitleTil == null) {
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

      // From here to the terms check, the ids match the field names exactly, except terms_mcb,
      // which is snake_case again.
      id = R.id.phoneEtView;
      PhoneEditText phoneEtView = rootView.findViewById(id);
      if (phoneEtView == null) {
        break missingId;
      }

      id = R.id.signInLabelMTv;
      MaterialTextView signInLabelMTv = rootView.findViewById(id);
      if (signInLabelMTv == null) {
        break missingId;
      }

      id = R.id.signInMtv;
      MaterialTextView signInMtv = rootView.findViewById(id);
      if (signInMtv == null) {
        break missingId;
      }

      id = R.id.terms_mcb;
      TermsAgreementCheck termsMcb = rootView.findViewById(id);
      if (termsMcb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; a different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new AnonymousSignUpFragmentBinding((ScrollView) rootView, createAccountMbtn, emailTiet,
          emailTil, fullNameTiet, fullNameTil, jobTitleTiet, jobTitleTil, passwordTiet, passwordTil,
          phoneEtView, signInLabelMTv, signInMtv, termsMcb);
    }
    // Turns the failed numeric id into a readable resource name such as one ending in
    // id/email_til, so the exception points at the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
