/*
 * Binds the contact search screen: a back image, a text input, the result list inside a card, and
 * a text view for when nothing is found. inflate creates the tree from contacts_search_fragment
 * and passes it to bind. bind resolves each child id in order and throws a NullPointerException
 * naming the first missing one. containerView is the root itself, not a looked-up child, so it is
 * the same object getRoot returns.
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
import com.google.android.material.textfield.TextInputEditText;
import com.ixvolin.taskedin.R;

public final class ContactsSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView contactsListRv;

  /**
   * Always the same object as rootView, because bind fills it from the root cast instead of from
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView emptyResultTv;

  @NonNull
  public final MaterialCardView recentChatsSearchRvCardParent;

  @NonNull
  public final TextInputEditText searchContactsInput;

  private ContactsSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView contactsListRv,
      @NonNull ConstraintLayout containerView, @NonNull TextView emptyResultTv,
      @NonNull MaterialCardView recentChatsSearchRvCardParent,
      @NonNull TextInputEditText searchContactsInput) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.contactsListRv = contactsListRv;
    this.containerView = containerView;
    this.emptyResultTv = emptyResultTv;
    this.recentChatsSearchRvCardParent = recentChatsSearchRvCardParent;
    this.searchContactsInput = searchContactsInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsSearchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.contactsListRv;
      RecyclerView contactsListRv = rootView.findViewById(id);
      if (contactsListRv == null) {
        break missingId;
      }

      // Placed between two lookups but changes nothing about id. If emptyResultTv is then missing,
      // the error names emptyResultTv, not this step.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.emptyResultTv;
      TextView emptyResultTv = rootView.findViewById(id);
      if (emptyResultTv == null) {
        break missingId;
      }

      id = R.id.recentChatsSearchRvCardParent;
      MaterialCardView recentChatsSearchRvCardParent = rootView.findViewById(id);
      if (recentChatsSearchRvCardParent == null) {
        break missingId;
      }

      id = R.id.searchContactsInput;
      TextInputEditText searchContactsInput = rootView.findViewById(id);
      if (searchContactsInput == null) {
        break missingId;
      }

      // Both the first argument and containerView are the same ConstraintLayout, so the binding
      // holds two references to one view.
      return new ContactsSearchFragmentBinding((ConstraintLayout) rootView, backIv, contactsListRv,
          containerView, emptyResultTv, recentChatsSearchRvCardParent, searchContactsInput);
    }
    // Names the first missing child in the order backIv, contactsListRv, emptyResultTv,
    // recentChatsSearchRvCardParent, searchContactsInput. Views later in that order are not
    // checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
