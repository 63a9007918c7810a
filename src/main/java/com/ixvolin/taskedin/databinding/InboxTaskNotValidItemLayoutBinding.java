/*
 * Wraps the invalid-task inbox item layout, which is inflated into a caller's parent, in five
 * typed fields. inflate adds the layout's views to that parent and binds the parent itself, so
 * getRoot returns the parent. bind checks the five ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class InboxTaskNotValidItemLayoutBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView inboxNotValidTaskOwnerIv;

  @NonNull
  public final MaterialTextView inboxNotValidTaskOwnerNameMatTv;

  @NonNull
  public final MaterialTextView inboxNotValidTaskTitleMatTv;

  @NonNull
  public final MaterialTextView inboxNotValidTextMatTv;

  @NonNull
  public final MaterialButton reportMbtn;

  /**
   * Private, so bind is the only caller, and it passes only views it has checked are non-null.
   */
  private InboxTaskNotValidItemLayoutBinding(@NonNull View rootView,
      @NonNull ImageView inboxNotValidTaskOwnerIv,
      @NonNull MaterialTextView inboxNotValidTaskOwnerNameMatTv,
      @NonNull MaterialTextView inboxNotValidTaskTitleMatTv,
      @NonNull MaterialTextView inboxNotValidTextMatTv, @NonNull MaterialButton reportMbtn) {
    this.rootView = rootView;
    this.inboxNotValidTaskOwnerIv = inboxNotValidTaskOwnerIv;
    this.inboxNotValidTaskOwnerNameMatTv = inboxNotValidTaskOwnerNameMatTv;
    this.inboxNotValidTaskTitleMatTv = inboxNotValidTaskTitleMatTv;
    this.inboxNotValidTextMatTv = inboxNotValidTextMatTv;
    this.reportMbtn = reportMbtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the content is attached into it and bind then searches it as the
   * root.
   */
  @NonNull
  public static InboxTaskNotValidItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the content, so these views
    // become children of parent.
    inflater.inflate(R.layout.inbox_task_not_valid_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InboxTaskNotValidItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inboxNotValidTaskOwnerIv;
      ImageView inboxNotValidTaskOwnerIv = rootView.findViewById(id);
      if (inboxNotValidTaskOwnerIv == null) {
        break missingId;
      }

      id = R.id.inboxNotValidTaskOwnerNameMatTv;
      MaterialTextView inboxNotValidTaskOwnerNameMatTv = rootView.findViewById(id);
      if (inboxNotValidTaskOwnerNameMatTv == null) {
        break missingId;
      }

      id = R.id.inboxNotValidTaskTitleMatTv;
      MaterialTextView inboxNotValidTaskTitleMatTv = rootView.findViewById(id);
      if (inboxNotValidTaskTitleMatTv == null) {
        break missingId;
      }

      id = R.id.inboxNotValidTextMatTv;
      MaterialTextView inboxNotValidTextMatTv = rootView.findViewById(id);
      if (inboxNotValidTextMatTv == null) {
        break missingId;
      }

      // The id here is report_mbtn while the field is reportMbtn, so the field name does not
      // follow from the id for this view.
      id = R.id.report_mbtn;
      MaterialButton reportMbtn = rootView.findViewById(id);
      if (reportMbtn == null) {
        break missingId;
      }

      return new InboxTaskNotValidItemLayoutBinding(rootView, inboxNotValidTaskOwnerIv,
          inboxNotValidTaskOwnerNameMatTv, inboxNotValidTaskTitleMatTv, inboxNotValidTextMatTv,
          reportMbtn);
    }
    // Example: if only the button is missing, the four earlier lookups pass and the message ends
    // with a name of the form com.ixvolin.taskedin:id/report_mbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
