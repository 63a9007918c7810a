/*
 * Binds the reset_password_fragment layout to typed fields for its back image, its two password
 * fields, its save button and its title. Both inflate overloads inflate the layout without letting
 * the inflater attach it, add it to the parent only on request, and pass the layout's own root to
 * bind. bind requires all five IDs under that root and throws a NullPointerException naming the
 * first one absent. The root must be a ConstraintLayout, because bind casts it when building the
 * object.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvolin.taskedin.R;

public final class ResetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImgv;

  @NonNull
  public final TextInputEditText confirmPasswordTIL;

  @NonNull
  public final TextInputEditText passwordTil;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView titleTv;

  private ResetPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImgv, @NonNull TextInputEditText confirmPasswordTIL,
      @NonNull TextInputEditText passwordTil, @NonNull MaterialButton saveBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImgv = backImgv;
    this.confirmPasswordTIL = confirmPasswordTIL;
    this.passwordTil = passwordTil;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor gives layout params; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. A non-null parent is
    // needed whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.reset_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in the order back_imgv, confirmPasswordTIL, passwordTil, saveBtn, titleTv. The
   * first null result leaves the block with id still naming that view, and the views already found
   * are discarded.
   */
  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.back_imgv;
      ImageView backImgv = rootView.findViewById(id);
      if (backImgv == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTIL;
      TextInputEditText confirmPasswordTIL = rootView.findViewById(id);
      if (confirmPasswordTIL == null) {
        break missingId;
      }

      id = R.id.passwordTil;
      TextInputEditText passwordTil = rootView.findViewById(id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ResetPasswordFragmentBinding((ConstraintLayout) rootView, backImgv,
          confirmPasswordTIL, passwordTil, saveBtn, titleTv);
    }
    // For example, a layout without saveBtn yields a message ending in id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
