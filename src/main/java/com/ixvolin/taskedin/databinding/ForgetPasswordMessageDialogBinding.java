/*
 * Binds the message dialog layout, rooted in a ConstraintLayout, and exposes its back-to-sign-in
 * button, icon and message text as final fields. The inflate overloads hand the new tree to bind,
 * which looks up all three views by id and throws a NullPointerException naming the first one it
 * can't find.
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

public final class ForgetPasswordMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backToSignInBtn;

  @NonNull
  public final ImageView messageIconIv;

  @NonNull
  public final TextView messageTv;

  private ForgetPasswordMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToSignInBtn, @NonNull ImageView messageIconIv,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.backToSignInBtn = backToSignInBtn;
    this.messageIconIv = messageIconIv;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout params,
    // and attachment happens in the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.forget_password_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordMessageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is set before each lookup, so a break leaves it at the first absent view in the order
    // button, icon, text.
    missingId: {
      id = R.id.backToSignInBtn;
      MaterialButton backToSignInBtn = rootView.findViewById(id);
      if (backToSignInBtn == null) {
        break missingId;
      }

      id = R.id.messageIconIv;
      ImageView messageIconIv = rootView.findViewById(id);
      if (messageIconIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ForgetPasswordMessageDialogBinding((ConstraintLayout) rootView, backToSignInBtn,
          messageIconIv, messageTv);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
