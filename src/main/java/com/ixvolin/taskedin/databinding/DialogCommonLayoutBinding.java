/*
 * Binds dialog_common_layout, whose MaterialCardView root holds a message text, OK and cancel
 * buttons, and a guideline. Callers either inflate it, detached and optionally added to a parent,
 * or pass an existing view to bind; both paths end in bind, which resolves the four children in
 * the order cancelBtn, guideline2, messageTv, okBtn. A binding is returned only when all four
 * exist and the root is a MaterialCardView.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvolin.taskedin.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final MaterialButton okBtn;

  private DialogCommonLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancelBtn, @NonNull Guideline guideline2, @NonNull TextView messageTv,
      @NonNull MaterialButton okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.guideline2 = guideline2;
    this.messageTv = messageTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the returned view is the card itself rather
    // than the container.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new DialogCommonLayoutBinding((MaterialCardView) rootView, cancelBtn, guideline2,
          messageTv, okBtn);
    }
    // For example, if messageTv is missing, cancelBtn and guideline2 are found first, the break
    // leaves id at R.id.messageTv, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
