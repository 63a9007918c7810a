/*
 * Gives typed access to the six child views of the history_log_fragment layout plus its
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind resolves each
 * child by id in a fixed order, then returns a new binding or throws a NullPointerException naming
 * the first id that was not found.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class HistoryLogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeHistoryLogArrowIv;

  @NonNull
  public final ConstraintLayout emptyViewCl;

  @NonNull
  public final RecyclerView historyLogRv;

  @NonNull
  public final ImageView noDataImgV;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final MaterialTextView toolBarTitleMtv;

  /**
   * Private; bind calls it only once every child has been found, so all fields are non-null.
   */
  private HistoryLogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeHistoryLogArrowIv, @NonNull ConstraintLayout emptyViewCl,
      @NonNull RecyclerView historyLogRv, @NonNull ImageView noDataImgV,
      @NonNull TextView noDataTv, @NonNull MaterialTextView toolBarTitleMtv) {
    this.rootView = rootView;
    this.closeHistoryLogArrowIv = closeHistoryLogArrowIv;
    this.emptyViewCl = emptyViewCl;
    this.historyLogRv = historyLogRv;
    this.noDataImgV = noDataImgV;
    this.noDataTv = noDataTv;
    this.toolBarTitleMtv = toolBarTitleMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachToRoot stays false; attaching happens below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.history_log_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLogFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.closeHistoryLogArrowIv;
      ImageView closeHistoryLogArrowIv = rootView.findViewById(id);
      if (closeHistoryLogArrowIv == null) {
        break missingId;
      }

      id = R.id.emptyViewCl;
      // A view found under this id that is not a ConstraintLayout causes ClassCastException here,
      // not the missing-view error.
      ConstraintLayout emptyViewCl = rootView.findViewById(id);
      if (emptyViewCl == null) {
        break missingId;
      }

      id = R.id.historyLogRv;
      RecyclerView historyLogRv = rootView.findViewById(id);
      if (historyLogRv == null) {
        break missingId;
      }

      id = R.id.noDataImgV;
      ImageView noDataImgV = rootView.findViewById(id);
      if (noDataImgV == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.toolBarTitleMtv;
      MaterialTextView toolBarTitleMtv = rootView.findViewById(id);
      if (toolBarTitleMtv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HistoryLogFragmentBinding((ConstraintLayout) rootView, closeHistoryLogArrowIv,
          emptyViewCl, historyLogRv, noDataImgV, noDataTv, toolBarTitleMtv);
    }
    // For example, if noDataTv is absent, the four earlier lookups succeed, id is left at
    // R.id.noDataTv, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
