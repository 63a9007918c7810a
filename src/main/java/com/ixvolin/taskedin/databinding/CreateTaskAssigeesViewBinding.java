/*
 * Binds the views of the create_task_assigees_view layout to typed fields, so callers reach its
 * image, text and guideline views without their own lookups. inflate adds the layout's views into
 * a given parent and then hands that parent to bind. bind looks up each child by id and either
 * builds the binding or throws, naming the first id it could not find. Instances cannot change
 * once built.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

/**
 * Holds nine required child views found under one root; every field is set once in the private
 * constructor, and only bind creates instances.
 */
public final class CreateTaskAssigeesViewBinding implements ViewBinding {
  /**
   * The view that bind searched; when the binding is built through inflate, this is the parent
   * passed in, not a newly inflated child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addAssigneesImgV;

  @NonNull
  public final TextView assigneesLabel;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView remainingUserTv;

  @NonNull
  public final TextView unAssignedLabel;

  @NonNull
  public final ImageView userImg1;

  @NonNull
  public final ImageView userImg2;

  @NonNull
  public final ImageView userImg3;

  private CreateTaskAssigeesViewBinding(@NonNull View rootView,
      @NonNull ImageView addAssigneesImgV, @NonNull TextView assigneesLabel,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull TextView remainingUserTv, @NonNull TextView unAssignedLabel,
      @NonNull ImageView userImg1, @NonNull ImageView userImg2, @NonNull ImageView userImg3) {
    this.rootView = rootView;
    this.addAssigneesImgV = addAssigneesImgV;
    this.assigneesLabel = assigneesLabel;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.remainingUserTv = remainingUserTv;
    this.unAssignedLabel = unAssignedLabel;
    this.userImg1 = userImg1;
    this.userImg2 = userImg2;
    this.userImg3 = userImg3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to bind, so for callers of inflate it is the same object as their
    // parent.
    return rootView;
  }

  @NonNull
  public static CreateTaskAssigeesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because the layout must be
    // attached to a parent before its children can be found.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches from parent itself.
    inflater.inflate(R.layout.create_task_assigees_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CreateTaskAssigeesViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if guideline3 is
      // absent, id still holds R.id.guideline3, the error names that entry, and the views after it
      // are never searched.
      id = R.id.addAssigneesImgV;
      ImageView addAssigneesImgV = rootView.findViewById(id);
      if (addAssigneesImgV == null) {
        break missingId;
      }

      id = R.id.assigneesLabel;
      TextView assigneesLabel = rootView.findViewById(id);
      if (assigneesLabel == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.remainingUserTv;
      TextView remainingUserTv = rootView.findViewById(id);
      if (remainingUserTv == null) {
        break missingId;
      }

      id = R.id.unAssignedLabel;
      TextView unAssignedLabel = rootView.findViewById(id);
      if (unAssignedLabel == null) {
        break missingId;
      }

      id = R.id.userImg1;
      ImageView userImg1 = rootView.findViewById(id);
      if (userImg1 == null) {
        break missingId;
      }

      id = R.id.userImg2;
      ImageView userImg2 = rootView.findViewById(id);
      if (userImg2 == null) {
        break missingId;
      }

      id = R.id.userImg3;
      ImageView userImg3 = rootView.findViewById(id);
      if (userImg3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new CreateTaskAssigeesViewBinding(rootView, addAssigneesImgV, assigneesLabel,
          guideline3, guideline4, remainingUserTv, unAssignedLabel, userImg1, userImg2, userImg3);
    }
    // Turns the kept id back into its full resource name for the message; the method throws rather
    // than return a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
