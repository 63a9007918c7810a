/*
 * Holds typed references to the 24 child views of the create_company_fragment layout, whose root
 * is a ScrollView. The inflate overloads build the layout and pass the root to bind. bind resolves
 * each child in a fixed order, and a binding exists only once every lookup succeeds, so callers
 * never see a partly filled one. Fields are final and set once in the constructor, and nothing
 * here sets text, listeners or state on any view.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.PhoneEditText;
import com.ixvolin.taskedin.presentation.components.SectionComponent;
import com.ixvolin.taskedin.presentation.components.TermsAgreementCheck;

/**
 * Implements ViewBinding, so code that accepts any binding can reach this layout through getRoot.
 */
public final class CreateCompanyFragmentBinding implements ViewBinding {
  /**
   * The ScrollView root is reachable only through getRoot, because it has no named public field of
   * its own.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout adminInfoSectionLl;

  @NonNull
  public final TextView adminLabelTv;

  /**
   * companyAdminSideView and companyDataSideView are typed as plain View, so any view class under
   * those ids is accepted.
   */
  @NonNull
  public final View companyAdminSideView;

  @NonNull
  public final View companyDataSideView;

  @NonNull
  public final LinearLayout companyInfoSectionLl;

  @NonNull
  public final TextView companyLabelTv;

  /**
   * companyNameTiet and companyNameTil are separate lookups under separate ids, so each must exist
   * in the layout on its own.
   */
  @NonNull
  public final TextInputEditText companyNameTiet;

  @NonNull
  public final TextInputLayout companyNameTil;

  /**
   * countrySection, fieldSection and noEmployeeSection share the SectionComponent type and differ
   * only by id.
   */
  @NonNull
  public final SectionComponent countrySection;

  /**
   * createAccountMbtn is only looked up here, so whoever holds the binding must wire its click
   * handling.
   */
  @NonNull
  public final MaterialButton createAccountMbtn;

  @NonNull
  public final TextInputEditText emailTiet;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final SectionComponent fieldSection;

  @NonNull
  public final TextInputEditText fullNameTiet;

  @NonNull
  public final TextInputLayout fullNameTil;

  @NonNull
  public final TextInputEditText jobTitleTiet;

  @NonNull
  public final TextInputLayout jobTitleTil;

  @NonNull
  public final SectionComponent noEmployeeSection;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  /**
   * PhoneEditText, SectionComponent and TermsAgreementCheck are app classes, and the views under
   * their ids must be those classes or subclasses.
   */
  @NonNull
  public final PhoneEditText phoneEtView;

  @NonNull
  public final MaterialTextView signInLabelMTv;

  @NonNull
  public final MaterialTextView signInMtv;

  @NonNull
  public final TermsAgreementCheck termsMcb;

