package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class TodosFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToDoIv;

  @NonNull
  public final ConstraintLayout addTodoConL;

  @NonNull
  public final ImageView backImgv;

  @NonNull
  public final MaterialTextView createToDoLabelMatTv;

  @NonNull
  public final MaterialTextView emptyToDosTv;

  /**
   * Held as a MaterialButton, and bind's lookup casts to this type, so a different widget under
   * this id throws ClassCastException.
   */
  @NonNull
  public final MaterialButton saveChangesIv;

  @NonNull
  public final View seprator;

  @NonNull
  public final EditText toDoTextEt;

  @NonNull
  public final ConstraintLayout todoListConsL;

  @NonNull
  public final EpoxyRecyclerView todosListRv;

  private TodosFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addToDoIv,
      @NonNull ConstraintLayout addTodoConL, @NonNull ImageView backImgv,
      @NonNull MaterialTextView createToDoLabelMatTv, @NonNull MaterialTextView emptyToDosTv,
      @NonNull MaterialButton saveChangesIv, @NonNull View seprator, @NonNull EditText toDoTextEt,
      @NonNull ConstraintLayout todoListConsL, @NonNull EpoxyRecyclerView todosListRv) {
    this.rootView = rootView;
    this.addToDoIv = addToDoIv;
    this.addTodoConL = addTodoConL;
    this.backImgv = backImgv;
    this.createToDoLabelMatTv = createToDoLabelMatTv;
    this.emptyToDosTv = emptyToDosTv;
    this.saveChangesIv = saveChangesIv;
    this.seprator = seprator;
    this.toDoTextEt = toDoTextEt;
    this.todoListConsL = todoListConsL;
    this.todosListRv = todosListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached and without layout params
    // from any container, so the caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, if given, only supplies layout params, and
    // attaching is done by hand below so that bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.todos_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodosFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still names the
    // view that was missing. Example: if addToDoIv and addTodoConL are found but backImgv is not,
    // the break happens with id equal to R.id.backImgv, and the later ids are never checked.
    missingId: {
      id = R.id.addToDoIv;
      ImageView addToDoIv = rootView.findViewById(id);
      if (addToDoIv == null) {
        break missingId;
      }

      id = R.id.addTodoConL;
      ConstraintLayout addTodoConL = rootView.findViewById(id);
      if (addTodoConL == null) {
        break missingId;
      }

      id = R.id.backImgv;
      ImageView backImgv = rootView.findViewById(id);
      if (backImgv == null) {
        break missingId;
      }

      id = R.id.createToDoLabelMatTv;
      MaterialTextView createToDoLabelMatTv = rootView.findViewById(id);
      if (createToDoLabelMatTv == null) {
        break missingId;
      }

      id = R.id.emptyToDosTv;
      MaterialTextView emptyToDosTv = rootView.findViewById(id);
      if (emptyToDosTv == null) {
        break missingId;
      }

      id = R.id.saveChangesIv;
      MaterialButton saveChangesIv = rootView.findViewById(id);
      if (saveChangesIv == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = rootView.findViewById(id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.toDoTextEt;
      EditText toDoTextEt = rootView.findViewById(id);
      if (toDoTextEt == null) {
        break missingId;
      }

      id = R.id.todoListConsL;
      ConstraintLayout todoListConsL = rootView.findViewById(id);
      if (todoListConsL == null) {
        break missingId;
      }

      id = R.id.todosListRv;
      EpoxyRecyclerView todosListRv = rootView.findViewById(id);
      if (todosListRv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TodosFragmentBinding((ConstraintLayout) rootView, addToDoIv, addTodoConL, backImgv,
          createToDoLabelMatTv, emptyToDosTv, saveChangesIv, seprator, toDoTextEt, todoListConsL,
          todosListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
