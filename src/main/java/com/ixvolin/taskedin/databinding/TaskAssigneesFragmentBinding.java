/*
 * Binds the assignee-list screen, whose root is a SwipeRefreshLayout holding a recycler list, a
 * toolbar with a back button and title, a loading indicator and an error panel with a retry
 * button. Either inflate method builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up nine children by id in a fixed order, reuses the root itself as the
 * refresh layout, and throws naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;

public final class TaskAssigneesFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView assigneesRc;

  @NonNull
  public final MaterialButton backIv;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  private TaskAssigneesFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView assigneesRc, @NonNull MaterialButton backIv,
      @NonNull ImageView errorIv, @NonNull TextView errorTv, @NonNull ConstraintLayout errorView,
      @NonNull ProgressBar loadingPb, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView titleTV, @NonNull MaterialToolbar toolBar,
      @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.assigneesRc = assigneesRc;
    this.backIv = backIv;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.loadingPb = loadingPb;
    this.refreshLayout = refreshLayout;
    this.titleTV = titleTV;
    this.toolBar = toolBar;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAssigneesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAssigneesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.task_assignees_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAssigneesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the missing view; the fields
    // number ten but only nine need a search.
    missingId: {
      id = R.id.assigneesRc;
      EpoxyRecyclerView assigneesRc = rootView.findViewById(id);
      if (assigneesRc == null) {
        break missingId;
      }

      id = R.id.backIv;
      MaterialButton backIv = rootView.findViewById(id);
      if (backIv == null) {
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

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      // No search is made for this one, so id still holds the loading indicator's id here; the
      // cast throws ClassCastException when the root is not a SwipeRefreshLayout, before the last
      // three lookups run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding's root and once as
      // refreshLayout, so either field can be used to control refreshing.
      return new TaskAssigneesFragmentBinding((SwipeRefreshLayout) rootView, assigneesRc, backIv,
          errorIv, errorTv, errorView, loadingPb, refreshLayout, titleTV, toolBar, tryAgainMBtn);
    }
    // The missing id is reported by its resource name, for example a layout without the retry
    // button produces a message ending in id/tryAgainMBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
