/*
 * Binds the change_password_fragment layout, whose root must be a ConstraintLayout. It holds old-
 * and new-password input layouts with their edit texts, a save button, a TextWithShimmerView and a
 * plain View. Either inflate builds the tree and passes its root to bind. bind looks up all seven
 * children by id and casts the root only after every one is found.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.TextWithShimmerView;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised to match R.id.LoadingView, the id bind uses to find it.
   */
  @NonNull
  public final TextWithShimmerView LoadingView;

  @NonNull
  public final TextInputEditText newPasswordTIET;

  @NonNull
  public final TextInputLayout newPasswordTIL;

  @NonNull
  public final TextInputEditText oldPasswordTIET;

  @NonNull
  public final TextInputLayout oldPasswordTIL;

  /**
   * The MaterialButton found under id saveMBtn.
   */
  @NonNull
  public final MaterialButton saveMBtn;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View view;

  private ChangePasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextWithShimmerView LoadingView, @NonNull TextInputEditText newPasswordTIET,
      @NonNull TextInputLayout newPasswordTIL, @NonNull TextInputEditText oldPasswordTIET,
      @NonNull TextInputLayout oldPasswordTIL, @NonNull MaterialButton saveMBtn,
      @NonNull View view) {
    this.rootView = rootView;
    this.LoadingView = LoadingView;
    this.newPasswordTIET = newPasswordTIET;
    this.newPasswordTIL = newPasswordTIL;
    this.oldPasswordTIET = oldPasswordTIET;
    this.oldPasswordTIL = oldPasswordTIL;
    this.saveMBtn = saveMBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, and leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. When attachToParent is true,
    // addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so lookups cover only this layout's views.
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the declared order. If oldPasswordTIET is the first one missing, id holds
    // R.id.oldPasswordTIET at the break, and saveMBtn and view are never looked up.
    missingId: {
      id = R.id.LoadingView;
      TextWithShimmerView LoadingView = rootView.findViewById(id);
      if (LoadingView == null) {
        break missingId;
      }

      id = R.id.newPasswordTIET;
      TextInputEditText newPasswordTIET = rootView.findViewById(id);
      if (newPasswordTIET == null) {
        break missingId;
      }

      id = R.id.newPasswordTIL;
      TextInputLayout newPasswordTIL = rootView.findViewById(id);
      if (newPasswordTIL == null) {
        break missingId;
      }

      id = R.id.oldPasswordTIET;
      TextInputEditText oldPasswordTIET = rootView.findViewById(id);
      if (oldPasswordTIET == null) {
        break missingId;
      }

      id = R.id.oldPasswordTIL;
      TextInputLayout oldPasswordTIL = rootView.findViewById(id);
      if (oldPasswordTIL == null) {
        break missingId;
      }

      id = R.id.saveMBtn;
      MaterialButton saveMBtn = rootView.findViewById(id);
      if (saveMBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a missing child id is reported before a wrong root
      // type could surface as ClassCastException.
      return new ChangePasswordFragmentBinding((ConstraintLayout) rootView, LoadingView,
          newPasswordTIET, newPasswordTIL, oldPasswordTIET, oldPasswordTIL, saveMBtn, view);
    }
    // The message names the missing id's full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
