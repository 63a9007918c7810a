/*
 * Gives typed access to a notification row: its divider, message, sender picture, time and title.
 * inflate attaches the layout's views to the caller's parent and binds against that parent. bind
 * looks up all five views in a fixed order and returns the holder only when every one is present.
 * Otherwise it throws an exception naming the first missing resource. Only the divider is held as
 * a plain View.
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

import java.util.Objects;

public final class ViewNotificationItemBinding implements ViewBinding {
  /**
   * Root the five lookups searched; after inflate it is the parent passed in, not a view created
   * for this row.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup without a class check.
   */
  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView notificationMessageTv;

  @NonNull
  public final ImageView notificationSenderPicIv;

  @NonNull
  public final TextView notificationTimeTv;

  @NonNull
  public final TextView notificationTitleTv;

  private ViewNotificationItemBinding(@NonNull View rootView, @NonNull View dividerV,
      @NonNull TextView notificationMessageTv, @NonNull ImageView notificationSenderPicIv,
      @NonNull TextView notificationTimeTv, @NonNull TextView notificationTitleTv) {
    this.rootView = rootView;
    this.dividerV = dividerV;
    this.notificationMessageTv = notificationMessageTv;
    this.notificationSenderPicIv = notificationSenderPicIv;
    this.notificationTimeTv = notificationTimeTv;
    this.notificationTitleTv = notificationTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null: the views are inflated into it and it is the root handed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_notification_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNotificationItemBinding bind(@NonNull View rootView) {
    // Assigned before each of the five lookups so the throw can report which one failed; the
    // divider is checked first, the title last.
    int id;
    missingId: {
      id = R.id.dividerV;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.notificationMessageTv;
      TextView notificationMessageTv = rootView.findViewById(id);
      if (notificationMessageTv == null) {
        break missingId;
      }

      // An ImageView subtype with this ID is accepted; a non-image view with it throws
      // ClassCastException at the assignment.
      id = R.id.notificationSenderPicIv;
      ImageView notificationSenderPicIv = rootView.findViewById(id);
      if (notificationSenderPicIv == null) {
        break missingId;
      }

      id = R.id.notificationTimeTv;
      TextView notificationTimeTv = rootView.findViewById(id);
      if (notificationTimeTv == null) {
        break missingId;
      }

      id = R.id.notificationTitleTv;
      TextView notificationTitleTv = rootView.findViewById(id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      return new ViewNotificationItemBinding(rootView, dividerV, notificationMessageTv,
          notificationSenderPicIv, notificationTimeTv, notificationTitleTv);
    }
    // Converts the failing ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
