/*
 * Binds the attachment options layout: seven options, each made of a ConstraintLayout container,
 * an ImageView and a TextView, held as final typed fields. Both inflate overloads build the tree
 * and call bind. bind checks all twenty-one ids in a fixed order and either builds the binding or
 * throws naming the first id it could not find. No field is set outside the private constructor.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class ChatRoomAttachmentOptionLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast, and distinct from the
   * seven option containers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each option's container, icon and label sit as three consecutive fields with the suffixes Cl,
   * Imgv and Tv, matching the order bind looks them up.
   */
  @NonNull
  public final ConstraintLayout audioCl;

  @NonNull
  public final ImageView audioImgv;

  @NonNull
  public final TextView audioTv;

  @NonNull
  public final ConstraintLayout capturePhototCl;

  @NonNull
  public final ImageView capturePhototImgv;

  @NonNull
  public final TextView capturePhototTv;

  @NonNull
  public final ConstraintLayout captureVideoCl;

  @NonNull
  public final ImageView captureVideoImgv;

  @NonNull
  public final TextView captureVideoTv;

  @NonNull
  public final ConstraintLayout documentCl;

  @NonNull
  public final ImageView documentImgv;

  @NonNull
  public final TextView documentTv;

  @NonNull
  public final ConstraintLayout galleryCl;

  @NonNull
  public final ImageView galleryImgv;

  @NonNull
  public final TextView galleryTv;

  @NonNull
  public final ConstraintLayout sendLocationCl;

  @NonNull
  public final ImageView sendLocationImgv;

  @NonNull
  public final TextView sendLocationTv;

  @NonNull
  public final ConstraintLayout videoCl;

  @NonNull
  public final ImageView videoImgv;

  @NonNull
  public final TextView videoTv;

  /**
   * Takes the root plus twenty-one views in the same option order as the fields; only bind calls
   * it, once all lookups have returned non-null views.
   */
  private ChatRoomAttachmentOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioCl, @NonNull ImageView audioImgv, @NonNull TextView audioTv,
      @NonNull ConstraintLayout capturePhototCl, @NonNull ImageView capturePhototImgv,
      @NonNull TextView capturePhototTv, @NonNull ConstraintLayout captureVideoCl,
      @NonNull ImageView captureVideoImgv, @NonNull TextView captureVideoTv,
      @NonNull ConstraintLayout documentCl, @NonNull ImageView documentImgv,
      @NonNull TextView documentTv, @NonNull ConstraintLayout galleryCl,
      @NonNull ImageView galleryImgv, @NonNull TextView galleryTv,
      @NonNull ConstraintLayout sendLocationCl, @NonNull ImageView sendLocationImgv,
      @NonNull TextView sendLocationTv, @NonNull ConstraintLayout videoCl,
      @NonNull ImageView videoImgv, @NonNull TextView videoTv) {
    // Assignments only; no view is touched or configured here, so all setup is left to callers.
    this.rootView = rootView;
    this.audioCl = audioCl;
    this.audioImgv = audioImgv;
    this.audioTv = audioTv;
    this.capturePhototCl = capturePhototCl;
    this.capturePhototImgv = capturePhototImgv;
    this.capturePhototTv = capturePhototTv;
    this.captureVideoCl = captureVideoCl;
    this.captureVideoImgv = captureVideoImgv;
    this.captureVideoTv = captureVideoTv;
    this.documentCl = documentCl;
    this.documentImgv = documentImgv;
    this.documentTv = documentTv;
    this.galleryCl = galleryCl;
    this.galleryImgv = galleryImgv;
    this.galleryTv = galleryTv;
    this.sendLocationCl = sendLocationCl;
    this.sendLocationImgv = sendLocationImgv;
    this.sendLocationTv = sendLocationTv;
    this.videoCl = videoCl;
    this.videoImgv = videoImgv;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomAttachmentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomAttachmentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; with
    // true, inflate would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.chat_room_attachment_option_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomAttachmentOptionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Lookups go option by option, container then icon then label, so a missing audioCl is
      // reported before any other missing id.
      id = R.id.audioCl;
      ConstraintLayout audioCl = rootView.findViewById(id);
      if (audioCl == null) {
        break missingId;
      }

      id = R.id.audioImgv;
      ImageView audioImgv = rootView.findViewById(id);
      if (audioImgv == null) {
        break missingId;
      }

      id = R.id.audioTv;
      TextView audioTv = rootView.findViewById(id);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.capturePhototCl;
      ConstraintLayout capturePhototCl = rootView.findViewById(id);
      if (capturePhototCl == null) {
        break missingId;
      }

      id = R.id.capturePhototImgv;
      ImageView capturePhototImgv = rootView.findViewById(id);
      if (capturePhototImgv == null) {
        break missingId;
      }

      id = R.id.capturePhototTv;
      TextView capturePhototTv = rootView.findViewById(id);
      if (capturePhototTv == null) {
        break missingId;
      }

      id = R.id.captureVideoCl;
      ConstraintLayout captureVideoCl = rootView.findViewById(id);
      if (captureVideoCl == null) {
        break missingId;
      }

      id = R.id.captureVideoImgv;
      ImageView captureVideoImgv = rootView.findViewById(id);
      if (captureVideoImgv == null) {
        break missingId;
      }

      id = R.id.captureVideoTv;
      TextView captureVideoTv = rootView.findViewById(id);
      if (captureVideoTv == null) {
        break missingId;
      }

      // The document option follows captureVideo; reordering these blocks changes which id is
      // named when several are absent.
      id = R.id.documentCl;
      ConstraintLayout documentCl = rootView.findViewById(id);
      if (documentCl == null) {
        break missingId;
      }

      id = R.id.documentImgv;
      ImageView documentImgv = rootView.findViewById(id);
      if (documentImgv == null) {
        break missingId;
      }

      id = R.id.documentTv;
      TextView documentTv = rootView.findViewById(id);
      if (documentTv == null) {
        break missingId;
      }

      id = R.id.galleryCl;
      ConstraintLayout galleryCl = rootView.findViewById(id);
      if (galleryCl == null) {
        break missingId;
      }

      id = R.id.galleryImgv;
      ImageView galleryImgv = rootView.findViewById(id);
      if (galleryImgv == null) {
        break missingId;
      }

      id = R.id.galleryTv;
      TextView galleryTv = rootView.findViewById(id);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.sendLocationCl;
      ConstraintLayout sendLocationCl = rootView.findViewById(id);
      if (sendLocationCl == null) {
        break missingId;
      }

      id = R.id.sendLocationImgv;
      ImageView sendLocationImgv = rootView.findViewById(id);
      if (sendLocationImgv == null) {
        break missingId;
      }

      id = R.id.sendLocationTv;
      TextView sendLocationTv = rootView.findViewById(id);
      if (sendLocationTv == null) {
        break missingId;
      }

      // video is the last option checked; its three views must all exist for construction to
      // proceed.
      id = R.id.videoCl;
      ConstraintLayout videoCl = rootView.findViewById(id);
      if (videoCl == null) {
        break missingId;
      }

      id = R.id.videoImgv;
      ImageView videoImgv = rootView.findViewById(id);
      if (videoImgv == null) {
        break missingId;
      }

      // Final lookup; passing it is the only way to reach the constructor.
      id = R.id.videoTv;
      TextView videoTv = rootView.findViewById(id);
      if (videoTv == null) {
        break missingId;
      }

      // The cast requires the top-level element to be a ConstraintLayout, else ClassCastException
      // is thrown instead of the missing-id message.
      return new ChatRoomAttachmentOptionLayoutBinding((ConstraintLayout) rootView, audioCl,
          audioImgv, audioTv, capturePhototCl, capturePhototImgv, capturePhototTv, captureVideoCl,
          captureVideoImgv, captureVideoTv, documentCl, documentImgv, documentTv, galleryCl,
          galleryImgv, galleryTv, sendLocationCl, sendLocationImgv, sendLocationTv, videoCl,
          videoImgv, videoTv);
    }
    // id holds the failing lookup's id; getResourceName yields its full package:type/entry form,
    // so the message shows the layout id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
