/*
 * Gives typed access to a "loading more" indicator with a progress bar and a text view. inflate
 * places the layout's views into the caller's parent and binds against it. bind resolves the
 * progress bar and then the text, building the holder only when both exist and otherwise throwing
 * with the missing ID's name.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewLoadingMoreBinding implements ViewBinding {
  /**
   * Search root for the lookups; inflate passes the parent, so this is shared with whatever else
   * that parent contains.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView textTv;

  private ViewLoadingMoreBinding(@NonNull View rootView, @NonNull ProgressBar loadingPb,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the attaching form of inflate, so the views become children of parent immediately and
   * parent is what gets bound.
   */
  @NonNull
  public static ViewLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_loading_more, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingMoreBinding bind(@NonNull View rootView) {
    // If loadingPb is found but textTv is not, id ends as R.id.textTv and the exception names that
    // resource.
    int id;
    missingId: {
      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.textTv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      return new ViewLoadingMoreBinding(rootView, loadingPb, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
