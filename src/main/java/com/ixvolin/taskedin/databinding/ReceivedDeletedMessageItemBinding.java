/*
 * Binds the deleted-message placeholder row of a received chat message, exposing its container and
 * two text views. inflate creates received_deleted_message_item and passes the root to bind. bind
 * looks up the three IDs and constructs the binding only if all of them are found, otherwise it
 * throws a NullPointerException naming the first missing one.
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

public final class ReceivedDeletedMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout receivedDeletedMessageCl;

  @NonNull
  public final MaterialTextView receivedDeletedMessageMtv;

  @NonNull
  public final MaterialTextView receivedDeletedMessageTimeMtv;

  /**
   * Private. bind is the only caller, so every stored reference has already been checked for null.
   */
  private ReceivedDeletedMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout receivedDeletedMessageCl,
      @NonNull MaterialTextView receivedDeletedMessageMtv,
      @NonNull MaterialTextView receivedDeletedMessageTimeMtv) {
    this.rootView = rootView;
    this.receivedDeletedMessageCl = receivedDeletedMessageCl;
    this.receivedDeletedMessageMtv = receivedDeletedMessageMtv;
    this.receivedDeletedMessageTimeMtv = receivedDeletedMessageTimeMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedDeletedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.received_deleted_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedDeletedMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Exiting by break keeps id at the failing lookup. For example, a missing
    // receivedDeletedMessageTimeMtv leaves id as R.id.receivedDeletedMessageTimeMtv for the
    // message below.
    missingId: {
      id = R.id.receivedDeletedMessageCl;
      ConstraintLayout receivedDeletedMessageCl = rootView.findViewById(id);
      if (receivedDeletedMessageCl == null) {
        break missingId;
      }

      id = R.id.receivedDeletedMessageMtv;
      MaterialTextView receivedDeletedMessageMtv = rootView.findViewById(id);
      if (receivedDeletedMessageMtv == null) {
        break missingId;
      }

      id = R.id.receivedDeletedMessageTimeMtv;
      MaterialTextView receivedDeletedMessageTimeMtv = rootView.findViewById(id);
      if (receivedDeletedMessageTimeMtv == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when all three children exist.
      return new ReceivedDeletedMessageItemBinding((ConstraintLayout) rootView,
          receivedDeletedMessageCl, receivedDeletedMessageMtv, receivedDeletedMessageTimeMtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
