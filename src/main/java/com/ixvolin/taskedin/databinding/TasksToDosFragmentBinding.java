/*
 * Binds the views of the tasks_to_dos_fragment layout into one object of typed, final references,
 * so callers reach each view without repeated lookups. Creation runs one way: either inflate
 * overload builds the view tree and hands its root to bind, which looks up all nine child views by
 * id and passes them to the private constructor. A binding holds no other state, and its
 * references never change after construction.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.TextWithShimmerView;

public final class TasksToDosFragmentBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to ConstraintLayout to fill this, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImgV;

  @NonNull
  public final ImageView cancelToDosEditIv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group editToDosGroup;

  @NonNull
  public final ImageView editToDosIv;

  @NonNull
  public final TextWithShimmerView loadingWithShimmerView;

  @NonNull
  public final ImageView saveToDosEditIv;

  @NonNull
  public final EpoxyRecyclerView toDosRv;

  @NonNull
  public final MaterialTextView toolBarTitleMtv;

  /**
   * Private, so bind is the only way to build an instance; every field is non-null because bind
   * passes only views it has found.
   */
  private TasksToDosFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImgV,
      @NonNull ImageView cancelToDosEditIv, @NonNull ConstraintLayout constraintLayout,
      @NonNull Group editToDosGroup, @NonNull ImageView editToDosIv,
      @NonNull TextWithShimmerView loadingWithShimmerView, @NonNull ImageView saveToDosEditIv,
      @NonNull EpoxyRecyclerView toDosRv, @NonNull MaterialTextView toolBarTitleMtv) {
    this.rootView = rootView;
    this.backImgV = backImgV;
    this.cancelToDosEditIv = cancelToDosEditIv;
    this.constraintLayout = constraintLayout;
    this.editToDosGroup = editToDosGroup;
    this.editToDosIv = editToDosIv;
    this.loadingWithShimmerView = loadingWithShimmerView;
    this.saveToDosEditIv = saveToDosEditIv;
    this.toDosRv = toDosRv;
    this.toolBarTitleMtv = toolBarTitleMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static TasksToDosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasksToDosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build the root's
    // layout params without adding it; the addView below adds it only when asked. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tasks_to_dos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or one built elsewhere, such as a fragment's existing
   * view; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static TasksToDosFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backImgV;
      ImageView backImgV = rootView.findViewById(id);
      if (backImgV == null) {
        break missingId;
      }

      // If backImgV was found but this lookup fails, id still holds R.id.cancelToDosEditIv at the
      // break, so that name is reported and the seven lookups after it never run.
      id = R.id.cancelToDosEditIv;
      ImageView cancelToDosEditIv = rootView.findViewById(id);
      if (cancelToDosEditIv == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editToDosGroup;
      Group editToDosGroup = rootView.findViewById(id);
      if (editToDosGroup == null) {
        break missingId;
      }

      id = R.id.editToDosIv;
      ImageView editToDosIv = rootView.findViewById(id);
      if (editToDosIv == null) {
        break missingId;
      }

      id = R.id.loadingWithShimmerView;
      TextWithShimmerView loadingWithShimmerView = rootView.findViewById(id);
      if (loadingWithShimmerView == null) {
        break missingId;
      }

      id = R.id.saveToDosEditIv;
      ImageView saveToDosEditIv = rootView.findViewById(id);
      if (saveToDosEditIv == null) {
        break missingId;
      }

      id = R.id.toDosRv;
      EpoxyRecyclerView toDosRv = rootView.findViewById(id);
      if (toDosRv == null) {
        break missingId;
      }

      id = R.id.toolBarTitleMtv;
      MaterialTextView toolBarTitleMtv = rootView.findViewById(id);
      if (toolBarTitleMtv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TasksToDosFragmentBinding((ConstraintLayout) rootView, backImgV, cancelToDosEditIv,
          constraintLayout, editToDosGroup, editToDosIv, loadingWithShimmerView, saveToDosEditIv,
          toDosRv, toolBarTitleMtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
