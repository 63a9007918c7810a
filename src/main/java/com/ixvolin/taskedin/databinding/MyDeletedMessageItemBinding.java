/*
 * Binds the three views of the my_deleted_message_item layout. inflate builds the view tree, and
 * bind looks up the inner ConstraintLayout and the two text views by ID, then stores them together
 * with the root in final fields. A failed lookup makes bind throw instead of returning a partial
 * binding, so every field is non-null on any instance.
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

public final class MyDeletedMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myDeletedMessageCl;

  @NonNull
  public final MaterialTextView myDeletedMessageMtv;

  @NonNull
  public final MaterialTextView myDeletedMessageTimeMtv;

  private MyDeletedMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myDeletedMessageCl, @NonNull MaterialTextView myDeletedMessageMtv,
      @NonNull MaterialTextView myDeletedMessageTimeMtv) {
    this.rootView = rootView;
    this.myDeletedMessageCl = myDeletedMessageCl;
    this.myDeletedMessageMtv = myDeletedMessageMtv;
    this.myDeletedMessageTimeMtv = myDeletedMessageTimeMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent afterwards only when asked, so the result
    // always wraps the item root. Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.my_deleted_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDeletedMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported.
    int id;
    // Checks run in the order myDeletedMessageCl, myDeletedMessageMtv, myDeletedMessageTimeMtv.
    // For example, if only the time view is absent, id equals R.id.myDeletedMessageTimeMtv when
    // the block is left, and that resource name goes into the exception.
    missingId: {
      id = R.id.myDeletedMessageCl;
      ConstraintLayout myDeletedMessageCl = rootView.findViewById(id);
      if (myDeletedMessageCl == null) {
        break missingId;
      }

      id = R.id.myDeletedMessageMtv;
      MaterialTextView myDeletedMessageMtv = rootView.findViewById(id);
      if (myDeletedMessageMtv == null) {
        break missingId;
      }

      id = R.id.myDeletedMessageTimeMtv;
      MaterialTextView myDeletedMessageTimeMtv = rootView.findViewById(id);
      if (myDeletedMessageTimeMtv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout or this line throws ClassCastException.
      return new MyDeletedMessageItemBinding((ConstraintLayout) rootView, myDeletedMessageCl,
          myDeletedMessageMtv, myDeletedMessageTimeMtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
