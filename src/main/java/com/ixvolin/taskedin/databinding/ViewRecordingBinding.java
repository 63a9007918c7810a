/*
 * Gives typed access to an audio recording panel: a background view, cancel and save images, a
 * layout guideline, a time text and a Lottie animation. inflate attaches the layout's views to the
 * caller's parent, then bind resolves all six views under that parent in field order. Construction
 * happens only when every lookup succeeds. Otherwise the first missing ID is reported in a thrown
 * exception. Even the guideline and the background view must be present by ID, although callers
 * may never change them.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewRecordingBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, since the recording views are attached into it
   * rather than returned as a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View backGroundView;

  /**
   * Cancel and save are separate image views, each resolved by its own ID, so swapping their IDs
   * in the layout would swap what callers act on.
   */
  @NonNull
  public final ImageView cancelRecordingImg;

  /**
   * A ConstraintLayout Guideline found by ID; if it is absent, binding fails like any other
   * missing view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView recodingTimeTv;

  @NonNull
  public final LottieAnimationView recordingLav;

  @NonNull
  public final ImageView saveRecordingImg;

  private ViewRecordingBinding(@NonNull View rootView, @NonNull View backGroundView,
      @NonNull ImageView cancelRecordingImg, @NonNull Guideline guideline,
      @NonNull MaterialTextView recodingTimeTv, @NonNull LottieAnimationView recordingLav,
      @NonNull ImageView saveRecordingImg) {
    this.rootView = rootView;
    this.backGroundView = backGroundView;
    this.cancelRecordingImg = cancelRecordingImg;
    this.guideline = guideline;
    this.recodingTimeTv = recodingTimeTv;
    this.recordingLav = recordingLav;
    this.saveRecordingImg = saveRecordingImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent; the attaching inflate returns parent, and bind then searches its
   * whole subtree.
   */
  @NonNull
  public static ViewRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_recording, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecordingBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; six checks run in field order, so with the guideline and
    // everything after it absent, the message names guideline.
    int id;
    missingId: {
      id = R.id.backGroundView;
      View backGroundView = rootView.findViewById(id);
      if (backGroundView == null) {
        break missingId;
      }

      id = R.id.cancelRecordingImg;
      ImageView cancelRecordingImg = rootView.findViewById(id);
      if (cancelRecordingImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recodingTimeTv;
      MaterialTextView recodingTimeTv = rootView.findViewById(id);
      if (recodingTimeTv == null) {
        break missingId;
      }

      // The animation must be a LottieAnimationView; a view of another class with this ID throws
      // ClassCastException here.
      id = R.id.recordingLav;
      LottieAnimationView recordingLav = rootView.findViewById(id);
      if (recordingLav == null) {
        break missingId;
      }

      id = R.id.saveRecordingImg;
      ImageView saveRecordingImg = rootView.findViewById(id);
      if (saveRecordingImg == null) {
        break missingId;
      }

      return new ViewRecordingBinding(rootView, backGroundView, cancelRecordingImg, guideline,
          recodingTimeTv, recordingLav, saveRecordingImg);
    }
    // Only reached by a break; the message carries the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
