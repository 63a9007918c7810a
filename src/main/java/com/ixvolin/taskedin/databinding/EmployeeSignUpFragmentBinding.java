/*
 * Binds the employee sign-up layout, whose root is a ScrollView, to seventeen typed view fields.
 * The inflate overloads build the view tree and always route through bind. bind looks up each
 * required child by resource ID in a fixed order, and only if all are found does it call the
 * private constructor. The first lookup that returns null ends the search and raises an exception
 * naming that ID.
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

public final class EmployeeSignUpFragmentBinding implements ViewBinding {

    /**
     * This is the inflated root, cast to ScrollView by bind. It is returned by getRoot for the
     * host to display.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each input appears twice: a TextInputEditText holding the text and the TextInputLayout
     * wrapping it. With the Material library, hints and error messages are set on the layout,
     * while the entered text is read from the edit text.
     */
    @NonNull
    public final TextInputEditText companyNameTiet;

    @NonNull
    public final TextInputLayout companyNameTil;

    @NonNull
    public final MaterialButton createAccountMbtn;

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
    public final TextInputEditText managerCodeTiet;

    @NonNull
    public final TextInputLayout managerCodeTil;

    @NonNull
    public final TextInputEditText passwordTiet;

    @NonNull
    public final TextInputLayout passwordTil;

    /**
     * PhoneEditText and TermsAgreementCheck are project views whose code is not shown. bind only
     * requires that each exists under its ID and can be cast to its class.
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
     * The constructor is private, so the only way to get an instance is through bind, which
     * guarantees every argument is non-null.
     */
    private EmployeeSignUpFragmentBinding(@NonNull ScrollView rootView,
            @NonNull TextInputEditText companyNameTiet,
            @NonNull TextInputLayout companyNameTil,
            @NonNull MaterialButton createAccountMbtn, @NonNull TextInputEditText emailTiet,
            @NonNull TextInputLayout emailTil, @NonNull TextInputEditText fullNameTiet,
            @NonNull TextInputLayout fullNameTil, @NonNull TextInputEditText jobTitleTiet,
            @NonNull TextInputLayout jobTitleTil,
            @NonNull TextInputEditText managerCodeTiet, @NonNull TextInputLayout managerCodeTil,
            @NonNull TextInputEditText passwordTiet, @NonNull TextInputLayout passwordTil,
            @NonNull PhoneEditText phoneEtView, @NonNull MaterialTextView signInLabelMTv,
            @NonNull MaterialTextView signInMtv, @NonNull TermsAgreementCheck termsMcb) {
        this.rootView = rootView;
        this.companyNameTiet = companyNameTiet;
        this.companyNameTil = companyNameTil;
        this.createAccountMbtn = createAccountMbtn;
        this.emailTiet = emailTiet;
        this.emailTil = emailTil;
        this.fullNameTiet = fullNameTiet;
        this.fullNameTil = fullNameTil;
        this.jobTitleTiet = jobTitleTiet;
        this.jobTitleTil = jobTitleTil;
        this.managerCodeTiet = managerCodeTiet;
        this.managerCodeTil = managerCodeTil;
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
    public static EmployeeSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmployeeSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the ScrollView itself, which
        // bind needs to cast. Attachment, when asked for, happens in the next step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.employee_sign_up_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmployeeSignUpFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this fixed order, and the first missing view decides the error. If both
        // email views were absent, only R.id.email_tiet would be reported.
        missingId: {
            // The resource IDs here are mostly snake_case while the fields are camelCase. The
            // lookup uses only the R.id constant, so renaming an ID in the layout changes which
            // constant this line must use.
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

            id = R.id.manager_code_tiet;
            TextInputEditText managerCodeTiet = rootView.findViewById(id);
            if (managerCodeTiet == null) {
                break missingId;
            }

            id = R.id.manager_code_til;
            TextInputLayout managerCodeTil = rootView.findViewById(id);
            if (managerCodeTil == null) {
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

            // The cast requires the layout's top element to be a ScrollView. Any other class
            // throws ClassCastException even when all children were found.
            return new EmployeeSignUpFragmentBinding((ScrollView) rootView, companyNameTiet,
                    companyNameTil, createAccountMbtn, emailTiet, emailTil, fullNameTiet,
                    fullNameTil, jobTitleTiet, jobTitleTil, managerCodeTiet, managerCodeTil,
                    passwordTiet, passwordTil, phoneEtView, signInLabelMTv, signInMtv, termsMcb);
        }
        // id still holds the constant from the failed lookup. Its resource name, of the form
        // package:id/entry, becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
