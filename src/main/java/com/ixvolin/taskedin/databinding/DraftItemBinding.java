/*
 * Holds typed references to the delete icon, divider and two text views of the draft_item layout.
 * Unlike the other bindings in this package, inflate adds the layout's content straight into
 * parent and then binds parent itself, so getRoot returns the caller's container rather than a
 * freshly inflated view.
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

public final class DraftItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView taskDescriptionTv;

  @NonNull
  public final TextView taskTitleTv;

  private DraftItemBinding(@NonNull View rootView, @NonNull ImageView deleteIv,
      @NonNull View dividerV, @NonNull TextView taskDescriptionTv, @NonNull TextView taskTitleTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.dividerV = dividerV;
    this.taskDescriptionTv = taskDescriptionTv;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check turns a null parent into an immediate NullPointerException with the message
    // "parent", before any inflation starts, since the two-argument inflate attaches into that
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.draft_item, parent);
    // Each lookup in bind searches parent and all its descendants, so the four views are found
    // wherever the inflated content lands inside the container.
    return bind(parent);
  }

  @NonNull
  public static DraftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.deleteIv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.taskDescriptionTv;
      TextView taskDescriptionTv = rootView.findViewById(id);
      if (taskDescriptionTv == null) {
        break missingId;
      }

      id = R.id.taskTitleTv;
      TextView taskTitleTv = rootView.findViewById(id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View type can serve as the root here.
      return new DraftItemBinding(rootView, deleteIv, dividerV, taskDescriptionTv, taskTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
