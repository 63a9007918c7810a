/*
 * Holds typed references to the four child views of the sign-out dialog layout, resolved once from
 * a root ConstraintLayout. Either inflate method builds the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each required id in a fixed order and returns
 * a binding holding all of them, or throws naming the first id it could not find.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class SignoutDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final Button cancelMbtn;

  @NonNull
  public final Button confirmMbtn;

  @NonNull
  public final TextView labelTv;

  private SignoutDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTv, @NonNull Button cancelMbtn, @NonNull Button confirmMbtn,
      @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.cancelMbtn = cancelMbtn;
    this.confirmMbtn = confirmMbtn;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.signout_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignoutDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the id that
    // was missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.body_tv;
      TextView bodyTv = rootView.findViewById(id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.cancel_mbtn;
      Button cancelMbtn = rootView.findViewById(id);
      if (cancelMbtn == null) {
        break missingId;
      }

      id = R.id.confirm_mbtn;
      Button confirmMbtn = rootView.findViewById(id);
      if (confirmMbtn == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even after all four lookups succeed.
      return new SignoutDialogFragmentBinding((ConstraintLayout) rootView, bodyTv, cancelMbtn,
          confirmMbtn, labelTv);
    }
    // The numeric id is turned into its full resource name, so a layout lacking the cancel button
    // produces a message ending in the form package:id/cancel_mbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
