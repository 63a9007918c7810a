/*
 * Binds the to-do item layout by inflating view_todos_item into a given parent. It then locates,
 * inside that parent, a plain view for enabling edits and the to-do text view. The parent becomes
 * the binding's root, and bind searches the whole parent by ID.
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

public final class ViewTodosItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View enableEditToDoView;

  @NonNull
  public final TextView toDoTextTv;

  private ViewTodosItemBinding(@NonNull View rootView, @NonNull View enableEditToDoView,
      @NonNull TextView toDoTextTv) {
    this.rootView = rootView;
    this.enableEditToDoView = enableEditToDoView;
    this.toDoTextTv = toDoTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodosItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_todos_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTodosItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enableEditToDoView;
      // Kept as a plain View, so a view of any type with this ID satisfies the lookup.
      View enableEditToDoView = rootView.findViewById(id);
      if (enableEditToDoView == null) {
        break missingId;
      }

      id = R.id.toDoTextTv;
      TextView toDoTextTv = rootView.findViewById(id);
      if (toDoTextTv == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding holds non-null references to both views.
      return new ViewTodosItemBinding(rootView, enableEditToDoView, toDoTextTv);
    }
    // id is the ID of the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