  /**
   * Parameters follow the field order, which is also the order in which bind looks the views up.
   * Many parameters share a type, such as the TextInputEditText and TextInputLayout pairs, so
   * swapping two of the same type would still compile.
   */
  private CreateCompanyFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout adminInfoSectionLl, @NonNull TextView adminLabelTv,
      @NonNull View companyAdminSideView, @NonNull View companyDataSideView,
      @NonNull LinearLayout companyInfoSectionLl, @NonNull TextView companyLabelTv,
      @NonNull TextInputEditText companyNameTiet, @NonNull TextInputLayout companyNameTil,
      @NonNull SectionComponent countrySection, @NonNull MaterialButton createAccountMbtn,
      @NonNull TextInputEditText emailTiet, @NonNull TextInputLayout emailTil,
      @NonNull SectionComponent fieldSection, @NonNull TextInputEditText fullNameTiet,
      @NonNull TextInputLayout fullNameTil, @NonNull TextInputEditText jobTitleTiet,
      @NonNull TextInputLayout jobTitleTil, @NonNull SectionComponent noEmployeeSection,
      @NonNull TextInputEditText passwordTiet, @NonNull TextInputLayout passwordTil,
      @NonNull PhoneEditText phoneEtView, @NonNull MaterialTextView signInLabelMTv,
      @NonNull MaterialTextView signInMtv, @NonNull TermsAgreementCheck termsMcb) {
    this.rootView = rootView;
    this.adminInfoSectionLl = adminInfoSectionLl;
    this.adminLabelTv = adminLabelTv;
    this.companyAdminSideView = companyAdminSideView;
    this.companyDataSideView = companyDataSideView;
    this.companyInfoSectionLl = companyInfoSectionLl;
    this.companyLabelTv = companyLabelTv;
    this.companyNameTiet = companyNameTiet;
    this.companyNameTil = companyNameTil;
    this.countrySection = countrySection;
    this.createAccountMbtn = createAccountMbtn;
    this.emailTiet = emailTiet;
    this.emailTil = emailTil;
    this.fieldSection = fieldSection;
    this.fullNameTiet = fullNameTiet;
    this.fullNameTil = fullNameTil;
    this.jobTitleTiet = jobTitleTiet;
    this.jobTitleTil = jobTitleTil;
    this.noEmployeeSection = noEmployeeSection;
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
    // Returns the same ScrollView that bind received and cast.
    return rootView;
  }

  @NonNull
  public static CreateCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from its XML attributes, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.create_company_fragment, parent, false);
    // Attaching after inflation keeps root pointing at the layout's ScrollView. If the flag is
    // true and parent is null, the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCompanyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    // Lookups run in field order. For example, if both email_til and password_til are absent, the
    // exception names email_til because it is checked first.
    missingId: {
      id = R.id.admin_info_section_ll;
      LinearLayout adminInfoSectionLl = rootView.findViewById(id);
      // A null result means no view with this id exists under rootView; findViewById also checks
      // rootView itself.
      if (adminInfoSectionLl == null) {
        break missingId;
      }

      id = R.id.admin_label_tv;
      TextView adminLabelTv = rootView.findViewById(id);
      if (adminLabelTv == null) {
        break missingId;
      }

      id = R.id.companyAdminSideView;
      View companyAdminSideView = rootView.findViewById(id);
      if (companyAdminSideView == null) {
        break missingId;
      }

      id = R.id.companyDataSideView;
      View companyDataSideView = rootView.findViewById(id);
      if (companyDataSideView == null) {
        break missingId;
      }

      id = R.id.company_info_section_ll;
      LinearLayout companyInfoSectionLl = rootView.findViewById(id);
      if (companyInfoSectionLl == null) {
        break missingId;
      }

      id = R.id.company_label_tv;
      TextView companyLabelTv = rootView.findViewById(id);
      if (companyLabelTv == null) {
        break missingId;
      }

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

      id = R.id.country_section;
      // findViewById is generic, so the cast to SectionComponent happens at this assignment. A
      // different view class under this id throws ClassCastException rather than reaching the null
      // check.
      SectionComponent countrySection = rootView.findViewById(id);
      if (countrySection == null) {
        break missingId;
      }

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

      id = R.id.field_section;
      SectionComponent fieldSection = rootView.findViewById(id);
      if (fieldSection == null) {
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

      id = R.id.no_employee_section;
      SectionComponent noEmployeeSection = rootView.findViewById(id);
      if (noEmployeeSection == null) {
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

      // The root must itself be a ScrollView, or this cast throws ClassCastException even when
      // every child was found.
      return new CreateCompanyFragmentBinding((ScrollView) rootView, adminInfoSectionLl,
          adminLabelTv, companyAdminSideView, companyDataSideView, companyInfoSectionLl,
          companyLabelTv, companyNameTiet, companyNameTil, countrySection, createAccountMbtn,
          emailTiet, emailTil, fieldSection, fullNameTiet, fullNameTil, jobTitleTiet, jobTitleTil,
          noEmployeeSection, passwordTiet, passwordTil, phoneEtView, signInLabelMTv, signInMtv,
          termsMcb);
    }
    // getResourceName expands the int id into its full name, for example
    // com.ixvolin.taskedin:id/terms_mcb, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a layout that lacks any listed child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
