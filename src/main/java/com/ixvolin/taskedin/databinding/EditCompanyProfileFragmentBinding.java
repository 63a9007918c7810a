/*
 * Holds typed references to the twenty-three views of the edit_company_profile_fragment layout,
 * among them seven SingleLineComponent rows, two TextWithShimmerView texts, three ImageViews, four
 * MaterialButtons, two Guidelines, two plain Views and a nested ConstraintLayout. Both inflate
 * overloads build the tree and hand its root to bind, which resolves each child by ID in a fixed
 * order and returns a holder only when every one is present; otherwise it throws naming the first
 * missing ID. Because even Guidelines and plain Views are bound, removing any of them from the
 * layout makes bind fail at runtime.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.SingleLineComponent;
import com.ixvolin.taskedin.presentation.components.TextWithShimmerView;

public final class EditCompanyProfileFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton despite its suffix; the layout element with this ID must be a
   * MaterialButton or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton backIv;

  @NonNull
  public final SingleLineComponent businessHeadSlc;

  @NonNull
  public final MaterialButton cancelSelectedAvatarMBtn;

  @NonNull
  public final SingleLineComponent companyAdminsSlc;

  @NonNull
  public final SingleLineComponent companyFieldsSlc;

  @NonNull
  public final ImageView companyIv;

  @NonNull
  public final MaterialTextView companyNameMTv;

  @NonNull
  public final SingleLineComponent countrySlc;

  @NonNull
  public final SingleLineComponent departmentSlc;

  @NonNull
  public final ImageView editCompanyAvatarIv;

  /**
   * The two Guidelines are bound like any other view, so both must keep these IDs in the layout
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextWithShimmerView loadingWithShimmerView;

  @NonNull
  public final SingleLineComponent numberOfEmployeesSlc;

  @NonNull
  public final MaterialButton saveMatBtn;

  @NonNull
  public final MaterialButton saveSelectedAvatarMBtn;

  @NonNull
  public final ImageView selectedAvatarIv;

  @NonNull
  public final TextWithShimmerView selectedAvatarLoadingText;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View selectedAvatarView;

  @NonNull
  public final SingleLineComponent staffSlc;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout updateAvatarCl;

  @NonNull
  public final View updateAvatarView;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private EditCompanyProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backIv, @NonNull SingleLineComponent businessHeadSlc,
      @NonNull MaterialButton cancelSelectedAvatarMBtn,
      @NonNull SingleLineComponent companyAdminsSlc,
      @NonNull SingleLineComponent companyFieldsSlc, @NonNull ImageView companyIv,
      @NonNull MaterialTextView companyNameMTv, @NonNull SingleLineComponent countrySlc,
      @NonNull SingleLineComponent departmentSlc, @NonNull ImageView editCompanyAvatarIv,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull TextWithShimmerView loadingWithShimmerView,
      @NonNull SingleLineComponent numberOfEmployeesSlc, @NonNull MaterialButton saveMatBtn,
      @NonNull MaterialButton saveSelectedAvatarMBtn, @NonNull ImageView selectedAvatarIv,
      @NonNull TextWithShimmerView selectedAvatarLoadingText, @NonNull View selectedAvatarView,
      @NonNull SingleLineComponent staffSlc, @NonNull TextView titleTV,
      @NonNull ConstraintLayout updateAvatarCl, @NonNull View updateAvatarView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.businessHeadSlc = businessHeadSlc;
    this.cancelSelectedAvatarMBtn = cancelSelectedAvatarMBtn;
    this.companyAdminsSlc = companyAdminsSlc;
    this.companyFieldsSlc = companyFieldsSlc;
    this.companyIv = companyIv;
    this.companyNameMTv = companyNameMTv;
    this.countrySlc = countrySlc;
    this.departmentSlc = departmentSlc;
    this.editCompanyAvatarIv = editCompanyAvatarIv;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.loadingWithShimmerView = loadingWithShimmerView;
    this.numberOfEmployeesSlc = numberOfEmployeesSlc;
    this.saveMatBtn = saveMatBtn;
    this.saveSelectedAvatarMBtn = saveSelectedAvatarMBtn;
    this.selectedAvatarIv = selectedAvatarIv;
    this.selectedAvatarLoadingText = selectedAvatarLoadingText;
    this.selectedAvatarView = selectedAvatarView;
    this.staffSlc = staffSlc;
    this.titleTV = titleTV;
    this.updateAvatarCl = updateAvatarCl;
    this.updateAvatarView = updateAvatarView;
  }

  /**
   * Returns the exact instance bind was given, typed as ConstraintLayout because bind casts it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCompanyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCompanyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout attributes against parent
    // but returns the root itself; addView below attaches it and needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_company_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCompanyProfileFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view's ID; only when all twenty-three lookups succeed does control reach the
    // return.
    missingId: {
      id = R.id.backIv;
      MaterialButton backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Lookup order fixes which ID is reported when several are missing: with backIv present and
      // both business_head_slc and staff_slc absent, the message names business_head_slc, since
      // its check runs first.
      id = R.id.business_head_slc;
      SingleLineComponent businessHeadSlc = rootView.findViewById(id);
      if (businessHeadSlc == null) {
        break missingId;
      }

      id = R.id.cancelSelectedAvatarMBtn;
      MaterialButton cancelSelectedAvatarMBtn = rootView.findViewById(id);
      if (cancelSelectedAvatarMBtn == null) {
        break missingId;
      }

      id = R.id.company_admins_slc;
      SingleLineComponent companyAdminsSlc = rootView.findViewById(id);
      if (companyAdminsSlc == null) {
        break missingId;
      }

      id = R.id.company_fields_slc;
      SingleLineComponent companyFieldsSlc = rootView.findViewById(id);
      if (companyFieldsSlc == null) {
        break missingId;
      }

      id = R.id.companyIv;
      ImageView companyIv = rootView.findViewById(id);
      if (companyIv == null) {
        break missingId;
      }

      id = R.id.companyNameMTv;
      MaterialTextView companyNameMTv = rootView.findViewById(id);
      if (companyNameMTv == null) {
        break missingId;
      }

      id = R.id.country_slc;
      SingleLineComponent countrySlc = rootView.findViewById(id);
      if (countrySlc == null) {
        break missingId;
      }

      id = R.id.department_slc;
      SingleLineComponent departmentSlc = rootView.findViewById(id);
      if (departmentSlc == null) {
        break missingId;
      }

      id = R.id.editCompanyAvatarIv;
      ImageView editCompanyAvatarIv = rootView.findViewById(id);
      if (editCompanyAvatarIv == null) {
        break missingId;
      }

      // A layout without this Guideline fails here just like one missing a visible view.
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.loadingWithShimmerView;
      // The generic findViewById casts to the declared type at assignment, so an element with this
      // ID that is not a TextWithShimmerView throws ClassCastException rather than breaking out.
      TextWithShimmerView loadingWithShimmerView = rootView.findViewById(id);
      if (loadingWithShimmerView == null) {
        break missingId;
      }

      id = R.id.number_of_employees_slc;
      SingleLineComponent numberOfEmployeesSlc = rootView.findViewById(id);
      if (numberOfEmployeesSlc == null) {
        break missingId;
      }

      id = R.id.saveMatBtn;
      MaterialButton saveMatBtn = rootView.findViewById(id);
      if (saveMatBtn == null) {
        break missingId;
      }

      id = R.id.saveSelectedAvatarMBtn;
      MaterialButton saveSelectedAvatarMBtn = rootView.findViewById(id);
      if (saveSelectedAvatarMBtn == null) {
        break missingId;
      }

      id = R.id.selectedAvatarIv;
      ImageView selectedAvatarIv = rootView.findViewById(id);
      if (selectedAvatarIv == null) {
        break missingId;
      }

      id = R.id.selectedAvatarLoadingText;
      TextWithShimmerView selectedAvatarLoadingText = rootView.findViewById(id);
      if (selectedAvatarLoadingText == null) {
        break missingId;
      }

      id = R.id.selectedAvatarView;
      View selectedAvatarView = rootView.findViewById(id);
      if (selectedAvatarView == null) {
        break missingId;
      }

      id = R.id.staff_slc;
      SingleLineComponent staffSlc = rootView.findViewById(id);
      if (staffSlc == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.updateAvatarCl;
      // findViewById on the root searches all descendants, so views nested inside this
      // ConstraintLayout would still be found by the root's lookups.
      ConstraintLayout updateAvatarCl = rootView.findViewById(id);
      if (updateAvatarCl == null) {
        break missingId;
      }

      id = R.id.updateAvatarView;
      View updateAvatarView = rootView.findViewById(id);
      if (updateAvatarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout,
      // even after every child lookup succeeded.
      return new EditCompanyProfileFragmentBinding((ConstraintLayout) rootView, backIv,
          businessHeadSlc, cancelSelectedAvatarMBtn, companyAdminsSlc, companyFieldsSlc, companyIv,
          companyNameMTv, countrySlc, departmentSlc, editCompanyAvatarIv, guideline3, guideline4,
          loadingWithShimmerView, numberOfEmployeesSlc, saveMatBtn, saveSelectedAvatarMBtn,
          selectedAvatarIv, selectedAvatarLoadingText, selectedAvatarView, staffSlc, titleTV,
          updateAvatarCl, updateAvatarView);
    }
    // getResourceName gives the full package:type/entry name, so a missing staff row produces a
    // message ending in :id/staff_slc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
