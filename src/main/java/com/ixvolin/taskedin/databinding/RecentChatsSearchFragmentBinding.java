/*
 * Wraps the views of the recent chats search layout in typed fields, so callers reach them without
 * repeated lookups. A binding is made either by inflating the layout through one of the two
 * inflate methods, which both end in bind, or by calling bind on a root that is already inflated.
 * bind looks up nine views by id in a fixed order. The first one it fails to find ends the lookup
 * with an exception naming that id, and the immutable instance is built only when all nine are
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvolin.taskedin.R;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * found under the same root.
 */
public final class RecentChatsSearchFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the root is reached through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImgv;

  @NonNull
  public final ConstraintLayout emptyViewCl;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final FloatingActionButton newChatFab;

  @NonNull
  public final ImageView recentChatsCloseSearchIconIv;

  @NonNull
  public final TextInputEditText recentChatsSearchMet;

  @NonNull
  public final TextView recentChatsSearchNoResultFoundTv;

  @NonNull
  public final RecyclerView recentChatsSearchRv;

  @NonNull
  public final MaterialCardView recentChatsSearchRvCardParent;

  private RecentChatsSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImgv, @NonNull ConstraintLayout emptyViewCl,
      @NonNull TextView emptyViewTv, @NonNull FloatingActionButton newChatFab,
      @NonNull ImageView recentChatsCloseSearchIconIv,
      @NonNull TextInputEditText recentChatsSearchMet,
      @NonNull TextView recentChatsSearchNoResultFoundTv, @NonNull RecyclerView recentChatsSearchRv,
      @NonNull MaterialCardView recentChatsSearchRvCardParent) {
    this.rootView = rootView;
    this.emptyImgv = emptyImgv;
    this.emptyViewCl = emptyViewCl;
    this.emptyViewTv = emptyViewTv;
    this.newChatFab = newChatFab;
    this.recentChatsCloseSearchIconIv = recentChatsCloseSearchIconIv;
    this.recentChatsSearchMet = recentChatsSearchMet;
    this.recentChatsSearchNoResultFoundTv = recentChatsSearchNoResultFoundTv;
    this.recentChatsSearchRv = recentChatsSearchRv;
    this.recentChatsSearchRvCardParent = recentChatsSearchRvCardParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static RecentChatsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is then
   * dereferenced to add the view.
   */
  @NonNull
  public static RecentChatsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still supplies layout params for the root. Attaching is
    // done separately below so that the root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.recent_chats_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast to one when the instance is built. A
   * view that has a matching id but is of another class fails its cast with ClassCastException
   * rather than reaching the missing-view exception.
   */
  @NonNull
  public static RecentChatsSearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When every view is found, control reaches the return inside this block. Any break skips that
    // return and lands on the error path with id still set to the lookup that failed. For example,
    // if the first three views are found but newChatFab is not, id holds R.id.newChatFab and the
    // last five views are never searched.
    missingId: {
      id = R.id.emptyImgv;
      ImageView emptyImgv = (ImageView) rootView.findViewById(id);
      if (emptyImgv == null) {
        break missingId;
      }

      id = R.id.emptyViewCl;
      ConstraintLayout emptyViewCl = (ConstraintLayout) rootView.findViewById(id);
      if (emptyViewCl == null) {
        break missingId;
      }

      id = R.id.emptyViewTv;
      TextView emptyViewTv = (TextView) rootView.findViewById(id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.newChatFab;
      FloatingActionButton newChatFab = (FloatingActionButton) rootView.findViewById(id);
      if (newChatFab == null) {
        break missingId;
      }

      id = R.id.recentChatsCloseSearchIconIv;
      ImageView recentChatsCloseSearchIconIv = (ImageView) rootView.findViewById(id);
      if (recentChatsCloseSearchIconIv == null) {
        break missingId;
      }

      id = R.id.recentChatsSearchMet;
      TextInputEditText recentChatsSearchMet = (TextInputEditText) rootView.findViewById(id);
      if (recentChatsSearchMet == null) {
        break missingId;
      }

      id = R.id.recentChatsSearchNoResultFoundTv;
      TextView recentChatsSearchNoResultFoundTv = (TextView) rootView.findViewById(id);
      if (recentChatsSearchNoResultFoundTv == null) {
        break missingId;
      }

      id = R.id.recentChatsSearchRv;
      RecyclerView recentChatsSearchRv = (RecyclerView) rootView.findViewById(id);
      if (recentChatsSearchRv == null) {
        break missingId;
      }

      id = R.id.recentChatsSearchRvCardParent;
      MaterialCardView recentChatsSearchRvCardParent = (MaterialCardView) rootView.findViewById(id);
      if (recentChatsSearchRvCardParent == null) {
        break missingId;
      }

      return new RecentChatsSearchFragmentBinding((ConstraintLayout) rootView, emptyImgv,
          emptyViewCl, emptyViewTv, newChatFab, recentChatsCloseSearchIconIv, recentChatsSearchMet,
          recentChatsSearchNoResultFoundTv, recentChatsSearchRv, recentChatsSearchRvCardParent);
    }
    // getResourceName turns the numeric id back into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:type/entry, e.g. "Missing required view with ID:
    // com.ixvolin.taskedin:id/newChatFab".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
