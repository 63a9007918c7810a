/*
 * Binds the message_details_fragment layout, which has two parallel sections, delivered-to and
 * seen-by, each with a container, an icon, a label and a RecyclerView. It also holds an empty
 * view, a progress bar, a not-delivered text and an underline. The toolbar is an included layout,
 * so bind finds its root and hands it to MessageDetailsToolbarBinding.bind, producing a nested
 * binding rather than a plain view. inflate delegates to bind, which either returns the binding
 * with every reference filled or throws.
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

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class MessageDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deliveredListContainer;

  @NonNull
  public final ImageView deliveredToIV;

  @NonNull
  public final MaterialTextView deliveredToLabelTV;

  @NonNull
  public final RecyclerView deliveredToRoomMemberRV;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ProgressBar loadingPb;

  /**
   * This is a nested binding, not a View. Reach the toolbar's own views through its fields, e.g.
   * messageDetailsToolbar.ivClose, and its root through getRoot().
   */
  @NonNull
  public final MessageDetailsToolbarBinding messageDetailsToolbar;

  @NonNull
  public final TextView messageNotDeliveredTv;

  /**
   * This is the same object as rootView, because bind casts the root into both.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final ImageView seenByIV;

  @NonNull
  public final MaterialTextView seenByLabelTV;

  @NonNull
  public final ConstraintLayout seenListContainer;

  @NonNull
  public final RecyclerView seenRoomMemberRV;

  @NonNull
  public final View underlineView;

  private MessageDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deliveredListContainer, @NonNull ImageView deliveredToIV,
      @NonNull MaterialTextView deliveredToLabelTV, @NonNull RecyclerView deliveredToRoomMemberRV,
      @NonNull ConstraintLayout emptyView, @NonNull ProgressBar loadingPb,
      @NonNull MessageDetailsToolbarBinding messageDetailsToolbar,
      @NonNull TextView messageNotDeliveredTv, @NonNull ConstraintLayout rootCl,
      @NonNull ImageView seenByIV, @NonNull MaterialTextView seenByLabelTV,
      @NonNull ConstraintLayout seenListContainer, @NonNull RecyclerView seenRoomMemberRV,
      @NonNull View underlineView) {
    this.rootView = rootView;
    this.deliveredListContainer = deliveredListContainer;
    this.deliveredToIV = deliveredToIV;
    this.deliveredToLabelTV = deliveredToLabelTV;
    this.deliveredToRoomMemberRV = deliveredToRoomMemberRV;
    this.emptyView = emptyView;
    this.loadingPb = loadingPb;
    this.messageDetailsToolbar = messageDetailsToolbar;
    this.messageNotDeliveredTv = messageNotDeliveredTv;
    this.rootCl = rootCl;
    this.seenByIV = seenByIV;
    this.seenByLabelTV = seenByLabelTV;
    this.seenListContainer = seenListContainer;
    this.seenRoomMemberRV = seenRoomMemberRV;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false. When attachToParent is true, addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // Lookups run in field order, and the first null breaks to the throw with id still naming that
    // view. If deliveredToIV and seenByIV were both absent, only deliveredToIV would be reported.
    missingId: {
      id = R.id.deliveredListContainer;
      ConstraintLayout deliveredListContainer = rootView.findViewById(id);
      if (deliveredListContainer == null) {
        break missingId;
      }

      id = R.id.deliveredToIV;
      ImageView deliveredToIV = rootView.findViewById(id);
      if (deliveredToIV == null) {
        break missingId;
      }

      id = R.id.deliveredToLabelTV;
      MaterialTextView deliveredToLabelTV = rootView.findViewById(id);
      if (deliveredToLabelTV == null) {
        break missingId;
      }

      id = R.id.deliveredToRoomMemberRV;
      RecyclerView deliveredToRoomMemberRV = rootView.findViewById(id);
      if (deliveredToRoomMemberRV == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      // The include's root is found by the id this layout gives it and checked here before its
      // contents are bound.
      id = R.id.messageDetails_toolbar;
      View messageDetailsToolbar = rootView.findViewById(id);
      if (messageDetailsToolbar == null) {
        break missingId;
      }
      // The nested bind looks up the toolbar's iv_close and casts the toolbar root to
      // ConstraintLayout. If iv_close is missing, that call throws its own NullPointerException
      // naming that view, and control never returns to this method's missing-id path.
      MessageDetailsToolbarBinding binding_messageDetailsToolbar = MessageDetailsToolbarBinding.bind(messageDetailsToolbar);

      id = R.id.messageNotDeliveredTv;
      TextView messageNotDeliveredTv = rootView.findViewById(id);
      if (messageNotDeliveredTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the first eight lookups, toolbar included, have succeeded.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.seenByIV;
      ImageView seenByIV = rootView.findViewById(id);
      if (seenByIV == null) {
        break missingId;
      }

      id = R.id.seenByLabelTV;
      MaterialTextView seenByLabelTV = rootView.findViewById(id);
      if (seenByLabelTV == null) {
        break missingId;
      }

      id = R.id.seenListContainer;
      ConstraintLayout seenListContainer = rootView.findViewById(id);
      if (seenListContainer == null) {
        break missingId;
      }

      id = R.id.seenRoomMemberRV;
      RecyclerView seenRoomMemberRV = rootView.findViewById(id);
      if (seenRoomMemberRV == null) {
        break missingId;
      }

      id = R.id.underlineView;
      View underlineView = rootView.findViewById(id);
      if (underlineView == null) {
        break missingId;
      }

      // rootCl and the rootView argument are the same object, cast twice.
      return new MessageDetailsFragmentBinding((ConstraintLayout) rootView,
          deliveredListContainer, deliveredToIV, deliveredToLabelTV, deliveredToRoomMemberRV,
          emptyView, loadingPb, binding_messageDetailsToolbar, messageNotDeliveredTv, rootCl,
          seenByIV, seenByLabelTV, seenListContainer, seenRoomMemberRV, underlineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
