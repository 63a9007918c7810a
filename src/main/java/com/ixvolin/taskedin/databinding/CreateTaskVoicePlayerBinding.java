/*
 * Wraps the create_task_voice_player layout so callers reach its delete icon, play/pause icon,
 * time text and seek bar through typed fields instead of repeated lookups. Unlike the other
 * bindings here, inflate requires a parent, inflates the layout straight into it and then binds
 * that parent, so getRoot returns the caller's container. bind checks the four children in a fixed
 * order and builds a binding only when all four are found.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class CreateTaskVoicePlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView deleteVoice;

  @NonNull
  public final ImageView playPauseIv;

  @NonNull
  public final MaterialTextView playingTimeTv;

  @NonNull
  public final SeekBar voiceSeekBar;

  private CreateTaskVoicePlayerBinding(@NonNull View rootView, @NonNull ImageView deleteVoice,
      @NonNull ImageView playPauseIv, @NonNull MaterialTextView playingTimeTv,
      @NonNull SeekBar voiceSeekBar) {
    this.rootView = rootView;
    this.deleteVoice = deleteVoice;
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
  public static CreateTaskVoicePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected early with the message parent, because the layout's views are added into this
    // container and it becomes the binding root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate overload attaches the new views to it; the return value
    // is not kept because bind searches from parent.
    inflater.inflate(R.layout.create_task_voice_player, parent);
    return bind(parent);
  }

  @NonNull
  public static CreateTaskVoicePlayerBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one breaks out with its ID.
    int id;
    // Every success path returns inside the block, so the code after it runs only after a break,
    // with id set to the failed lookup.
    missingId: {
      id = R.id.deleteVoice;
      ImageView deleteVoice = rootView.findViewById(id);
      if (deleteVoice == null) {
        break missingId;
      }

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
      SeekBar voiceSeekBar = rootView.findViewById(id);
      if (voiceSeekBar == null) {
        break missingId;
      }

      // All four lookups succeeded; arguments follow the constructor's parameter order.
      return new CreateTaskVoicePlayerBinding(rootView, deleteVoice, playPauseIv, playingTimeTv,
          voiceSeekBar);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if deleteVoice is present but playPauseIv is not, id is R.id.playPauseIv at the
    // break and that entry name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
