/*
 * Holds typed references to the 14 child views of the create_group_fragment layout, rooted in a
 * ConstraintLayout. Each inflate overload builds the layout and hands its root to bind, which
 * resolves the children one by one and throws on the first absent id. bind can also wrap a view
 * inflated elsewhere. The binding only holds references: it sets no adapter on the RecyclerView,
 * no visibility on the loading views and no text anywhere.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class CreateGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createGroupBtn;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, and changing its visibility
   * applies to every view it references in the layout.
   */
  @NonNull
  public final Group createGroupLoadingGroup;

  @NonNull
  public final ProgressBar createGroupLoadingProgressBar;

  /**
   * createGroupLoadingView and view are typed as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View createGroupLoadingView;

  @NonNull
  public final ImageView editGroupImageIv;

  @NonNull
  public final MaterialTextView groupNameCounterTv;

  @NonNull
  public final TextInputEditText groupSubjectEt;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView participantsNumTv;

  /**
   * Only the RecyclerView instance is captured, and this binding sets no adapter on it, so the
   * caller must provide one.
   */
  @NonNull
  public final RecyclerView selectedContactsRv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * This is the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Parameter order matches the field and lookup order. Several parameters share a type (three
   * ImageViews, two plain Views and two MaterialTextViews), so the compiler will not catch a swap
   * among them.
   */
  private CreateGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createGroupBtn, @NonNull Group createGroupLoadingGroup,
      @NonNull ProgressBar createGroupLoadingProgressBar, @NonNull View createGroupLoadingView,
      @NonNull ImageView editGroupImageIv, @NonNull MaterialTextView groupNameCounterTv,
      @NonNull TextInputEditText groupSubjectEt, @NonNull ImageView imageIv,
      @NonNull ImageView ivClose, @NonNull TextView participantsNumTv,
      @NonNull RecyclerView selectedContactsRv, @NonNull MaterialTextView titleTv,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.createGroupBtn = createGroupBtn;
    this.createGroupLoadingGroup = createGroupLoadingGroup;
    this.createGroupLoadingProgressBar = createGroupLoadingProgressBar;
    this.createGroupLoadingView = createGroupLoadingView;
    this.editGroupImageIv = editGroupImageIv;
    this.groupNameCounterTv = groupNameCounterTv;
    this.groupSubjectEt = groupSubjectEt;
    this.imageIv = imageIv;
    this.ivClose = ivClose;
    this.participantsNumTv = participantsNumTv;
    this.selectedContactsRv = selectedContactsRv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from its XML attributes, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_group_fragment, parent, false);
    // The root is added to the parent only after inflation, so root stays the layout root. A true
    // flag needs a non-null parent, or the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGroupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    // Ids are checked in order from createGroupBtn through view. For example, if both ivClose and
    // toolbar are absent, the exception names ivClose.
    missingId: {
      id = R.id.createGroupBtn;
      MaterialButton createGroupBtn = rootView.findViewById(id);
      if (createGroupBtn == null) {
        break missingId;
      }

      id = R.id.createGroupLoadingGroup;
      Group createGroupLoadingGroup = rootView.findViewById(id);
      if (createGroupLoadingGroup == null) {
        break missingId;
      }

      id = R.id.createGroupLoadingProgressBar;
      ProgressBar createGroupLoadingProgressBar = rootView.findViewById(id);
      if (createGroupLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.createGroupLoadingView;
      View createGroupLoadingView = rootView.findViewById(id);
      if (createGroupLoadingView == null) {
        break missingId;
      }

      id = R.id.editGroupImageIv;
      ImageView editGroupImageIv = rootView.findViewById(id);
      if (editGroupImageIv == null) {
        break missingId;
      }

      id = R.id.groupNameCounterTv;
      MaterialTextView groupNameCounterTv = rootView.findViewById(id);
      if (groupNameCounterTv == null) {
        break missingId;
      }

      id = R.id.groupSubjectEt;
      TextInputEditText groupSubjectEt = rootView.findViewById(id);
      if (groupSubjectEt == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.participantsNumTv;
      TextView participantsNumTv = rootView.findViewById(id);
      if (participantsNumTv == null) {
        break missingId;
      }

      id = R.id.selectedContactsRv;
      RecyclerView selectedContactsRv = rootView.findViewById(id);
      if (selectedContactsRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MaterialTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view of another class under this id throws ClassCastException at this assignment, before
      // the null check runs.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even when every child was
      // found.
      return new CreateGroupFragmentBinding((ConstraintLayout) rootView, createGroupBtn,
          createGroupLoadingGroup, createGroupLoadingProgressBar, createGroupLoadingView,
          editGroupImageIv, groupNameCounterTv, groupSubjectEt, imageIv, ivClose, participantsNumTv,
          selectedContactsRv, titleTv, toolbar, view);
    }
    // getResourceName yields a full name, such as com.ixvolin.taskedin:id/toolbar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
