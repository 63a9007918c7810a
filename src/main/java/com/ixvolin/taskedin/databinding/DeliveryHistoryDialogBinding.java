/*
 * Gives typed access to the nine views of the delivery_history_dialog layout: an icon, a label and
 * a date text for each of the sent, delivered and read states. inflate builds the layout detached,
 * attaches it to a parent only when asked, and then binds it; bind can also be called on a view
 * that is already inflated. The root must be a MaterialConstraintLayout, because bind casts it,
 * and each of the nine children must be found, or bind throws naming the first missing ID.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;

public final class DeliveryHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final TextView deliveredStateDateTv;

  @NonNull
  public final ImageView deliveredStateIv;

  @NonNull
  public final TextView deliveredStateTv;

  @NonNull
  public final TextView readStateDateTv;

  @NonNull
  public final ImageView readStateIv;

  @NonNull
  public final TextView readStateTv;

  @NonNull
  public final TextView sentStateDateTv;

  @NonNull
  public final ImageView sentStateIv;

  @NonNull
  public final TextView sentStateTv;

  private DeliveryHistoryDialogBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull TextView deliveredStateDateTv, @NonNull ImageView deliveredStateIv,
      @NonNull TextView deliveredStateTv, @NonNull TextView readStateDateTv,
      @NonNull ImageView readStateIv, @NonNull TextView readStateTv,
      @NonNull TextView sentStateDateTv, @NonNull ImageView sentStateIv,
      @NonNull TextView sentStateTv) {
    this.rootView = rootView;
    this.deliveredStateDateTv = deliveredStateDateTv;
    this.deliveredStateIv = deliveredStateIv;
    this.deliveredStateTv = deliveredStateTv;
    this.readStateDateTv = readStateDateTv;
    this.readStateIv = readStateIv;
    this.readStateTv = readStateTv;
    this.sentStateDateTv = sentStateDateTv;
    this.sentStateIv = sentStateIv;
    this.sentStateTv = sentStateTv;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, and
    // attaching is done below so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.delivery_history_dialog, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryHistoryDialogBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, not sent, delivered, read order, and that order
      // decides which ID is reported when several are missing.
      id = R.id.deliveredStateDateTv;
      TextView deliveredStateDateTv = rootView.findViewById(id);
      if (deliveredStateDateTv == null) {
        break missingId;
      }

      id = R.id.deliveredStateIv;
      ImageView deliveredStateIv = rootView.findViewById(id);
      if (deliveredStateIv == null) {
        break missingId;
      }

      id = R.id.deliveredStateTv;
      TextView deliveredStateTv = rootView.findViewById(id);
      if (deliveredStateTv == null) {
        break missingId;
      }

      id = R.id.readStateDateTv;
      TextView readStateDateTv = rootView.findViewById(id);
      if (readStateDateTv == null) {
        break missingId;
      }

      id = R.id.readStateIv;
      ImageView readStateIv = rootView.findViewById(id);
      if (readStateIv == null) {
        break missingId;
      }

      id = R.id.readStateTv;
      TextView readStateTv = rootView.findViewById(id);
      if (readStateTv == null) {
        break missingId;
      }

      id = R.id.sentStateDateTv;
      TextView sentStateDateTv = rootView.findViewById(id);
      if (sentStateDateTv == null) {
        break missingId;
      }

      id = R.id.sentStateIv;
      ImageView sentStateIv = rootView.findViewById(id);
      if (sentStateIv == null) {
        break missingId;
      }

      id = R.id.sentStateTv;
      TextView sentStateTv = rootView.findViewById(id);
      if (sentStateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialConstraintLayout, even
      // when all nine IDs were found under it.
      return new DeliveryHistoryDialogBinding((MaterialConstraintLayout) rootView,
          deliveredStateDateTv, deliveredStateIv, deliveredStateTv, readStateDateTv, readStateIv,
          readStateTv, sentStateDateTv, sentStateIv, sentStateTv);
    }
    // For example, if only readStateTv is absent, the five lookups before it pass, id holds
    // R.id.readStateTv, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
