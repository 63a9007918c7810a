/*
 * Binds the user-search screen layout, rooted in a ConstraintLayout, and exposes its contacts
 * list, back arrow, toolbar and search field. Either inflate overload inflates without attaching,
 * optionally adds the root to the parent, then calls bind, which resolves the four views by id in
 * a fixed order before constructing the instance. A missing view ends bind with a
 * NullPointerException that names it.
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
import com.ixvolin.taskedin.R;

public final class FragmentSearchUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final ImageView searchUsersBackArrowIv;

  @NonNull
  public final MaterialToolbar searchUsersToolbar;

  @NonNull
  public final EditText selectUsersSearchEt;

  private FragmentSearchUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsRv, @NonNull ImageView searchUsersBackArrowIv,
      @NonNull MaterialToolbar searchUsersToolbar, @NonNull EditText selectUsersSearchEt) {
    this.rootView = rootView;
    this.contactsRv = contactsRv;
    this.searchUsersBackArrowIv = searchUsersBackArrowIv;
    this.searchUsersToolbar = searchUsersToolbar;
    this.selectUsersSearchEt = selectUsersSearchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to it by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_users, parent, false);
    // The parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is updated before each lookup, so after a break it still names the first absent view
    // in the order list, back arrow, toolbar, search field.
    missingId: {
      id = R.id.contacts_rv;
      RecyclerView contactsRv = rootView.findViewById(id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.search_users_back_arrow_iv;
      ImageView searchUsersBackArrowIv = rootView.findViewById(id);
      if (searchUsersBackArrowIv == null) {
        break missingId;
      }

      id = R.id.searchUsersToolbar;
      MaterialToolbar searchUsersToolbar = rootView.findViewById(id);
      if (searchUsersToolbar == null) {
        break missingId;
      }

      id = R.id.select_users_search_et;
      EditText selectUsersSearchEt = rootView.findViewById(id);
      if (selectUsersSearchEt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSearchUsersBinding((ConstraintLayout) rootView, contactsRv,
          searchUsersBackArrowIv, searchUsersToolbar, selectUsersSearchEt);
    }
    // Turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
