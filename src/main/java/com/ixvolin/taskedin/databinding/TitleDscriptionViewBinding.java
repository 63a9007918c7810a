/*
 * Binds a layout of four text views, a hint and a value for a task title and for a task
 * description, which is inflated straight into a caller's parent. inflate requires that parent,
 * adds the views to it and binds with the parent as root, so the four views are searched for
 * inside it. bind can also be called on an existing view tree that already holds these ids.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

@SuppressWarnings("unused")
public final class TitleDscriptionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView taskDescriptionHintTv;

  @NonNull
  public final TextView taskDescriptionTv;

  @NonNull
  public final TextView taskTitleHintTv;

  @NonNull
  public final TextView taskTitleTv;

  private TitleDscriptionViewBinding(@NonNull View rootView,
      @NonNull TextView taskDescriptionHintTv, @NonNull TextView taskDescriptionTv,
      @NonNull TextView taskTitleHintTv, @NonNull TextView taskTitleTv) {
    this.rootView = rootView;
    this.taskDescriptionHintTv = taskDescriptionHintTv;
    this.taskDescriptionTv = taskDescriptionTv;
    this.taskTitleHintTv = taskTitleHintTv;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with an exception naming the argument, because the views are
    // attached to it and it serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent.
    inflater.inflate(R.layout.title_dscription_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleDscriptionViewBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order description hint, description, title hint, title; the first one
      // missing is the one named in the exception.
      id = R.id.taskDescriptionHintTv;
      TextView taskDescriptionHintTv = rootView.findViewById(id);
      if (taskDescriptionHintTv == null) {
        break missingId;
      }

      id = R.id.taskDescriptionTv;
      TextView taskDescriptionTv = rootView.findViewById(id);
      if (taskDescriptionTv == null) {
        break missingId;
      }

      id = R.id.taskTitleHintTv;
      TextView taskTitleHintTv = rootView.findViewById(id);
      if (taskTitleHintTv == null) {
        break missingId;
      }

      id = R.id.taskTitleTv;
      TextView taskTitleTv = rootView.findViewById(id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View subtype is accepted as root.
      return new TitleDscriptionViewBinding(rootView, taskDescriptionHintTv, taskDescriptionTv,
          taskTitleHintTv, taskTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
