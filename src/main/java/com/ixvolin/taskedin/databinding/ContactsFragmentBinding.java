/*
 * Binds the contacts screen layout to typed fields for its toolbar, loading bar, contact list and
 * "new group" row. inflate builds the tree from contacts_fragment and then hands it to bind. bind
 * resolves each id in order and throws a NullPointerException naming the first one it cannot find.
 * rootCl is not looked up: it is the root view itself, so it and getRoot always refer to the same
 * object.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;

public final class ContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconImgv;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final ConstraintLayout contentRootCl;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final MaterialToolbar newChatToolBar;

  @NonNull
  public final MaterialConstraintLayout newGroupCl;

  @NonNull
  public final ImageView newGroupIv;

  @NonNull
  public final MaterialTextView newGroupTv;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for it. It is public only so callers can use the name rootCl.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final ImageView searchContactsIv;

  private ContactsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconImgv, @NonNull RecyclerView contactsRv,
      @NonNull ConstraintLayout contentRootCl, @NonNull ProgressBar loadingPb,
      @NonNull MaterialToolbar newChatToolBar, @NonNull MaterialConstraintLayout newGroupCl,
      @NonNull ImageView newGroupIv, @NonNull MaterialTextView newGroupTv,
      @NonNull ConstraintLayout rootCl, @NonNull ImageView searchContactsIv) {
    this.rootView = rootView;
    this.backIconImgv = backIconImgv;
    this.contactsRv = contactsRv;
    this.contentRootCl = contentRootCl;
    this.loadingPb = loadingPb;
    this.newChatToolBar = newChatToolBar;
    this.newGroupCl = newGroupCl;
    this.newGroupIv = newGroupIv;
    this.newGroupTv = newGroupTv;
    this.rootCl = rootCl;
    this.searchContactsIv = searchContactsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Follows the same first-missing-id pattern as the other bindings. Lookups run in field order,
   * and the root is cast to ConstraintLayout.
   */
  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIconImgv;
      ImageView backIconImgv = rootView.findViewById(id);
      if (backIconImgv == null) {
        break missingId;
      }

      id = R.id.contactsRv;
      RecyclerView contactsRv = rootView.findViewById(id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.contentRootCl;
      ConstraintLayout contentRootCl = rootView.findViewById(id);
      if (contentRootCl == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.newChatToolBar;
      MaterialToolbar newChatToolBar = rootView.findViewById(id);
      if (newChatToolBar == null) {
        break missingId;
      }

      id = R.id.newGroupCl;
      MaterialConstraintLayout newGroupCl = rootView.findViewById(id);
      if (newGroupCl == null) {
        break missingId;
      }

      id = R.id.newGroupIv;
      ImageView newGroupIv = rootView.findViewById(id);
      if (newGroupIv == null) {
        break missingId;
      }

      id = R.id.newGroupTv;
      MaterialTextView newGroupTv = rootView.findViewById(id);
      if (newGroupTv == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is cast directly, which throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.searchContactsIv;
      ImageView searchContactsIv = rootView.findViewById(id);
      if (searchContactsIv == null) {
        break missingId;
      }

      // rootView and rootCl receive the same cast object, so changing one changes the other.
      return new ContactsFragmentBinding((ConstraintLayout) rootView, backIconImgv, contactsRv,
          contentRootCl, loadingPb, newChatToolBar, newGroupCl, newGroupIv, newGroupTv, rootCl,
          searchContactsIv);
    }
    // id still holds the value from the last lookup that failed. The rootCl step never changes it,
    // so that step can never be reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
