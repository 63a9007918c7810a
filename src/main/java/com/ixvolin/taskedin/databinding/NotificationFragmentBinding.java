/*
 * Binds the notification_fragment layout to typed view fields so callers avoid repeated
 * findViewById lookups. Both inflate overloads build the view tree and hand its root to bind;
 * callers holding an already inflated root call bind directly. bind resolves fourteen child IDs
 * under the root and builds an instance only when every one is found, otherwise it throws naming
 * the first missing ID. The root must be a ConstraintLayout because bind casts it. All fields are
 * final, so an instance keeps the same views for its whole life.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class NotificationFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView noReportsTv;

  @NonNull
  public final EpoxyRecyclerView notificationEpoxyRv;

  @NonNull
  public final MaterialCardView notificationEpoxyRvCardParent;

  @NonNull
  public final ProgressBar notificationPb;

  @NonNull
  public final SwipeRefreshLayout notificationSrl;

  @NonNull
  public final MaterialButton refreshMBtn;

  @NonNull
  public final MaterialTextView titleMatTv;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private NotificationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView emptyIv, @NonNull ConstraintLayout emptyView, @NonNull ImageView errorIv,
      @NonNull TextView errorTv, @NonNull ConstraintLayout errorView, @NonNull TextView noReportsTv,
      @NonNull EpoxyRecyclerView notificationEpoxyRv,
      @NonNull MaterialCardView notificationEpoxyRvCardParent,
      @NonNull ProgressBar notificationPb, @NonNull SwipeRefreshLayout notificationSrl,
      @NonNull MaterialButton refreshMBtn, @NonNull MaterialTextView titleMatTv,
      @NonNull MaterialButton tryAgainMBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.noReportsTv = noReportsTv;
    this.notificationEpoxyRv = notificationEpoxyRv;
    this.notificationEpoxyRvCardParent = notificationEpoxyRvCardParent;
    this.notificationPb = notificationPb;
    this.notificationSrl = notificationSrl;
    this.refreshMBtn = refreshMBtn;
    this.titleMatTv = titleMatTv;
    this.tryAgainMBtn = tryAgainMBtn;
  }

  /**
   * Returns the same root object that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attaching is requested it is done afterwards
   * with addView, so bind receives the layout root rather than the parent that an attaching
   * inflate would return.
   */
  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing ID is reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID being checked, and
    // the code after the block turns it into an error. Reaching the return inside the block means
    // all fourteen lookups succeeded.
    missingId: {
      id = R.id.back_iv;
      // findViewById searches rootView and all its descendants, so a matching view anywhere in the
      // tree satisfies this check.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorIv;
      ImageView errorIv = rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.noReportsTv;
      TextView noReportsTv = rootView.findViewById(id);
      if (noReportsTv == null) {
        break missingId;
      }

      id = R.id.notification_epoxy_rv;
      EpoxyRecyclerView notificationEpoxyRv = rootView.findViewById(id);
      if (notificationEpoxyRv == null) {
        break missingId;
      }

      id = R.id.notification_epoxy_rv_card_parent;
      MaterialCardView notificationEpoxyRvCardParent = rootView.findViewById(id);
      if (notificationEpoxyRvCardParent == null) {
        break missingId;
      }

      id = R.id.notification_pb;
      ProgressBar notificationPb = rootView.findViewById(id);
      if (notificationPb == null) {
        break missingId;
      }

      id = R.id.notification_srl;
      SwipeRefreshLayout notificationSrl = rootView.findViewById(id);
      if (notificationSrl == null) {
        break missingId;
      }

      id = R.id.refresh_m_btn;
      MaterialButton refreshMBtn = rootView.findViewById(id);
      if (refreshMBtn == null) {
        break missingId;
      }

      id = R.id.titleMatTv;
      MaterialTextView titleMatTv = rootView.findViewById(id);
      if (titleMatTv == null) {
        break missingId;
      }

      id = R.id.try_again_m_btn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new NotificationFragmentBinding((ConstraintLayout) rootView, backIv, emptyIv,
          emptyView, errorIv, errorTv, errorView, noReportsTv, notificationEpoxyRv,
          notificationEpoxyRvCardParent, notificationPb, notificationSrl, refreshMBtn, titleMatTv,
          tryAgainMBtn);
    }
    // getResourceName turns the int ID into a readable package:type/name string. For example, a
    // missing back_iv yields a name ending in id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result contract. When several views
    // are missing, the check order decides which ID is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
