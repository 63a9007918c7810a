/*
 * Declares the fluent setter contract that NotificationItemViewModel_ implements for building
 * notification list rows. Each method sets one property and returns the builder so calls chain: an
 * id, the notification data, a callback, a span callback or a lifecycle listener.
 */
package com.ixvolin.taskedin.presentation.screens.notification.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationDataUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for creating {@link NotificationItemViewModel_} instances via fluent API.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface NotificationItemViewModelBuilder {
    NotificationItemViewModelBuilder id(long id);

    NotificationItemViewModelBuilder id(long id1, long id2);

    NotificationItemViewModelBuilder id(CharSequence id, long id2);

    NotificationItemViewModelBuilder id(CharSequence id);

    // The implementation passes each id overload straight to the matching EpoxyModel id method;
    // only the notification and listener setters store fields of their own.
    NotificationItemViewModelBuilder id(CharSequence id, CharSequence... ids);

    NotificationItemViewModelBuilder id(Number... ids);

    NotificationItemViewModelBuilder notification(NotificationDataUi notification);

    // Models are diffed on the listener only by whether it is null or non-null, so replacing one
    // non-null callback with another is not treated as a change.
    NotificationItemViewModelBuilder listener(Function0<Unit> listener);

    NotificationItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

    NotificationItemViewModelBuilder onBind(OnModelBoundListener<NotificationItemViewModel_, NotificationItemView> onModelBound);

    NotificationItemViewModelBuilder onUnbind(OnModelUnboundListener<NotificationItemViewModel_, NotificationItemView> onModelUnbound);

    NotificationItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotificationItemViewModel_, NotificationItemView> onModelVisibilityStateChanged);

    NotificationItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotificationItemViewModel_, NotificationItemView> onModelVisibilityChanged);
}
