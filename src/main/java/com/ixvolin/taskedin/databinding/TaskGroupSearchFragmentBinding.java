/*
 * Binds the task-group search screen to its views: a back image, a text input, an Epoxy list
 * inside a card, a progress bar, and separate empty, error and no-data panels with their images
 * and texts. Each inflate overload builds the tree from R.layout.task_group_search_fragment and
 * passes the root to bind. bind resolves all twelve children by id in declaration order and fails
 * on the first absent one. Callers get a ConstraintLayout root from getRoot and use the public
 * fields directly.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvolin.taskedin.R;

public final class TaskGroupSearchFragmentBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to ConstraintLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout emptyViewCl;

  @NonNull
  public final ImageView errorImgv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorViewCl;

  @NonNull
  public final TextView initialTv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView noDataImgV;

  @NonNull
  public final TextView noDataTv;

  /**
   * Field and id both keep the spelling seacrhEt, and the layout must use exactly that id.
   */
  @NonNull
  public final TextInputEditText seacrhEt;

  @NonNull
  public final EpoxyRecyclerView searchErv;

  /**
   * Typed as MaterialCardView, so the view with this id must be a card or its subclass.
   */
  @NonNull
  public final MaterialCardView searchRvCardParent;

  private TaskGroupSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout emptyViewCl,
      @NonNull ImageView errorImgv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorViewCl, @NonNull TextView initialTv,
      @NonNull ProgressBar loadingPb, @NonNull ImageView noDataImgV, @NonNull TextView noDataTv,
      @NonNull TextInputEditText seacrhEt, @NonNull EpoxyRecyclerView searchErv,
      @NonNull MaterialCardView searchRvCardParent) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptyViewCl = emptyViewCl;
    this.errorImgv = errorImgv;
    this.errorTv = errorTv;
    this.errorViewCl = errorViewCl;
    this.initialTv = initialTv;
    this.loadingPb = loadingPb;
    this.noDataImgV = noDataImgV;
    this.noDataTv = noDataTv;
    this.seacrhEt = seacrhEt;
    this.searchErv = searchErv;
    this.searchRvCardParent = searchRvCardParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGroupSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent-derived layout params and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGroupSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and never attaches here. The addView below
    // does the attaching, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.task_group_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskGroupSearchFragmentBinding bind(@NonNull View rootView) {
    // Updated before each of the twelve lookups, so after a break it is the id of the first view
    // not found.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Each ConstraintLayout panel is cast on lookup, so a view of another type under this id
      // throws ClassCastException.
      id = R.id.emptyViewCl;
      ConstraintLayout emptyViewCl = (ConstraintLayout) rootView.findViewById(id);
      if (emptyViewCl == null) {
        break missingId;
      }

      id = R.id.errorImgv;
      ImageView errorImgv = (ImageView) rootView.findViewById(id);
      if (errorImgv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = (TextView) rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorViewCl;
      ConstraintLayout errorViewCl = (ConstraintLayout) rootView.findViewById(id);
      if (errorViewCl == null) {
        break missingId;
      }

      id = R.id.initialTv;
      TextView initialTv = (TextView) rootView.findViewById(id);
      if (initialTv == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = (ProgressBar) rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.noDataImgV;
      ImageView noDataImgV = (ImageView) rootView.findViewById(id);
      if (noDataImgV == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = (TextView) rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      // A plain EditText under this id would fail the TextInputEditText cast rather than count as
      // missing.
      id = R.id.seacrhEt;
      TextInputEditText seacrhEt = (TextInputEditText) rootView.findViewById(id);
      if (seacrhEt == null) {
        break missingId;
      }

      id = R.id.searchErv;
      EpoxyRecyclerView searchErv = (EpoxyRecyclerView) rootView.findViewById(id);
      if (searchErv == null) {
        break missingId;
      }

      id = R.id.searchRvCardParent;
      MaterialCardView searchRvCardParent = (MaterialCardView) rootView.findViewById(id);
      if (searchRvCardParent == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a wrong root type shows up as
      // ClassCastException only once all ids resolve.
      return new TaskGroupSearchFragmentBinding((ConstraintLayout) rootView, backIv, emptyViewCl,
          errorImgv, errorTv, errorViewCl, initialTv, loadingPb, noDataImgV, noDataTv, seacrhEt,
          searchErv, searchRvCardParent);
    }
    // Names the first missing view by its resource name; any later missing views are not reported
    // until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
