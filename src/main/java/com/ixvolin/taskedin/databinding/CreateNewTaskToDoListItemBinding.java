package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class CreateNewTaskToDoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteToDoImgV;

  @NonNull
  public final MaterialTextView toDoMatTv;

  private CreateNewTaskToDoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteToDoImgV, @NonNull MaterialTextView toDoMatTv) {
    this.rootView = rootView;
    this.deleteToDoImgV = deleteToDoImgV;
    this.toDoMatTv = toDoMatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewTaskToDoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from its XML attributes, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewTaskToDoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.create_new_task_to_do_list_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewTaskToDoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.deleteToDoImgV;
      ImageView deleteToDoImgV = rootView.findViewById(id);
      // If both children are missing, the exception names deleteToDoImgV, because it is checked
      // first.
      if (deleteToDoImgV == null) {
        break missingId;
      }

      id = R.id.toDoMatTv;
      MaterialTextView toDoMatTv = rootView.findViewById(id);
      if (toDoMatTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CreateNewTaskToDoListItemBinding((ConstraintLayout) rootView, deleteToDoImgV,
          toDoMatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
