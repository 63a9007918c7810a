/*
 * Binds dialog_status_layout, a NestedScrollView root with twelve children: three buttons, two
 * text views, an image view, a progress bar, an EpoxyRecyclerView, two ConstraintLayout Groups, an
 * inner ConstraintLayout and a plain View. inflate builds the layout unattached, optionally adds
 * it to a parent, and passes it to bind, which resolves all twelve children in a fixed order and
 * throws on the first missing one. The two Group fields are helpers whose visibility is applied to
 * every view they reference, so one change on a group shows or hides a whole set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;

public final class DialogStatusLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, matching the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton cancelMb;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  /**
   * A nested ConstraintLayout; bind searches all descendants of the root, so views inside this
   * layout are found the same way as direct children.
   */
  @NonNull
  public final ConstraintLayout errorView;

  /**
   * Setting this Group's visibility is applied to each view it references, not just to the group.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final View loadingView;

  /**
   * An Epoxy RecyclerView; bind only finds it and attaches no models, controller or adapter.
   */
  @NonNull
  public final EpoxyRecyclerView rvUserStatus;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  @NonNull
  public final TextView tvSetStatus;

  @NonNull
  public final MaterialButton updateMb;

  /**
   * A second Group with the same visibility behaviour as loadingGroup, over its own set of
   * referenced views.
   */
  @NonNull
  public final Group updateStateDataGroup;

  private DialogStatusLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton cancelMb, @NonNull ImageView errorIv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorView, @NonNull Group loadingGroup,
      @NonNull ProgressBar loadingPb, @NonNull View loadingView,
      @NonNull EpoxyRecyclerView rvUserStatus, @NonNull MaterialButton tryAgainMBtn,
      @NonNull TextView tvSetStatus, @NonNull MaterialButton updateMb,
      @NonNull Group updateStateDataGroup) {
    this.rootView = rootView;
    this.cancelMb = cancelMb;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.loadingGroup = loadingGroup;
    this.loadingPb = loadingPb;
    this.loadingView = loadingView;
    this.rvUserStatus = rvUserStatus;
    this.tryAgainMBtn = tryAgainMBtn;
    this.tvSetStatus = tvSetStatus;
    this.updateMb = updateMb;
    this.updateStateDataGroup = updateStateDataGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the scroll view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the NestedScrollView; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_status_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusLayoutBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cancelMb;
      MaterialButton cancelMb = rootView.findViewById(id);
      if (cancelMb == null) {
        break missingId;
      }

      id = R.id.errorIv;
      ImageView errorIv = rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingGroup;
      Group loadingGroup = rootView.findViewById(id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The snake-case ID rv_user_status maps to the field rvUserStatus; a failure here reports
      // rv_user_status.
      id = R.id.rv_user_status;
      EpoxyRecyclerView rvUserStatus = rootView.findViewById(id);
      if (rvUserStatus == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      id = R.id.tv_set_status;
      TextView tvSetStatus = rootView.findViewById(id);
      if (tvSetStatus == null) {
        break missingId;
      }

      id = R.id.updateMb;
      MaterialButton updateMb = rootView.findViewById(id);
      if (updateMb == null) {
        break missingId;
      }

      id = R.id.updateStateDataGroup;
      Group updateStateDataGroup = rootView.findViewById(id);
      if (updateStateDataGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even with all
      // twelve children present.
      return new DialogStatusLayoutBinding((NestedScrollView) rootView, cancelMb, errorIv, errorTv,
          errorView, loadingGroup, loadingPb, loadingView, rvUserStatus, tryAgainMBtn, tvSetStatus,
          updateMb, updateStateDataGroup);
    }
    // For example, if the first eleven lookups succeed and only updateStateDataGroup is absent, id
    // still holds R.id.updateStateDataGroup, and that entry name is put in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
