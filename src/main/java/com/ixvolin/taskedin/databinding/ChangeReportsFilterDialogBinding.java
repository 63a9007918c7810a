/*
 * Binds the change_reports_filter_dialog layout, whose root must be a ConstraintLayout. It exposes
 * two RadioButtons with reportsFilter ids and a RadioGroup. Either inflate builds the tree and
 * passes its root to bind. bind resolves the three ids in order and throws on the first one it
 * cannot find.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class ChangeReportsFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton reportsFilterInboxMRb;

  @NonNull
  public final RadioGroup reportsFilterRg;

  @NonNull
  public final RadioButton reportsFilterSentMRb;

  private ChangeReportsFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton reportsFilterInboxMRb, @NonNull RadioGroup reportsFilterRg,
      @NonNull RadioButton reportsFilterSentMRb) {
    this.rootView = rootView;
    this.reportsFilterInboxMRb = reportsFilterInboxMRb;
    this.reportsFilterRg = reportsFilterRg;
    this.reportsFilterSentMRb = reportsFilterSentMRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeReportsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeReportsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout params without
    // attaching. A true attachToParent then calls addView on parent, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.change_reports_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not parent, is bound, so lookups search only this dialog's views.
    return bind(root);
  }

  @NonNull
  public static ChangeReportsFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is inbox button, group, sent button. If only the group and the sent button are
    // missing, the message names reportsFilterRg.
    missingId: {
      id = R.id.reportsFilterInboxMRb;
      RadioButton reportsFilterInboxMRb = rootView.findViewById(id);
      if (reportsFilterInboxMRb == null) {
        break missingId;
      }

      id = R.id.reportsFilterRg;
      RadioGroup reportsFilterRg = rootView.findViewById(id);
      if (reportsFilterRg == null) {
        break missingId;
      }

      id = R.id.reportsFilterSentMRb;
      RadioButton reportsFilterSentMRb = rootView.findViewById(id);
      if (reportsFilterSentMRb == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ChangeReportsFilterDialogBinding((ConstraintLayout) rootView,
          reportsFilterInboxMRb, reportsFilterRg, reportsFilterSentMRb);
    }
    // getResourceName converts the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
