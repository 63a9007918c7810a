/*
 * Gives typed access to the four text views of the counter layout, so callers can set the label,
 * current count, separator and total without repeated lookups. inflate adds the layout's views
 * straight into the given parent and then passes that parent to bind. bind looks up each child by
 * ID and builds the holder only when all four are present; otherwise it throws an exception naming
 * the first ID it could not find. After inflate, getRoot returns the caller's parent, because that
 * is the view the lookups ran against.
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

public final class ViewCounterBinding implements ViewBinding {
  /**
   * The view the IDs were resolved under; when the binding comes from inflate, this is the
   * caller's parent rather than a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView counterLabelTv;

  @NonNull
  public final TextView currentCountTv;

  @NonNull
  public final TextView separatorTv;

  @NonNull
  public final TextView totalCountTv;

  private ViewCounterBinding(@NonNull View rootView, @NonNull TextView counterLabelTv,
      @NonNull TextView currentCountTv, @NonNull TextView separatorTv,
      @NonNull TextView totalCountTv) {
    this.rootView = rootView;
    this.counterLabelTv = counterLabelTv;
    this.currentCountTv = currentCountTv;
    this.separatorTv = separatorTv;
    this.totalCountTv = totalCountTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent and returns parent,
   * so bind searches all of parent; any other view already in it that has one of these IDs can be
   * matched instead.
   */
  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCounterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that came back
    // null. Lookups run in field order, so the first absent view is the one reported: if only
    // currentCountTv is absent, id equals R.id.currentCountTv when control reaches the throw.
    int id;
    missingId: {
      id = R.id.counterLabelTv;
      TextView counterLabelTv = rootView.findViewById(id);
      if (counterLabelTv == null) {
        break missingId;
      }

      id = R.id.currentCountTv;
      TextView currentCountTv = rootView.findViewById(id);
      if (currentCountTv == null) {
        break missingId;
      }

      id = R.id.separatorTv;
      TextView separatorTv = rootView.findViewById(id);
      if (separatorTv == null) {
        break missingId;
      }

      id = R.id.totalCountTv;
      TextView totalCountTv = rootView.findViewById(id);
      if (totalCountTv == null) {
        break missingId;
      }

      return new ViewCounterBinding(rootView, counterLabelTv, currentCountTv, separatorTv,
          totalCountTv);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message names the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
