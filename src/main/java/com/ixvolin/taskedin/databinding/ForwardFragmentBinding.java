/*
 * Holds the forward screen's layout, rooted in a ConstraintLayout, together with eleven child
 * views: a toolbar, main and search toolbar containers, a room list, a search field with its
 * icons, a close arrow, a send button and a group around the selected room name. Creation always
 * runs from inflate to bind to the private constructor, and bind checks all eleven ids in a fixed
 * order, stopping at the first absent one. Every field is final, so a binding stays tied to the
 * single view tree it was built from, and a new tree needs a new inflate or bind.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvolin.taskedin.R;

public final class ForwardFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeRoomArrowIv;

  @NonNull
  public final ConstraintLayout forwardMainToolBarCl;

  @NonNull
  public final TextView forwardMessageSelectedRoomNameTv;

  @NonNull
  public final FloatingActionButton forwardMessageSendFab;

  @NonNull
  public final MaterialToolbar forwardMessageTb;

  @NonNull
  public final RecyclerView forwardRoomsListRv;

  @NonNull
  public final ImageView forwardSearchBackIconIv;

  @NonNull
  public final ConstraintLayout forwardSearchToolBarCl;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references, so callers can
   * show or hide that set with one call on this field.
   */
  @NonNull
  public final Group forwardToSelectedRoomGroup;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIconIv;

  private ForwardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeRoomArrowIv, @NonNull ConstraintLayout forwardMainToolBarCl,
      @NonNull TextView forwardMessageSelectedRoomNameTv,
      @NonNull FloatingActionButton forwardMessageSendFab,
      @NonNull MaterialToolbar forwardMessageTb, @NonNull RecyclerView forwardRoomsListRv,
      @NonNull ImageView forwardSearchBackIconIv, @NonNull ConstraintLayout forwardSearchToolBarCl,
      @NonNull Group forwardToSelectedRoomGroup, @NonNull EditText searchEt,
      @NonNull ImageView searchIconIv) {
    this.rootView = rootView;
    this.closeRoomArrowIv = closeRoomArrowIv;
    this.forwardMainToolBarCl = forwardMainToolBarCl;
    this.forwardMessageSelectedRoomNameTv = forwardMessageSelectedRoomNameTv;
    this.forwardMessageSendFab = forwardMessageSendFab;
    this.forwardMessageTb = forwardMessageTb;
    this.forwardRoomsListRv = forwardRoomsListRv;
    this.forwardSearchBackIconIv = forwardSearchBackIconIv;
    this.forwardSearchToolBarCl = forwardSearchToolBarCl;
    this.forwardToSelectedRoomGroup = forwardToSelectedRoomGroup;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A parent of null means no layout params are derived from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that a non-null parent only serves to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.forward_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups for both inflate paths, so a layout missing a required id fails here
    // at inflation time.
    return bind(root);
  }

  @NonNull
  public static ForwardFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup; after a break it holds the first missing view, so if
    // both search_et and search_icon_iv are absent the error names search_et.
    missingId: {
      id = R.id.close_room_arrow_iv;
      ImageView closeRoomArrowIv = rootView.findViewById(id);
      if (closeRoomArrowIv == null) {
        break missingId;
      }

      id = R.id.forwardMainToolBarCl;
      ConstraintLayout forwardMainToolBarCl = rootView.findViewById(id);
      if (forwardMainToolBarCl == null) {
        break missingId;
      }

      id = R.id.forwardMessageSelectedRoomNameTv;
      TextView forwardMessageSelectedRoomNameTv = rootView.findViewById(id);
      if (forwardMessageSelectedRoomNameTv == null) {
        break missingId;
      }

      id = R.id.forwardMessageSendFab;
      FloatingActionButton forwardMessageSendFab = rootView.findViewById(id);
      if (forwardMessageSendFab == null) {
        break missingId;
      }

      id = R.id.forwardMessageTb;
      MaterialToolbar forwardMessageTb = rootView.findViewById(id);
      if (forwardMessageTb == null) {
        break missingId;
      }

      id = R.id.forwardRoomsListRv;
      RecyclerView forwardRoomsListRv = rootView.findViewById(id);
      if (forwardRoomsListRv == null) {
        break missingId;
      }

      id = R.id.forwardSearchBackIconIv;
      ImageView forwardSearchBackIconIv = rootView.findViewById(id);
      if (forwardSearchBackIconIv == null) {
        break missingId;
      }

      id = R.id.forwardSearchToolBarCl;
      ConstraintLayout forwardSearchToolBarCl = rootView.findViewById(id);
      if (forwardSearchToolBarCl == null) {
        break missingId;
      }

      id = R.id.forwardToSelectedRoomGroup;
      Group forwardToSelectedRoomGroup = rootView.findViewById(id);
      if (forwardToSelectedRoomGroup == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon_iv;
      ImageView searchIconIv = rootView.findViewById(id);
      if (searchIconIv == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new ForwardFragmentBinding((ConstraintLayout) rootView, closeRoomArrowIv,
          forwardMainToolBarCl, forwardMessageSelectedRoomNameTv, forwardMessageSendFab,
          forwardMessageTb, forwardRoomsListRv, forwardSearchBackIconIv, forwardSearchToolBarCl,
          forwardToSelectedRoomGroup, searchEt, searchIconIv);
    }
    // getResourceName gives the id's package:type/entry form, which is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
