/*
 * Binds the section_component layout by inflating it directly into a required parent and finding
 * its six views from that parent. Unlike the other bindings here, the root is whatever view is
 * given to bind, with no cast. As a result, getRoot returns the parent container rather than a top
 * view owned by the layout.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class SectionComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView errorIconImgv;

  /**
   * A ConstraintLayout Flow, a virtual layout helper that arranges the views it references. It is
   * found by ID like the drawn views.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView moreIconImgv;

  @NonNull
  public final View sectionLineV;

  @NonNull
  public final TextView textTv;

  private SectionComponentBinding(@NonNull View rootView, @NonNull ImageView errorIconImgv,
      @NonNull Flow flow, @NonNull TextView labelTv, @NonNull ImageView moreIconImgv,
      @NonNull View sectionLineV, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.errorIconImgv = errorIconImgv;
    this.flow = flow;
    this.labelTv = labelTv;
    this.moreIconImgv = moreIconImgv;
    this.sectionLineV = sectionLineV;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory: requireNonNull throws a NullPointerException with the message parent when
   * it is null, before any inflation happens.
   */
  @NonNull
  public static SectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent and returns parent. Its
    // result is therefore ignored, and parent itself is bound.
    inflater.inflate(R.layout.section_component, parent);
    return bind(parent);
  }

  /**
   * rootView stays a plain View with no cast, so any container holding these IDs can be bound.
   * findViewById searches all of its descendants, and the first ID not found causes the exception
   * below.
   */
  @NonNull
  public static SectionComponentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      // Order matters only for the error: if error_icon_imgv and flow exist but label_tv does not,
      // the message names label_tv.
      id = R.id.error_icon_imgv;
      ImageView errorIconImgv = rootView.findViewById(id);
      if (errorIconImgv == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.more_icon_imgv;
      ImageView moreIconImgv = rootView.findViewById(id);
      if (moreIconImgv == null) {
        break missingId;
      }

      id = R.id.section_line_v;
      View sectionLineV = rootView.findViewById(id);
      if (sectionLineV == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      return new SectionComponentBinding(rootView, errorIconImgv, flow, labelTv, moreIconImgv,
          sectionLineV, textTv);
    }
    // Reached only by a break; the resource name makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
