/*
 * Binds the assignee name and not-valid texts of assignee_invalid_item, which are inflated
 * straight into a required parent. The binding's root is that parent rather than a view from the
 * layout, and no unattached inflate method exists.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class AssigneeInvalidItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView assigneeNameTv;

  @NonNull
  public final MaterialTextView notValidTextMatTv;

  private AssigneeInvalidItemBinding(@NonNull View rootView, @NonNull TextView assigneeNameTv,
      @NonNull MaterialTextView notValidTextMatTv) {
    this.rootView = rootView;
    this.assigneeNameTv = assigneeNameTv;
    this.notValidTextMatTv = notValidTextMatTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AssigneeInvalidItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the layout's views to parent;
    // its return value is not used.
    inflater.inflate(R.layout.assignee_invalid_item, parent);
    // Lookups then search all of parent's children, including any added earlier, and getRoot
    // returns parent.
    return bind(parent);
  }

  @NonNull
  public static AssigneeInvalidItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assigneeNameTv;
      TextView assigneeNameTv = rootView.findViewById(id);
      if (assigneeNameTv == null) {
        break missingId;
      }

      id = R.id.notValidTextMatTv;
      MaterialTextView notValidTextMatTv = rootView.findViewById(id);
      if (notValidTextMatTv == null) {
        break missingId;
      }

      // No cast is applied, so any View can be the root here.
      return new AssigneeInvalidItemBinding(rootView, assigneeNameTv, notValidTextMatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
