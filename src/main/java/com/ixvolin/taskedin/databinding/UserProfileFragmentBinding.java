/*
 * Holds typed references to twenty-one child views of user_profile_fragment, among them five
 * SingleLineComponent views, four MaterialButtons, a ProgressBar, a ScrollView and an
 * AppCompatRatingBar. The inflate overloads create the tree and pass it to bind, which resolves
 * each id in alphabetical order and aborts at the first missing view. Otherwise bind feeds all of
 * them, plus the root cast to ConstraintLayout, into the private constructor. The fields are final
 * and set only there, so a binding never holds a partial set of views.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.SingleLineComponent;

public final class UserProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a MaterialButton, not an ImageView; bind's lookup casts to this type, so the layout
   * must place a button under backIv.
   */
  @NonNull
  public final MaterialButton backIv;

  @NonNull
  public final MaterialButton changePasswordBtn;

  /**
   * SingleLineComponent is the app's own view class. The generic findViewById in bind casts to it,
   * so the layout must declare that class under each of the five SLC ids.
   */
  @NonNull
  public final SingleLineComponent companySLC;

  @NonNull
  public final SingleLineComponent departmentSLC;

  @NonNull
  public final MaterialButton editProfileBtn;

  @NonNull
  public final MaterialTextView emailLabelTv;

  @NonNull
  public final MaterialTextView emailMtv;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final SingleLineComponent jobDescriptionSLC;

  @NonNull
  public final SingleLineComponent jobSLC;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final SingleLineComponent phoneSLC;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final AppCompatRatingBar totallyRate;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  @NonNull
  public final ConstraintLayout userDataCl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userProfileIv;

  /**
   * Private, so bind is the only way to build an instance. Arguments must follow bind's order,
   * because adjacent parameters share types, such as several MaterialButtons and five
   * SingleLineComponents, and a swap would still compile.
   */
  private UserProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backIv, @NonNull MaterialButton changePasswordBtn,
      @NonNull SingleLineComponent companySLC, @NonNull SingleLineComponent departmentSLC,
      @NonNull MaterialButton editProfileBtn, @NonNull MaterialTextView emailLabelTv,
      @NonNull MaterialTextView emailMtv, @NonNull ImageView errorIv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorView, @NonNull SingleLineComponent jobDescriptionSLC,
      @NonNull SingleLineComponent jobSLC, @NonNull ProgressBar loadingPb,
      @NonNull SingleLineComponent phoneSLC, @NonNull ScrollView scrollView,
      @NonNull TextView titleTV, @NonNull AppCompatRatingBar totallyRate,
      @NonNull MaterialButton tryAgainMBtn, @NonNull ConstraintLayout userDataCl,
      @NonNull TextView userNameTv, @NonNull ImageView userProfileIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.changePasswordBtn = changePasswordBtn;
    this.companySLC = companySLC;
    this.departmentSLC = departmentSLC;
    this.editProfileBtn = editProfileBtn;
    this.emailLabelTv = emailLabelTv;
    this.emailMtv = emailMtv;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.jobDescriptionSLC = jobDescriptionSLC;
    this.jobSLC = jobSLC;
    this.loadingPb = loadingPb;
    this.phoneSLC = phoneSLC;
    this.scrollView = scrollView;
    this.titleTV = titleTV;
    this.totallyRate = totallyRate;
    this.tryAgainMBtn = tryAgainMBtn;
    this.userDataCl = userDataCl;
    this.userNameTv = userNameTv;
    this.userProfileIv = userProfileIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root itself. With true it would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.user_profile_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one exit for every failure: each step stores id first, so after a break id
    // holds the missing view's id. Example: if the layout has backIv through departmentSLC but no
    // editProfileBtn, four lookups succeed and the fifth breaks with id equal to
    // R.id.editProfileBtn. The sixteen remaining ids are never looked up.
    missingId: {
      id = R.id.backIv;
      MaterialButton backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.changePasswordBtn;
      MaterialButton changePasswordBtn = rootView.findViewById(id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.companySLC;
      SingleLineComponent companySLC = rootView.findViewById(id);
      if (companySLC == null) {
        break missingId;
      }

      id = R.id.departmentSLC;
      SingleLineComponent departmentSLC = rootView.findViewById(id);
      if (departmentSLC == null) {
        break missingId;
      }

      id = R.id.editProfileBtn;
      MaterialButton editProfileBtn = rootView.findViewById(id);
      if (editProfileBtn == null) {
        break missingId;
      }

      id = R.id.emailLabelTv;
      MaterialTextView emailLabelTv = rootView.findViewById(id);
      if (emailLabelTv == null) {
        break missingId;
      }

      id = R.id.emailMtv;
      MaterialTextView emailMtv = rootView.findViewById(id);
      if (emailMtv == null) {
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

      id = R.id.jobDescriptionSLC;
      SingleLineComponent jobDescriptionSLC = rootView.findViewById(id);
      if (jobDescriptionSLC == null) {
        break missingId;
      }

      id = R.id.jobSLC;
      SingleLineComponent jobSLC = rootView.findViewById(id);
      if (jobSLC == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so a view with this id anywhere in
      // the tree satisfies the check.
      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.phoneSLC;
      SingleLineComponent phoneSLC = rootView.findViewById(id);
      if (phoneSLC == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.totallyRate;
      AppCompatRatingBar totallyRate = rootView.findViewById(id);
      if (totallyRate == null) {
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

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userProfileIv;
      ImageView userProfileIv = rootView.findViewById(id);
      if (userProfileIv == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null; the root cast throws
      // ClassCastException for any other root type.
      return new UserProfileFragmentBinding((ConstraintLayout) rootView, backIv, changePasswordBtn,
          companySLC, departmentSLC, editProfileBtn, emailLabelTv, emailMtv, errorIv, errorTv,
          errorView, jobDescriptionSLC, jobSLC, loadingPb, phoneSLC, scrollView, titleTV,
          totallyRate, tryAgainMBtn, userDataCl, userNameTv, userProfileIv);
    }
    // The string local reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying the resource name, such as one ending
    // in id/editProfileBtn for the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
