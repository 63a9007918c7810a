/*
 * Binds the recent-chats screen layout. It holds the chat list, a floating button, a progress bar,
 * and separate empty-state and error-state containers, each with an image and a text. inflate
 * creates recent_chat_fragment and delegates to bind, which resolves nine child IDs and reuses the
 * root itself as rootCl. The result gives screen code fixed, non-null handles to each of these
 * views.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvolin.taskedin.R;

public final class RecentChatFragmentBinding implements ViewBinding {
  /**
   * Same object as rootCl: both come from the single cast of the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImgv;

  /**
   * Container for the empty state. emptyImgv and emptyViewTv are looked up by ID from the root, so
   * bind does not check that they actually sit inside this container.
   */
  @NonNull
  public final ConstraintLayout emptyViewCl;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ConstraintLayout errorViewCl;

  @NonNull
  public final ImageView errorViewImgv;

  @NonNull
  public final TextView errorViewTv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final FloatingActionButton newChatFab;

  @NonNull
  public final RecyclerView recentChatsRv;

  /**
   * Filled from the root cast, not from an ID lookup, so it exists whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  /**
   * Private. Only bind constructs instances, after every lookup has returned non-null.
   */
  private RecentChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImgv, @NonNull ConstraintLayout emptyViewCl,
      @NonNull TextView emptyViewTv, @NonNull ConstraintLayout errorViewCl,
      @NonNull ImageView errorViewImgv, @NonNull TextView errorViewTv,
      @NonNull ProgressBar loadingPb, @NonNull FloatingActionButton newChatFab,
      @NonNull RecyclerView recentChatsRv, @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.emptyImgv = emptyImgv;
    this.emptyViewCl = emptyViewCl;
    this.emptyViewTv = emptyViewTv;
    this.errorViewCl = errorViewCl;
    this.errorViewImgv = errorViewImgv;
    this.errorViewTv = errorViewTv;
    this.loadingPb = loadingPb;
    this.newChatFab = newChatFab;
    this.recentChatsRv = recentChatsRv;
    this.rootCl = rootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root element's size attributes are not turned into
    // layout params; use the three-argument form with a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. Attaching, when requested, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentChatFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Lookups stop at the first null. For example, without loadingPb the block is left with id
    // equal to R.id.loadingPb, and newChatFab and recentChatsRv are never searched.
    missingId: {
      id = R.id.emptyImgv;
      ImageView emptyImgv = rootView.findViewById(id);
      if (emptyImgv == null) {
        break missingId;
      }

      id = R.id.emptyViewCl;
      ConstraintLayout emptyViewCl = rootView.findViewById(id);
      if (emptyViewCl == null) {
        break missingId;
      }

      id = R.id.emptyViewTv;
      TextView emptyViewTv = rootView.findViewById(id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.errorViewCl;
      ConstraintLayout errorViewCl = rootView.findViewById(id);
      if (errorViewCl == null) {
        break missingId;
      }

      id = R.id.errorViewImgv;
      ImageView errorViewImgv = rootView.findViewById(id);
      if (errorViewImgv == null) {
        break missingId;
      }

      id = R.id.errorViewTv;
      TextView errorViewTv = rootView.findViewById(id);
      if (errorViewTv == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.newChatFab;
      FloatingActionButton newChatFab = rootView.findViewById(id);
      if (newChatFab == null) {
        break missingId;
      }

      id = R.id.recentChatsRv;
      RecyclerView recentChatsRv = rootView.findViewById(id);
      if (recentChatsRv == null) {
        break missingId;
      }

      // The cast comes after all nine lookups, so a root of the wrong type fails with
      // ClassCastException only when every child was found.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      return new RecentChatFragmentBinding((ConstraintLayout) rootView, emptyImgv, emptyViewCl,
          emptyViewTv, errorViewCl, errorViewImgv, errorViewTv, loadingPb, newChatFab, recentChatsRv,
          rootCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
