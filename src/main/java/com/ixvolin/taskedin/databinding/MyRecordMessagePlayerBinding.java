/*
 * Binds the three controls of the my_record_message_player layout to fields. Unlike the other
 * bindings here, inflate always inflates the layout into a required parent and then binds that
 * parent. The root is therefore the parent view itself, typed as a plain View with no cast.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class MyRecordMessagePlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playPauseIv;

  @NonNull
  public final MaterialTextView playingTimeTv;

  @NonNull
  public final AppCompatSeekBar voiceSeekBar;

  private MyRecordMessagePlayerBinding(@NonNull View rootView, @NonNull ImageView playPauseIv,
      @NonNull MaterialTextView playingTimeTv, @NonNull AppCompatSeekBar voiceSeekBar) {
    this.rootView = rootView;
    this.playPauseIv = playPauseIv;
    this.playingTimeTv = playingTimeTv;
    this.voiceSeekBar = voiceSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecordMessagePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here, because the layout is added straight into it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // no addView follows.
    inflater.inflate(R.layout.my_record_message_player, parent);
    // Binds parent rather than the inflated result, since the looked-up views now live under
    // parent.
    return bind(parent);
  }

  @NonNull
  public static MyRecordMessagePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playPauseIv;
      ImageView playPauseIv = rootView.findViewById(id);
      if (playPauseIv == null) {
        break missingId;
      }

      id = R.id.playingTimeTv;
      MaterialTextView playingTimeTv = rootView.findViewById(id);
      if (playingTimeTv == null) {
        break missingId;
      }

      id = R.id.voiceSeekBar;
      AppCompatSeekBar voiceSeekBar = rootView.findViewById(id);
      if (voiceSeekBar == null) {
        break missingId;
      }

      // Reached only when playPauseIv, playingTimeTv and voiceSeekBar were all found under
      // rootView.
      return new MyRecordMessagePlayerBinding(rootView, playPauseIv, playingTimeTv, voiceSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
