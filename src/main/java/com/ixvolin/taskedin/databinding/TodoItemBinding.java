/*
 * Binds a layout holding a divider, a remove icon and a text view, all inflated directly into a
 * required parent that then serves as the root. inflate attaches the content to that parent and
 * binds against it. bind throws, naming the first of the three ids it cannot find.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

@SuppressWarnings("unused")
public final class TodoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerV;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvToDoItem;

  private TodoItemBinding(@NonNull View rootView, @NonNull View dividerV,
      @NonNull ImageView ivRemove, @NonNull TextView tvToDoItem) {
    this.rootView = rootView;
    this.dividerV = dividerV;
    this.ivRemove = ivRemove;
    this.tvToDoItem = tvToDoItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, because the content is added to it and it
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.todo_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TodoItemBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dividerV;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      // The fields ivRemove and tvToDoItem bind to the ids iv_remove and tv_to_do_item.
      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_to_do_item;
      TextView tvToDoItem = rootView.findViewById(id);
      if (tvToDoItem == null) {
        break missingId;
      }

      // No cast is applied, so the root may be any View.
      return new TodoItemBinding(rootView, dividerV, ivRemove, tvToDoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
