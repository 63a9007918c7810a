/*
 * Holds typed references to the root and ten child views of the chat details layout, looked up
 * once by id so callers avoid repeated findViewById calls. Both inflate overloads create the view
 * tree and pass it to bind. bind checks each id in a fixed order and either builds the binding or
 * throws naming the first id it could not find. All fields are final and set only by the private
 * constructor.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class ChatDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; it is the same object bind received, cast to ConstraintLayout,
   * not a separate lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatDetailsMembersRv;

  @NonNull
  public final MaterialToolbar chatDetailsTb;

  @NonNull
  public final ImageView closeRoomArrowIv;

  @NonNull
  public final MaterialTextView participantsLabelTv;

  @NonNull
  public final ImageView roomPictureIv;

  @NonNull
  public final MaterialTextView roomTitleMtv;

  @NonNull
  public final ImageView searchBackIconIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final ConstraintLayout searchToolBarCl;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no argument is null
   * here.
   */
  private ChatDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatDetailsMembersRv, @NonNull MaterialToolbar chatDetailsTb,
      @NonNull ImageView closeRoomArrowIv, @NonNull MaterialTextView participantsLabelTv,
      @NonNull ImageView roomPictureIv, @NonNull MaterialTextView roomTitleMtv,
      @NonNull ImageView searchBackIconIv, @NonNull EditText searchEt,
      @NonNull ImageView searchIconIv, @NonNull ConstraintLayout searchToolBarCl) {
    this.rootView = rootView;
    this.chatDetailsMembersRv = chatDetailsMembersRv;
    this.chatDetailsTb = chatDetailsTb;
    this.closeRoomArrowIv = closeRoomArrowIv;
    this.participantsLabelTv = participantsLabelTv;
    this.roomPictureIv = roomPictureIv;
    this.roomTitleMtv = roomTitleMtv;
    this.searchBackIconIv = searchBackIconIv;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchToolBarCl = searchToolBarCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.chat_details_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChatDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Views are checked in this order, so with several absent the message names only the first
      // reached; findViewById searches rootView and every descendant, not only direct children.
      id = R.id.chatDetailsMembersRv;
      RecyclerView chatDetailsMembersRv = rootView.findViewById(id);
      if (chatDetailsMembersRv == null) {
        break missingId;
      }

      id = R.id.chatDetailsTb;
      MaterialToolbar chatDetailsTb = rootView.findViewById(id);
      if (chatDetailsTb == null) {
        break missingId;
      }

      id = R.id.closeRoomArrowIv;
      ImageView closeRoomArrowIv = rootView.findViewById(id);
      if (closeRoomArrowIv == null) {
        break missingId;
      }

      id = R.id.participantsLabelTv;
      MaterialTextView participantsLabelTv = rootView.findViewById(id);
      if (participantsLabelTv == null) {
        break missingId;
      }

      id = R.id.roomPictureIv;
      ImageView roomPictureIv = rootView.findViewById(id);
      if (roomPictureIv == null) {
        break missingId;
      }

      id = R.id.roomTitleMtv;
      MaterialTextView roomTitleMtv = rootView.findViewById(id);
      if (roomTitleMtv == null) {
        break missingId;
      }

      id = R.id.searchBackIconIv;
      ImageView searchBackIconIv = rootView.findViewById(id);
      if (searchBackIconIv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = rootView.findViewById(id);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.searchToolBarCl;
      ConstraintLayout searchToolBarCl = rootView.findViewById(id);
      if (searchToolBarCl == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a ConstraintLayout; any other type
      // fails here with ClassCastException instead of the missing-id message.
      return new ChatDetailsFragmentBinding((ConstraintLayout) rootView, chatDetailsMembersRv,
          chatDetailsTb, closeRoomArrowIv, participantsLabelTv, roomPictureIv, roomTitleMtv,
          searchBackIconIv, searchEt, searchIconIv, searchToolBarCl);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
