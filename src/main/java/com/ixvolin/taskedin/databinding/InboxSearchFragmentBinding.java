/*
 * Wraps the search screen layout, whose root must be a ConstraintLayout, in twelve typed view
 * fields. Both inflate overloads inflate without attaching, add the root to a parent only when
 * asked, and then pass that root to bind. bind looks up each id in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that carries that id's resource name. When
 * every id is found, bind casts the root and builds the binding with final fields set once.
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

public final class InboxSearchFragmentBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot can return the narrower type. The cast in bind is the only
   * thing that enforces it.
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

  @NonNull
  public final TextInputEditText seacrhEt;

  @NonNull
  public final EpoxyRecyclerView searchErv;

  @NonNull
  public final MaterialCardView searchRvCardParent;

  private InboxSearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout emptyViewCl, @NonNull ImageView errorImgv,
      @NonNull TextView errorTv, @NonNull ConstraintLayout errorViewCl,
      @NonNull TextView initialTv, @NonNull ProgressBar loadingPb, @NonNull ImageView noDataImgV,
      @NonNull TextView noDataTv, @NonNull TextInputEditText seacrhEt,
      @NonNull EpoxyRecyclerView searchErv, @NonNull MaterialCardView searchRvCardParent) {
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

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is never
   * attached.
   */
  @NonNull
  public static InboxSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false. With true, parent.addView is
   * called on it and throws a NullPointerException.
   */
  @NonNull
  public static InboxSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.inbox_search_fragment, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater's flag keeps root as the inflated view.
      // With attach set to true, inflate would return parent, and bind would search the wrong
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout still passes every lookup if the ids exist, and then
   * fails at the cast with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static InboxSearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.emptyViewCl;
      ConstraintLayout emptyViewCl = rootView.findViewById(id);
      if (emptyViewCl == null) {
        break missingId;
      }

      id = R.id.errorImgv;
      ImageView errorImgv = rootView.findViewById(id);
      if (errorImgv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorViewCl;
      ConstraintLayout errorViewCl = rootView.findViewById(id);
      if (errorViewCl == null) {
        break missingId;
      }

      id = R.id.initialTv;
      TextView initialTv = rootView.findViewById(id);
      if (initialTv == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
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

      id = R.id.seacrhEt;
      TextInputEditText seacrhEt = rootView.findViewById(id);
      if (seacrhEt == null) {
        break missingId;
      }

      id = R.id.searchErv;
      EpoxyRecyclerView searchErv = rootView.findViewById(id);
      if (searchErv == null) {
        break missingId;
      }

      id = R.id.searchRvCardParent;
      MaterialCardView searchRvCardParent = rootView.findViewById(id);
      if (searchRvCardParent == null) {
        break missingId;
      }

      return new InboxSearchFragmentBinding((ConstraintLayout) rootView, backIv, emptyViewCl,
          errorImgv, errorTv, errorViewCl, initialTv, loadingPb, noDataImgV, noDataTv, seacrhEt,
          searchErv, searchRvCardParent);
    }
    // Example: with backIv and emptyViewCl found but errorImgv absent, id still holds
    // R.id.errorImgv at the break. The message therefore names errorImgv, and errorTv and every
    // later view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
