/*
 * Gives typed access to the views of the assignee_item layout, with one public field for each of
 * its fourteen id'd child views. inflate does not create a separate root: it adds the layout's
 * views straight into the caller's parent and then hands that parent to bind. bind looks up every
 * child by id in a fixed order and either builds the holder or throws naming the first id it could
 * not find. Once built, every field is final and refers to a view object that lives in the
 * hierarchy.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

/**
 * Only the static bind can construct this holder, so an instance always has every reference filled
 * in.
 */
public final class AssigneeItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind; when the holder comes from inflate, this is the caller's parent
   * and not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView assigneeAvatarIv;

  @NonNull
  public final TextView assigneeJobTitleTv;

  @NonNull
  public final TextView assigneeNameTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final FrameLayout fL;

  @NonNull
  public final ImageView forwardIv;

  @NonNull
  public final FrameLayout frameL;

  @NonNull
  public final Slider progressSlider;

  @NonNull
  public final TextView progressValueTv;

  @NonNull
  public final MaterialTextView rateMTv;

  @NonNull
  public final MaterialTextView reasonForRejectionTv;

  @NonNull
  public final ImageView seenStateIv;

  @NonNull
  public final ConstraintLayout taskSeenStateCl;

  @NonNull
  public final MaterialTextView waitingForApproveTv;

  /**
   * Private so that the null checks in bind run before any instance exists.
   */
  private AssigneeItemBinding(@NonNull View rootView, @NonNull ImageView assigneeAvatarIv,
      @NonNull TextView assigneeJobTitleTv, @NonNull TextView assigneeNameTv,
      @NonNull TextView dateTimeTv, @NonNull FrameLayout fL, @NonNull ImageView forwardIv,
      @NonNull FrameLayout frameL, @NonNull Slider progressSlider,
      @NonNull TextView progressValueTv, @NonNull MaterialTextView rateMTv,
      @NonNull MaterialTextView reasonForRejectionTv, @NonNull ImageView seenStateIv,
      @NonNull ConstraintLayout taskSeenStateCl, @NonNull MaterialTextView waitingForApproveTv) {
    this.rootView = rootView;
    this.assigneeAvatarIv = assigneeAvatarIv;
    this.assigneeJobTitleTv = assigneeJobTitleTv;
    this.assigneeNameTv = assigneeNameTv;
    this.dateTimeTv = dateTimeTv;
    this.fL = fL;
    this.forwardIv = forwardIv;
    this.frameL = frameL;
    this.progressSlider = progressSlider;
    this.progressValueTv = progressValueTv;
    this.rateMTv = rateMTv;
    this.reasonForRejectionTv = reasonForRejectionTv;
    this.seenStateIv = seenStateIv;
    this.taskSeenStateCl = taskSeenStateCl;
    this.waitingForApproveTv = waitingForApproveTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored view as a plain View, because bind accepts any view as the root.
    return rootView;
  }

  @NonNull
  public static AssigneeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is inflated into parent, and parent then serves as the
    // root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they are in parent's
    // hierarchy before bind searches it.
    inflater.inflate(R.layout.assignee_item, parent);
    // bind receives parent rather than the inflated view, so getRoot returns parent and the
    // lookups search all of parent's descendants, including views that were already there.
    return bind(parent);
  }

  @NonNull
  public static AssigneeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order; if both assigneeNameTv and seenStateIv are absent, id still
    // holds R.id.assigneeNameTv at the break, so only that name appears in the message.
    missingId: {
      id = R.id.assigneeAvatarIv;
      ImageView assigneeAvatarIv = rootView.findViewById(id);
      if (assigneeAvatarIv == null) {
        break missingId;
      }

      id = R.id.assigneeJobTitleTv;
      TextView assigneeJobTitleTv = rootView.findViewById(id);
      if (assigneeJobTitleTv == null) {
        break missingId;
      }

      id = R.id.assigneeNameTv;
      TextView assigneeNameTv = rootView.findViewById(id);
      if (assigneeNameTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.fL;
      FrameLayout fL = rootView.findViewById(id);
      if (fL == null) {
        break missingId;
      }

      id = R.id.forwardIv;
      ImageView forwardIv = rootView.findViewById(id);
      if (forwardIv == null) {
        break missingId;
      }

      id = R.id.frameL;
      FrameLayout frameL = rootView.findViewById(id);
      if (frameL == null) {
        break missingId;
      }

      id = R.id.progressSlider;
      Slider progressSlider = rootView.findViewById(id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.progressValueTv;
      TextView progressValueTv = rootView.findViewById(id);
      if (progressValueTv == null) {
        break missingId;
      }

      id = R.id.rateMTv;
      MaterialTextView rateMTv = rootView.findViewById(id);
      if (rateMTv == null) {
        break missingId;
      }

      id = R.id.reasonForRejectionTv;
      MaterialTextView reasonForRejectionTv = rootView.findViewById(id);
      if (reasonForRejectionTv == null) {
        break missingId;
      }

      id = R.id.seenStateIv;
      ImageView seenStateIv = rootView.findViewById(id);
      if (seenStateIv == null) {
        break missingId;
      }

      id = R.id.taskSeenStateCl;
      ConstraintLayout taskSeenStateCl = rootView.findViewById(id);
      if (taskSeenStateCl == null) {
        break missingId;
      }

      id = R.id.waitingForApproveTv;
      MaterialTextView waitingForApproveTv = rootView.findViewById(id);
      if (waitingForApproveTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so no null reaches the @NonNull fields.
      return new AssigneeItemBinding(rootView, assigneeAvatarIv, assigneeJobTitleTv, assigneeNameTv,
          dateTimeTv, fL, forwardIv, frameL, progressSlider, progressValueTv, rateMTv,
          reasonForRejectionTv, seenStateIv, taskSeenStateCl, waitingForApproveTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
