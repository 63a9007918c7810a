/*
 * Binds the phone_edit_text layout, inflating it directly into a required parent and binding on
 * that parent. The parent becomes the root returned by getRoot. bind resolves four children under
 * the parent in order: the country button, a label TextView, a TextInputEditText and its
 * TextInputLayout. The first ID that cannot be found is reported in a NullPointerException.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.CountryButton;

import java.util.Objects;

public final class PhoneEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CountryButton countryBtn;

  @NonNull
  public final TextView phoneLapelTv;

  @NonNull
  public final TextInputEditText phoneTiet;

  @NonNull
  public final TextInputLayout phoneTil;

  private PhoneEditTextBinding(@NonNull View rootView, @NonNull CountryButton countryBtn,
      @NonNull TextView phoneLapelTv, @NonNull TextInputEditText phoneTiet,
      @NonNull TextInputLayout phoneTil) {
    this.rootView = rootView;
    this.countryBtn = countryBtn;
    this.phoneLapelTv = phoneLapelTv;
    this.phoneTiet = phoneTiet;
    this.phoneTil = phoneTil;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation cannot proceed without a container, so a null parent fails here with the message
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the inflated views to parent, placing them among parent's children.
    inflater.inflate(R.layout.phone_edit_text, parent);
    // The lookups run against parent, so they can also match views that were already in parent
    // before this inflation.
    return bind(parent);
  }

  @NonNull
  public static PhoneEditTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.country_btn;
      CountryButton countryBtn = rootView.findViewById(id);
      if (countryBtn == null) {
        break missingId;
      }

      // The ID is used exactly as named; a missing view here is reported as phoneLapelTv.
      id = R.id.phoneLapelTv;
      TextView phoneLapelTv = rootView.findViewById(id);
      if (phoneLapelTv == null) {
        break missingId;
      }

      id = R.id.phone_tiet;
      TextInputEditText phoneTiet = rootView.findViewById(id);
      if (phoneTiet == null) {
        break missingId;
      }

      id = R.id.phone_til;
      TextInputLayout phoneTil = rootView.findViewById(id);
      if (phoneTil == null) {
        break missingId;
      }

      // The root is stored uncast as a View, so any container type works as parent.
      return new PhoneEditTextBinding(rootView, countryBtn, phoneLapelTv, phoneTiet, phoneTil);
    }
    // Turns the int ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
