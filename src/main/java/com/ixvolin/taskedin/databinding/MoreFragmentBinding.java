/*
 * Binds the more_fragment layout, rooted in a ScrollView, to typed fields for its header, avatars,
 * user name, manager code button and menu rows. inflate builds the layout and hands its root to
 * bind, which can also wrap a view built elsewhere. bind looks up fourteen children by id in a
 * fixed order and gives them, with the root, to the private constructor. If any lookup returns
 * null, binding stops with a NullPointerException naming that id, so a returned binding has every
 * field set.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.SingleLineComponent;

/**
 * Unlike the message bindings, no field repeats the root; it is reachable only through getRoot().
 */
public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field and id names differ in some places: this field comes from R.id.about_slc, while
   * changeLanguageSLC comes from an id spelled the same way.
   */
  @NonNull
  public final SingleLineComponent aboutSlc;

  @NonNull
  public final SingleLineComponent changeLanguageSLC;

  @NonNull
  public final ImageView companyAvatarImgv;

  @NonNull
  public final SingleLineComponent draftsTasksSlc;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final MaterialButton managerCodeMbtn;

  @NonNull
  public final SingleLineComponent myReportsSlc;

  @NonNull
  public final SingleLineComponent rateAppSlc;

  @NonNull
  public final SingleLineComponent signOutSlc;

  @NonNull
  public final SingleLineComponent taskRequestsSlc;

  @NonNull
  public final SingleLineComponent teamReportsSlc;

  @NonNull
  public final SingleLineComponent termsSlc;

  @NonNull
  public final ImageView userAvatarImgv;

  @NonNull
  public final TextView userNameTv;

  private MoreFragmentBinding(@NonNull ScrollView rootView, @NonNull SingleLineComponent aboutSlc,
      @NonNull SingleLineComponent changeLanguageSLC, @NonNull ImageView companyAvatarImgv,
      @NonNull SingleLineComponent draftsTasksSlc, @NonNull ConstraintLayout headerCl,
      @NonNull MaterialButton managerCodeMbtn, @NonNull SingleLineComponent myReportsSlc,
      @NonNull SingleLineComponent rateAppSlc, @NonNull SingleLineComponent signOutSlc,
      @NonNull SingleLineComponent taskRequestsSlc, @NonNull SingleLineComponent teamReportsSlc,
      @NonNull SingleLineComponent termsSlc, @NonNull ImageView userAvatarImgv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.aboutSlc = aboutSlc;
    this.changeLanguageSLC = changeLanguageSLC;
    this.companyAvatarImgv = companyAvatarImgv;
    this.draftsTasksSlc = draftsTasksSlc;
    this.headerCl = headerCl;
    this.managerCodeMbtn = managerCodeMbtn;
    this.myReportsSlc = myReportsSlc;
    this.rateAppSlc = rateAppSlc;
    this.signOutSlc = signOutSlc;
    this.taskRequestsSlc = taskRequestsSlc;
    this.teamReportsSlc = teamReportsSlc;
    this.termsSlc = termsSlc;
    this.userAvatarImgv = userAvatarImgv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the ScrollView gets no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ScrollView itself and not a parent.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only when the binding is built at the end, so a non-ScrollView root throws
   * ClassCastException only after all fourteen lookups succeed.
   */
  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.about_slc;
      SingleLineComponent aboutSlc = rootView.findViewById(id);
      if (aboutSlc == null) {
        break missingId;
      }

      id = R.id.changeLanguageSLC;
      SingleLineComponent changeLanguageSLC = rootView.findViewById(id);
      if (changeLanguageSLC == null) {
        break missingId;
      }

      id = R.id.companyAvatarImgv;
      ImageView companyAvatarImgv = rootView.findViewById(id);
      if (companyAvatarImgv == null) {
        break missingId;
      }

      id = R.id.drafts_tasks_slc;
      SingleLineComponent draftsTasksSlc = rootView.findViewById(id);
      if (draftsTasksSlc == null) {
        break missingId;
      }

      id = R.id.header_cl;
      // The header is a child layout looked up by id, not the root, so it can be missing like any
      // other view here.
      ConstraintLayout headerCl = rootView.findViewById(id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.managerCodeMbtn;
      // A view with this id must be a MaterialButton; a plain Button there makes the assignment
      // throw ClassCastException.
      MaterialButton managerCodeMbtn = rootView.findViewById(id);
      if (managerCodeMbtn == null) {
        break missingId;
      }

      id = R.id.my_reports_slc;
      SingleLineComponent myReportsSlc = rootView.findViewById(id);
      if (myReportsSlc == null) {
        break missingId;
      }

      id = R.id.rate_app_slc;
      SingleLineComponent rateAppSlc = rootView.findViewById(id);
      if (rateAppSlc == null) {
        break missingId;
      }

      id = R.id.sign_out_slc;
      SingleLineComponent signOutSlc = rootView.findViewById(id);
      if (signOutSlc == null) {
        break missingId;
      }

      id = R.id.task_requests_slc;
      SingleLineComponent taskRequestsSlc = rootView.findViewById(id);
      if (taskRequestsSlc == null) {
        break missingId;
      }

      id = R.id.team_reports_slc;
      SingleLineComponent teamReportsSlc = rootView.findViewById(id);
      if (teamReportsSlc == null) {
        break missingId;
      }

      id = R.id.terms_slc;
      SingleLineComponent termsSlc = rootView.findViewById(id);
      if (termsSlc == null) {
        break missingId;
      }

      id = R.id.userAvatarImgv;
      ImageView userAvatarImgv = rootView.findViewById(id);
      if (userAvatarImgv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so no argument passed here is null.
      return new MoreFragmentBinding((ScrollView) rootView, aboutSlc, changeLanguageSLC,
          companyAvatarImgv, draftsTasksSlc, headerCl, managerCodeMbtn, myReportsSlc, rateAppSlc,
          signOutSlc, taskRequestsSlc, teamReportsSlc, termsSlc, userAvatarImgv, userNameTv);
    }
    // For example, if only the sign-out row is missing, eight lookups pass and the ninth leaves
    // with R.id.sign_out_slc, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
