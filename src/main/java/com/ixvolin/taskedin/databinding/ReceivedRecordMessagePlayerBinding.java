/*
 * Binds the play button, elapsed-time text and seek bar of the received voice player, whose layout
 * is inflated straight into a parent the caller supplies. inflate attaches the content to parent
 * and then binds parent itself, so the binding's root is that parent, not a view the inflater
 * created.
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

public final class ReceivedRecordMessagePlayerBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so bind accepts any container that holds the three IDs.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playPauseIv;

  @NonNull
  public final MaterialTextView playingTimeTv;

  @NonNull
  public final AppCompatSeekBar voiceSeekBar;

  private ReceivedRecordMessagePlayerBinding(@NonNull View rootView, @NonNull ImageView playPauseIv,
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
  public static ReceivedRecordMessagePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: the two-argument inflate attaches the new views to it, and bind
    // then searches it, so a null parent would leave nothing to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.received_record_message_player, parent);
    // Returns a binding rooted at parent, so getRoot() gives back the host ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ReceivedRecordMessagePlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Example: if voiceSeekBar is absent, the first two lookups succeed, id ends as
    // R.id.voiceSeekBar, and the exception names that ID.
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

      return new ReceivedRecordMessagePlayerBinding(rootView, playPauseIv, playingTimeTv,
          voiceSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
