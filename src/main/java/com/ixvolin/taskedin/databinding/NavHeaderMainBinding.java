/*
 * Binds the four views of the nav_header_main layout: two images, a button and a text view.
 * inflate creates the layout and passes its root to bind. bind looks each view up by id and throws
 * a NullPointerException with the resource name of the first one absent. The root must be a
 * ConstraintLayout for the final cast to succeed.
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
import com.ixvolin.taskedin.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyAvatarImgv;

  @NonNull
  public final MaterialButton managerCodeMbtn;

  @NonNull
  public final ImageView userAvatarImgv;

  @NonNull
  public final TextView userNameTv;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyAvatarImgv, @NonNull MaterialButton managerCodeMbtn,
      @NonNull ImageView userAvatarImgv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.companyAvatarImgv = companyAvatarImgv;
    this.managerCodeMbtn = managerCodeMbtn;
    this.userAvatarImgv = userAvatarImgv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; a caller that later places it in a parent must add it there
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachment is deferred to the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so when several views are
      // missing the error names the earliest in this sequence.
      id = R.id.companyAvatarImgv;
      ImageView companyAvatarImgv = rootView.findViewById(id);
      if (companyAvatarImgv == null) {
        break missingId;
      }

      id = R.id.managerCodeMbtn;
      MaterialButton managerCodeMbtn = rootView.findViewById(id);
      if (managerCodeMbtn == null) {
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

      // Two ImageView parameters sit side by side, so swapping companyAvatarImgv and
      // userAvatarImgv would compile yet bind the wrong images.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, companyAvatarImgv,
          managerCodeMbtn, userAvatarImgv, userNameTv);
    }
    // Builds the message from the resource name, so it reads like
    // com.ixvolin.taskedin:id/userNameTv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
