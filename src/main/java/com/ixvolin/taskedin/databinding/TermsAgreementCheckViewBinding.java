/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent and exposes its
 * checkbox and terms text view. The parent itself becomes the root. inflate adds the views to the
 * parent and then binds against it, so both children must be found inside that parent.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

@SuppressWarnings("unused")
public final class TermsAgreementCheckViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialTextView termsAndConditionsMatTv;

  private TermsAgreementCheckViewBinding(@NonNull View rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull MaterialTextView termsAndConditionsMatTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.termsAndConditionsMatTv = termsAndConditionsMatTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAgreementCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the views are added to it and it becomes the binding's root.
    // A null is rejected up front with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent, so there is
    // no separate root to keep.
    inflater.inflate(R.layout.terms_agreement_check_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TermsAgreementCheckViewBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsMatTv;
      MaterialTextView termsAndConditionsMatTv = rootView.findViewById(id);
      if (termsAndConditionsMatTv == null) {
        break missingId;
      }

      // The root stored is whatever view was passed in, with no cast, so any View type is
      // accepted.
      return new TermsAgreementCheckViewBinding(rootView, checkbox, termsAndConditionsMatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
