/*
 * Wraps the date layout, whose root must be a ConstraintLayout holding one date text view. Unlike
 * the other holders, this one inflates its layout as a standalone view. It attaches that view to a
 * parent only on request, and its root is the new layout rather than the parent.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class ViewDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dateTv;

  private ViewDateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView dateTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is returned detached and no parent layout params are
   * applied to it.
   */
  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflates with attach false and adds the view afterwards when asked, so the binding's
    // root is the new view either way. When attachToRoot is true, root must be non-null, or
    // addView throws NullPointerException.
    View rootView = inflater.inflate(R.layout.view_date, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ViewDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTv;
      MaterialTextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other kind of root view throws
      // ClassCastException after the date view has been found.
      return new ViewDateBinding((ConstraintLayout) rootView, dateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
