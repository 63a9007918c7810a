/*
 * Binds the phone_confirmation_component layout, whose views are inflated straight into a
 * caller-supplied parent instead of under a root of their own. The root is therefore the parent
 * itself, typed as plain View. bind looks up two PhoneEditText children under it and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.PhoneEditText;

import java.util.Objects;

public final class PhoneConfirmationComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PhoneEditText phonePet;

  @NonNull
  public final PhoneEditText rePhonePet;

  private PhoneConfirmationComponentBinding(@NonNull View rootView,
      @NonNull PhoneEditText phonePet, @NonNull PhoneEditText rePhonePet) {
    this.rootView = rootView;
    this.phonePet = phonePet;
    this.rePhonePet = rePhonePet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneConfirmationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required; requireNonNull fails with the message "parent" before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the result it returns is
    // not needed.
    inflater.inflate(R.layout.phone_confirmation_component, parent);
    // Binding on parent makes getRoot return the container. Lookups also search views the parent
    // held before this call, so an existing child with a matching ID would satisfy them.
    return bind(parent);
  }

  @NonNull
  public static PhoneConfirmationComponentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.phone_pet;
      PhoneEditText phonePet = rootView.findViewById(id);
      if (phonePet == null) {
        break missingId;
      }

      id = R.id.re_phone_pet;
      PhoneEditText rePhonePet = rootView.findViewById(id);
      if (rePhonePet == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new PhoneConfirmationComponentBinding(rootView, phonePet, rePhonePet);
    }
    // For example, if only re_phone_pet is absent, id holds R.id.re_phone_pet and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
