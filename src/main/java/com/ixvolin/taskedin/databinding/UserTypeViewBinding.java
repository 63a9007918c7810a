/*
 * Binds three child views of user_type_view into an existing container rather than into a new
 * root. inflate adds the layout's content straight to the given parent and then calls bind on that
 * parent, so getRoot returns the container passed in. The root is kept as a plain View, so bind
 * performs no root cast.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class UserTypeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstTypeTv;

  @NonNull
  public final TextView secondTypeTv;

  @NonNull
  public final View selectedView;

  private UserTypeViewBinding(@NonNull View rootView, @NonNull TextView firstTypeTv,
      @NonNull TextView secondTypeTv, @NonNull View selectedView) {
    this.rootView = rootView;
    this.firstTypeTv = firstTypeTv;
    this.secondTypeTv = secondTypeTv;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, since there is nowhere else to put the content; a null gives
    // NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, and this is the only
    // inflate shown, so the content can't be left detached.
    inflater.inflate(R.layout.user_type_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstTypeTv;
      TextView firstTypeTv = rootView.findViewById(id);
      if (firstTypeTv == null) {
        break missingId;
      }

      id = R.id.secondTypeTv;
      TextView secondTypeTv = rootView.findViewById(id);
      if (secondTypeTv == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = rootView.findViewById(id);
      if (selectedView == null) {
        break missingId;
      }

      return new UserTypeViewBinding(rootView, firstTypeTv, secondTypeTv, selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
