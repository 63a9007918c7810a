/*
 * Binds the company-fields screen so callers hold its views as final fields. The views are a list,
 * three buttons, a progress bar, and an error container with an icon and text. inflate builds the
 * tree from the layout resource and hands it to bind, which looks up all eight children by id.
 * bind requires every one of them whichever is visible and sets no state on them; the first absent
 * id makes it throw instead of returning a binding.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;

public final class CompanyFieldsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final RecyclerView companyFieldsRv;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  /**
   * A nested ConstraintLayout found by its own id, separate from the root, unlike layouts where
   * the root doubles as a named field.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final MaterialButton saveSelectedFieldsBtn;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  private CompanyFieldsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull RecyclerView companyFieldsRv,
      @NonNull ImageView errorIv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorView, @NonNull ProgressBar loadingPb,
      @NonNull MaterialButton saveSelectedFieldsBtn, @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.companyFieldsRv = companyFieldsRv;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.loadingPb = loadingPb;
    this.saveSelectedFieldsBtn = saveSelectedFieldsBtn;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout attributes unapplied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attaching stays false so the
    // returned view is this layout's root.
    View root = inflater.inflate(R.layout.company_fields_fragment, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true, or NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFieldsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.companyFieldsRv;
      RecyclerView companyFieldsRv = rootView.findViewById(id);
      if (companyFieldsRv == null) {
        break missingId;
      }

      // findViewById searches every descendant of the root, so errorIv and errorTv are found even
      // when nested inside errorView.
      id = R.id.errorIv;
      ImageView errorIv = rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.saveSelectedFieldsBtn;
      MaterialButton saveSelectedFieldsBtn = rootView.findViewById(id);
      if (saveSelectedFieldsBtn == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // eight children were found.
      return new CompanyFieldsFragmentBinding((ConstraintLayout) rootView, cancelBtn,
          companyFieldsRv, errorIv, errorTv, errorView, loadingPb, saveSelectedFieldsBtn,
          tryAgainMBtn);
    }
    // Example: with only tryAgainMBtn absent, the seven earlier lookups pass, id holds
    // R.id.tryAgainMBtn, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
