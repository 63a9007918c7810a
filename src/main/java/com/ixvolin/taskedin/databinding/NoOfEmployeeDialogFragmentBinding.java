/*
 * Binds the single radio group of the no_of_employee_dialog_fragment layout. inflate builds the
 * layout and passes its root to bind. bind finds the group by id and either returns a binding
 * holding the root and the group or throws a NullPointerException naming the missing id.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class NoOfEmployeeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup noOfEmployeeRg;

  private NoOfEmployeeDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup noOfEmployeeRg) {
    this.rootView = rootView;
    this.noOfEmployeeRg = noOfEmployeeRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoOfEmployeeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoOfEmployeeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.no_of_employee_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoOfEmployeeDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id is assigned only on the failure path below, which is enough
      // because it is read only after a break.
      RadioGroup noOfEmployeeRg = rootView.findViewById(R.id.no_of_employee_rg);
      if (noOfEmployeeRg == null) {
        id = R.id.no_of_employee_rg;
        break missingId;
      }
      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new NoOfEmployeeDialogFragmentBinding((ConstraintLayout) rootView, noOfEmployeeRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
