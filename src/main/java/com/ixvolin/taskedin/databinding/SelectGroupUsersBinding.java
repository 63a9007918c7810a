/*
 * Keeps typed references to the views of the select_group_users layout, so callers look each view
 * up only once. Callers reach it through inflate, which inflates the layout and hands the result
 * to bind, or through bind on a view that is already inflated. bind finds six child views by ID
 * and stops at the first one that is absent, so every binding it builds has all fields set.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;

public final class SelectGroupUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconImgv;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ImageView searchContactsIv;

  @NonNull
  public final RecyclerView selectedContactsRv;

  @NonNull
  public final MaterialToolbar toolBar;

  private SelectGroupUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconImgv, @NonNull RecyclerView contactsRv,
      @NonNull MaterialButton nextBtn, @NonNull ImageView searchContactsIv,
      @NonNull RecyclerView selectedContactsRv, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.backIconImgv = backIconImgv;
    this.contactsRv = contactsRv;
    this.nextBtn = nextBtn;
    this.searchContactsIv = searchContactsIv;
    this.selectedContactsRv = selectedContactsRv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while the add happens in the next step; an attachToParent of true needs a non-null
    // parent for that addView.
    View root = inflater.inflate(R.layout.select_group_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupUsersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the ID
    // of the first view that was not found.
    missingId: {
      id = R.id.back_icon_imgv;
      ImageView backIconImgv = rootView.findViewById(id);
      if (backIconImgv == null) {
        break missingId;
      }

      id = R.id.contactsRv;
      RecyclerView contactsRv = rootView.findViewById(id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.search_contacts_iv;
      ImageView searchContactsIv = rootView.findViewById(id);
      if (searchContactsIv == null) {
        break missingId;
      }

      id = R.id.selectedContactsRv;
      RecyclerView selectedContactsRv = rootView.findViewById(id);
      if (selectedContactsRv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new SelectGroupUsersBinding((ConstraintLayout) rootView, backIconImgv, contactsRv,
          nextBtn, searchContactsIv, selectedContactsRv, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the ID into its full package:type/entry name, so the message names the
    // view rather than showing a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
