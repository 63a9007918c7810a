/*
 * Wraps the company profile screen's inflated view tree and exposes each of its 23 named child
 * views as a final public field, with the root kept separately. Callers get an instance either
 * from inflate, which creates the view tree from the company_profile_fragment layout and then
 * calls bind, or from bind directly on a tree that already exists. bind looks up every id in a
 * fixed order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. After construction the fields never
 * change, so they stay valid for as long as the caller keeps the same view tree.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.SingleLineComponent;

/**
 * Holds direct references to the views, so callers do not repeat findViewById lookups. Each field
 * is set once in the private constructor, and bind is the only place that calls that constructor.
 */
public final class CompanyProfileFragmentBinding implements ViewBinding {
  /**
   * The top view of the tree. It is private and reached through getRoot so that the ViewBinding
   * contract returns it. It is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backIv;

  @NonNull
  public final SingleLineComponent businessHeadSlc;

  @NonNull
  public final MaterialButton changeChatBgBtn;

  @NonNull
  public final SingleLineComponent companyAdminsSlc;

  @NonNull
  public final View companyFieldsDivider;

  @NonNull
  public final MaterialTextView companyFieldsLabelTv;

  @NonNull
  public final MaterialTextView companyFieldsTv;

  @NonNull
  public final ImageView companyIv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final SingleLineComponent countrySlc;

  @NonNull
  public final ScrollView dataContainerScrll;

  @NonNull
  public final SingleLineComponent departmentSlc;

  @NonNull
  public final MaterialButton editCompanyBtn;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final SingleLineComponent numberOfEmployeesSlc;

  @NonNull
  public final MaterialButton resetChatBgBtn;

  @NonNull
  public final SingleLineComponent staffSlc;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  @NonNull
  public final ConstraintLayout userDataCl;

  private CompanyProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backIv, @NonNull SingleLineComponent businessHeadSlc,
      @NonNull MaterialButton changeChatBgBtn, @NonNull SingleLineComponent companyAdminsSlc,
      @NonNull View companyFieldsDivider, @NonNull MaterialTextView companyFieldsLabelTv,
      @NonNull MaterialTextView companyFieldsTv, @NonNull ImageView companyIv,
      @NonNull TextView companyNameTv, @NonNull SingleLineComponent countrySlc,
      @NonNull ScrollView dataContainerScrll, @NonNull SingleLineComponent departmentSlc,
      @NonNull MaterialButton editCompanyBtn, @NonNull ImageView errorIv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorView, @NonNull ProgressBar loadingPb,
      @NonNull SingleLineComponent numberOfEmployeesSlc, @NonNull MaterialButton resetChatBgBtn,
      @NonNull SingleLineComponent staffSlc, @NonNull TextView titleTV,
      @NonNull MaterialButton tryAgainMBtn, @NonNull ConstraintLayout userDataCl) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.businessHeadSlc = businessHeadSlc;
    this.changeChatBgBtn = changeChatBgBtn;
    this.companyAdminsSlc = companyAdminsSlc;
    this.companyFieldsDivider = companyFieldsDivider;
    this.companyFieldsLabelTv = companyFieldsLabelTv;
    this.companyFieldsTv = companyFieldsTv;
    this.companyIv = companyIv;
    this.companyNameTv = companyNameTv;
    this.countrySlc = countrySlc;
    this.dataContainerScrll = dataContainerScrll;
    this.departmentSlc = departmentSlc;
    this.editCompanyBtn = editCompanyBtn;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.loadingPb = loadingPb;
    this.numberOfEmployeesSlc = numberOfEmployeesSlc;
    this.resetChatBgBtn = resetChatBgBtn;
    this.staffSlc = staffSlc;
    this.titleTV = titleTV;
    this.tryAgainMBtn = tryAgainMBtn;
    this.userDataCl = userDataCl;
  }

  /**
   * Returns the layout's top view. A caller that inflated with attachToParent false must add this
   * view to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. Without a parent, the root's layout parameters from the
   * XML are not resolved until the caller adds it to a container.
   */
  @NonNull
  public static CompanyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static CompanyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToParent false. The inflater can then build layout parameters that
    // match the parent, and it returns the layout's own root instead of the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.company_profile_fragment, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach. It
    // also keeps root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. Any view with a matching id
   * anywhere in the tree is therefore accepted, not only direct children.
   */
  @NonNull
  public static CompanyProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next one. Reaching the return means all 23
    // lookups succeeded, and any break skips straight to the exception code below the block.
    missingId: {
      // id is assigned before each lookup so that it already holds the failing id when the break
      // happens. For example, if backIv is found but business_head_slc is not, id still equals
      // R.id.business_head_slc when control leaves the block.
      id = R.id.backIv;
      MaterialButton backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.business_head_slc;
      SingleLineComponent businessHeadSlc = rootView.findViewById(id);
      if (businessHeadSlc == null) {
        break missingId;
      }

      id = R.id.changeChatBgBtn;
      MaterialButton changeChatBgBtn = rootView.findViewById(id);
      if (changeChatBgBtn == null) {
        break missingId;
      }

      id = R.id.company_admins_slc;
      SingleLineComponent companyAdminsSlc = rootView.findViewById(id);
      if (companyAdminsSlc == null) {
        break missingId;
      }

      id = R.id.companyFieldsDivider;
      View companyFieldsDivider = rootView.findViewById(id);
      if (companyFieldsDivider == null) {
        break missingId;
      }

      id = R.id.companyFieldsLabelTv;
      MaterialTextView companyFieldsLabelTv = rootView.findViewById(id);
      if (companyFieldsLabelTv == null) {
        break missingId;
      }

      id = R.id.companyFieldsTv;
      MaterialTextView companyFieldsTv = rootView.findViewById(id);
      if (companyFieldsTv == null) {
        break missingId;
      }

      id = R.id.companyIv;
      ImageView companyIv = rootView.findViewById(id);
      if (companyIv == null) {
        break missingId;
      }

      id = R.id.companyNameTv;
      TextView companyNameTv = rootView.findViewById(id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.country_slc;
      SingleLineComponent countrySlc = rootView.findViewById(id);
      if (countrySlc == null) {
        break missingId;
      }

      id = R.id.dataContainerScrll;
      ScrollView dataContainerScrll = rootView.findViewById(id);
      if (dataContainerScrll == null) {
        break missingId;
      }

      id = R.id.department_slc;
      SingleLineComponent departmentSlc = rootView.findViewById(id);
      if (departmentSlc == null) {
        break missingId;
      }

      id = R.id.editCompanyBtn;
      MaterialButton editCompanyBtn = rootView.findViewById(id);
      if (editCompanyBtn == null) {
        break missingId;
      }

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

      id = R.id.number_of_employees_slc;
      SingleLineComponent numberOfEmployeesSlc = rootView.findViewById(id);
      if (numberOfEmployeesSlc == null) {
        break missingId;
      }

      id = R.id.resetChatBgBtn;
      MaterialButton resetChatBgBtn = rootView.findViewById(id);
      if (resetChatBgBtn == null) {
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

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      id = R.id.userDataCl;
      ConstraintLayout userDataCl = rootView.findViewById(id);
      if (userDataCl == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new CompanyProfileFragmentBinding((ConstraintLayout) rootView, backIv,
          businessHeadSlc, changeChatBgBtn, companyAdminsSlc, companyFieldsDivider,
          companyFieldsLabelTv, companyFieldsTv, companyIv, companyNameTv, countrySlc,
          dataContainerScrll, departmentSlc, editCompanyBtn, errorIv, errorTv, errorView, loadingPb,
          numberOfEmployeesSlc, resetChatBgBtn, staffSlc, titleTV, tryAgainMBtn, userDataCl);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. A layout missing several views has to be corrected
    // one error at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
