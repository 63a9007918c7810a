/*
 * Binds one row from the assign_to_item layout: an avatar, a name text and a delete icon under a
 * ConstraintLayout. bind finds the three children by id and throws a NullPointerException naming
 * the first one missing. The root is exposed both through getRoot and as the public userMcv field.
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

import com.ixvolin.taskedin.R;

public final class AssignToItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteUserIv;

  @NonNull
  public final ImageView employeeAvatarIv;

  @NonNull
  public final TextView employeeNameTv;

  @NonNull
  public final ConstraintLayout userMcv;

  /**
   * rootView and userMcv are given the same object by bind.
   */
  private AssignToItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteUserIv,
      @NonNull ImageView employeeAvatarIv, @NonNull TextView employeeNameTv,
      @NonNull ConstraintLayout userMcv) {
    this.rootView = rootView;
    this.deleteUserIv = deleteUserIv;
    this.employeeAvatarIv = employeeAvatarIv;
    this.employeeNameTv = employeeNameTv;
    this.userMcv = userMcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the attachToParent branch does it with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.assign_to_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignToItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.deleteUserIv;
      ImageView deleteUserIv = rootView.findViewById(id);
      if (deleteUserIv == null) {
        break missingId;
      }

      id = R.id.employeeAvatarIv;
      ImageView employeeAvatarIv = rootView.findViewById(id);
      if (employeeAvatarIv == null) {
        break missingId;
      }

      id = R.id.employeeNameTv;
      TextView employeeNameTv = rootView.findViewById(id);
      if (employeeNameTv == null) {
        break missingId;
      }

      // The root layout itself is the userMcv view.
      ConstraintLayout userMcv = (ConstraintLayout) rootView;

      // rootView and userMcv are the same view, so a listener or property set through either one
      // applies to both; userMcv has no lookup, so it can never be the missing view.
      return new AssignToItemBinding((ConstraintLayout) rootView, deleteUserIv, employeeAvatarIv,
          employeeNameTv, userMcv);
    }
    // Only one of the three looked-up ids can reach this point, since userMcv needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
