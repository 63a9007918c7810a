/*
 * Binds the message_audio_view layout, whose root is the app's MaterialConstraintLayout holding a
 * ReplyMessageView, a voice icon and two MaterialTextViews. The inflate overloads inflate that
 * layout and pass the root to bind. bind checks each required child and returns the binding or
 * throws, naming the first missing one. One public field, audioMessageMcl, is the root itself
 * rather than a child.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class MessageAudioViewBinding implements ViewBinding {
  @NonNull
  private final MaterialConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both, so getRoot() and
   * this field are interchangeable.
   */
  @NonNull
  public final MaterialConstraintLayout audioMessageMcl;

  @NonNull
  public final ReplyMessageView audioReplyMessageView;

  @NonNull
  public final MaterialTextView favoriteAudioMessageMessageTimeMtv;

  @NonNull
  public final MaterialTextView favoriteAudioMessageMtv;

  @NonNull
  public final ImageView favoriteAudioMessageVoiceIcon;

  private MessageAudioViewBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull MaterialConstraintLayout audioMessageMcl,
      @NonNull ReplyMessageView audioReplyMessageView,
      @NonNull MaterialTextView favoriteAudioMessageMessageTimeMtv,
      @NonNull MaterialTextView favoriteAudioMessageMtv,
      @NonNull ImageView favoriteAudioMessageVoiceIcon) {
    this.rootView = rootView;
    this.audioMessageMcl = audioMessageMcl;
    this.audioReplyMessageView = audioReplyMessageView;
    this.favoriteAudioMessageMessageTimeMtv = favoriteAudioMessageMessageTimeMtv;
    this.favoriteAudioMessageMtv = favoriteAudioMessageMtv;
    this.favoriteAudioMessageVoiceIcon = favoriteAudioMessageVoiceIcon;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Attachment, if asked for, happens via addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.message_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAudioViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    missingId: {
      // The root is cast before any lookup. A layout whose root is not a MaterialConstraintLayout
      // therefore throws ClassCastException before any child is checked, and no id is named.
      MaterialConstraintLayout audioMessageMcl = (MaterialConstraintLayout) rootView;

      // The lookup goes by this resource id, which uses underscores, not by the camelCase field
      // name.
      id = R.id.audio_reply_message_view;
      ReplyMessageView audioReplyMessageView = rootView.findViewById(id);
      if (audioReplyMessageView == null) {
        break missingId;
      }

      id = R.id.favoriteAudioMessageMessageTimeMtv;
      MaterialTextView favoriteAudioMessageMessageTimeMtv = rootView.findViewById(id);
      if (favoriteAudioMessageMessageTimeMtv == null) {
        break missingId;
      }

      id = R.id.favoriteAudioMessageMtv;
      MaterialTextView favoriteAudioMessageMtv = rootView.findViewById(id);
      if (favoriteAudioMessageMtv == null) {
        break missingId;
      }

      id = R.id.favoriteAudioMessageVoiceIcon;
      ImageView favoriteAudioMessageVoiceIcon = rootView.findViewById(id);
      if (favoriteAudioMessageVoiceIcon == null) {
        break missingId;
      }

      // Reached only when all four child lookups found a view.
      return new MessageAudioViewBinding((MaterialConstraintLayout) rootView, audioMessageMcl,
          audioReplyMessageView, favoriteAudioMessageMessageTimeMtv, favoriteAudioMessageMtv,
          favoriteAudioMessageVoiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
