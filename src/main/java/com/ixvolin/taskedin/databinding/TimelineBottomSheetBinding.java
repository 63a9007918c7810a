/*
 * Binds a bottom-sheet layout and exposes typed handles to its twenty-three children, including
 * text views, plain views, constraint groups and guidelines, alongside the ConstraintLayout root.
 * Most fields come in three parallel sets named actual, estimated and expected. Each set has a
 * guideline, a label text, a value text, a view and a group. Six more guidelines, a title and one
 * more view complete the list. Both inflate overloads go through bind, which checks every id in a
 * fixed order and throws naming the first missing one.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

@SuppressWarnings("unused")
public final class TimelineBottomSheetBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Groups and guidelines are ConstraintLayout helpers, but they are still Views looked up by id
   * like the others. A layout change that drops one therefore makes bind throw.
   */
  @NonNull
  public final Group actualGroup;

  @NonNull
  public final Guideline actualTimeGL;

  @NonNull
  public final TextView actualTimeTv;

  @NonNull
  public final TextView actualTimeValueTv;

  @NonNull
  public final View actualView;

  @NonNull
  public final Guideline estimatedTimeGL;

  @NonNull
  public final TextView estimatedTimeTv;

  @NonNull
  public final TextView estimatedTimeValueTv;

  @NonNull
  public final View estimatedView;

  @NonNull
  public final Group estimationGroup;

  @NonNull
  public final Group expectedGroup;

  @NonNull
  public final Guideline expectedTimeGL;

  @NonNull
  public final TextView expectedTimeTv;

  @NonNull
  public final TextView expectedTimeValueTv;

  @NonNull
  public final View expectedView;

  /**
   * The guide fields drop the underscore used by their ids, so guide0 binds to guide_0, guide100
   * to guide_100, and so on.
   */
  @NonNull
  public final Guideline guide0;

  @NonNull
  public final Guideline guide100;

  @NonNull
  public final Guideline guide20;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final MaterialTextView timeLineTitleTv;

  @NonNull
  public final View timelineView1;

  /**
   * Private, so only bind calls it. bind passes values in field order only after every lookup has
   * succeeded, so no field is ever null.
   */
  private TimelineBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group actualGroup, @NonNull Guideline actualTimeGL, @NonNull TextView actualTimeTv,
      @NonNull TextView actualTimeValueTv, @NonNull View actualView,
      @NonNull Guideline estimatedTimeGL, @NonNull TextView estimatedTimeTv,
      @NonNull TextView estimatedTimeValueTv, @NonNull View estimatedView,
      @NonNull Group estimationGroup, @NonNull Group expectedGroup,
      @NonNull Guideline expectedTimeGL, @NonNull TextView expectedTimeTv,
      @NonNull TextView expectedTimeValueTv, @NonNull View expectedView, @NonNull Guideline guide0,
      @NonNull Guideline guide100, @NonNull Guideline guide20, @NonNull Guideline guide40,
      @NonNull Guideline guide60, @NonNull Guideline guide80,
      @NonNull MaterialTextView timeLineTitleTv, @NonNull View timelineView1) {
    this.rootView = rootView;
    this.actualGroup = actualGroup;
    this.actualTimeGL = actualTimeGL;
    this.actualTimeTv = actualTimeTv;
    this.actualTimeValueTv = actualTimeValueTv;
    this.actualView = actualView;
    this.estimatedTimeGL = estimatedTimeGL;
    this.estimatedTimeTv = estimatedTimeTv;
    this.estimatedTimeValueTv = estimatedTimeValueTv;
    this.estimatedView = estimatedView;
    this.estimationGroup = estimationGroup;
    this.expectedGroup = expectedGroup;
    this.expectedTimeGL = expectedTimeGL;
    this.expectedTimeTv = expectedTimeTv;
    this.expectedTimeValueTv = expectedTimeValueTv;
    this.expectedView = expectedView;
    this.guide0 = guide0;
    this.guide100 = guide100;
    this.guide20 = guide20;
    this.guide40 = guide40;
    this.guide60 = guide60;
    this.guide80 = guide80;
    this.timeLineTitleTv = timeLineTitleTv;
    this.timelineView1 = timelineView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build matching layout params for
    // the root.
    View root = inflater.inflate(R.layout.timeline_bottom_sheet, parent, false);
    // A true attachToParent with a null parent would dereference null, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineBottomSheetBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    // All twenty-three lookups run before the constructor, and a null from any one jumps to the
    // error path. For example, if guide_20 and timeline_view1 were both absent, id would hold
    // guide_20 at the break, because it is checked first. Only that name would be reported.
    missingId: {
      id = R.id.actualGroup;
      Group actualGroup = rootView.findViewById(id);
      if (actualGroup == null) {
        break missingId;
      }

      id = R.id.actualTimeGL;
      Guideline actualTimeGL = rootView.findViewById(id);
      if (actualTimeGL == null) {
        break missingId;
      }

      id = R.id.actualTimeTv;
      TextView actualTimeTv = rootView.findViewById(id);
      if (actualTimeTv == null) {
        break missingId;
      }

      id = R.id.actualTimeValueTv;
      TextView actualTimeValueTv = rootView.findViewById(id);
      if (actualTimeValueTv == null) {
        break missingId;
      }

      id = R.id.actualView;
      View actualView = rootView.findViewById(id);
      if (actualView == null) {
        break missingId;
      }

      id = R.id.estimatedTimeGL;
      Guideline estimatedTimeGL = rootView.findViewById(id);
      if (estimatedTimeGL == null) {
        break missingId;
      }

      id = R.id.estimatedTimeTv;
      TextView estimatedTimeTv = rootView.findViewById(id);
      if (estimatedTimeTv == null) {
        break missingId;
      }

      id = R.id.estimatedTimeValueTv;
      TextView estimatedTimeValueTv = rootView.findViewById(id);
      if (estimatedTimeValueTv == null) {
        break missingId;
      }

      id = R.id.estimatedView;
      View estimatedView = rootView.findViewById(id);
      if (estimatedView == null) {
        break missingId;
      }

      id = R.id.estimationGroup;
      Group estimationGroup = rootView.findViewById(id);
      if (estimationGroup == null) {
        break missingId;
      }

      id = R.id.expectedGroup;
      Group expectedGroup = rootView.findViewById(id);
      if (expectedGroup == null) {
        break missingId;
      }

      id = R.id.expectedTimeGL;
      Guideline expectedTimeGL = rootView.findViewById(id);
      if (expectedTimeGL == null) {
        break missingId;
      }

      id = R.id.expectedTimeTv;
      TextView expectedTimeTv = rootView.findViewById(id);
      if (expectedTimeTv == null) {
        break missingId;
      }

      id = R.id.expectedTimeValueTv;
      TextView expectedTimeValueTv = rootView.findViewById(id);
      if (expectedTimeValueTv == null) {
        break missingId;
      }

      id = R.id.expectedView;
      View expectedView = rootView.findViewById(id);
      if (expectedView == null) {
        break missingId;
      }

      // The guides are checked in the order 0, 100, 20, 40, 60, 80, not numeric order. That order
      // decides which one is reported when several are missing.
      id = R.id.guide_0;
      Guideline guide0 = rootView.findViewById(id);
      if (guide0 == null) {
        break missingId;
      }

      id = R.id.guide_100;
      Guideline guide100 = rootView.findViewById(id);
      if (guide100 == null) {
        break missingId;
      }

      id = R.id.guide_20;
      Guideline guide20 = rootView.findViewById(id);
      if (guide20 == null) {
        break missingId;
      }

      id = R.id.guide_40;
      Guideline guide40 = rootView.findViewById(id);
      if (guide40 == null) {
        break missingId;
      }

      id = R.id.guide_60;
      Guideline guide60 = rootView.findViewById(id);
      if (guide60 == null) {
        break missingId;
      }

      id = R.id.guide_80;
      Guideline guide80 = rootView.findViewById(id);
      if (guide80 == null) {
        break missingId;
      }

      id = R.id.timeLineTitleTv;
      MaterialTextView timeLineTitleTv = rootView.findViewById(id);
      if (timeLineTitleTv == null) {
        break missingId;
      }

      // The field timelineView1 binds to the id timeline_view1.
      id = R.id.timeline_view1;
      View timelineView1 = rootView.findViewById(id);
      if (timelineView1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here instead of the missing-view error.
      return new TimelineBottomSheetBinding((ConstraintLayout) rootView, actualGroup, actualTimeGL,
          actualTimeTv, actualTimeValueTv, actualView, estimatedTimeGL, estimatedTimeTv,
          estimatedTimeValueTv, estimatedView, estimationGroup, expectedGroup, expectedTimeGL,
          expectedTimeTv, expectedTimeValueTv, expectedView, guide0, guide100, guide20, guide40,
          guide60, guide80, timeLineTitleTv, timelineView1);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
