/*
 * Gives typed access to the single text view of a loading layout shown with a shimmer effect.
 * inflate adds the layout's views to the caller's parent, and bind finds the text view by ID under
 * that parent. If the text view is absent, bind throws an exception naming its resource.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewLoadingWithShimmerBinding implements ViewBinding {
  /**
   * Holds the caller's parent when built through inflate, since inflation attaches into it and
   * bind receives it directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView loadingTv;

  private ViewLoadingWithShimmerBinding(@NonNull View rootView, @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingWithShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named NullPointerException, before inflation is attempted.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_loading_with_shimmer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingWithShimmerBinding bind(@NonNull View rootView) {
    // With only one lookup, any failure always names loadingTv.
    int id;
    missingId: {
      id = R.id.loadingTv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      return new ViewLoadingWithShimmerBinding(rootView, loadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
