/*
 * Binds the seven child views of a single-line row layout that is inflated directly into a
 * caller-supplied parent instead of having a root of its own. inflate adds the layout's views to
 * that parent and then binds on the parent itself, so getRoot returns the parent. bind searches
 * the given view for each required id in order and either returns the binding or throws naming the
 * first id not found.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class SingleLineComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView endIconImgv;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView secondaryTxtTv;

  @NonNull
  public final ImageView startIconImgv;

  @NonNull
  public final TextView textTv;

  private SingleLineComponentBinding(@NonNull View rootView, @NonNull View dividerView,
      @NonNull ImageView endIconImgv, @NonNull Flow flow, @NonNull ProgressBar loadingPb,
      @NonNull TextView secondaryTxtTv, @NonNull ImageView startIconImgv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.endIconImgv = endIconImgv;
    this.flow = flow;
    this.loadingPb = loadingPb;
    this.secondaryTxtTv = secondaryTxtTv;
    this.startIconImgv = startIconImgv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is parent, because the layout's
    // views have no other container to go into.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent; calling it twice on one parent adds a second
    // copy, and bind then returns whichever matching views findViewById reaches first.
    inflater.inflate(R.layout.single_line_component, parent);
    return bind(parent);
  }

  @NonNull
  public static SingleLineComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is assigned before every lookup so that, after a break, it names the view that was
    // absent and the remaining searches do not run.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.end_icon_imgv;
      ImageView endIconImgv = rootView.findViewById(id);
      if (endIconImgv == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.secondary_txt_tv;
      TextView secondaryTxtTv = rootView.findViewById(id);
      if (secondaryTxtTv == null) {
        break missingId;
      }

      id = R.id.start_icon_imgv;
      ImageView startIconImgv = rootView.findViewById(id);
      if (startIconImgv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so any view that contains all seven ids is accepted
      // as the root.
      return new SingleLineComponentBinding(rootView, dividerView, endIconImgv, flow, loadingPb,
          secondaryTxtTv, startIconImgv, textTv);
    }
    // The message carries the resource name of the missing id, for example one ending in
    // id/loading_pb if the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
