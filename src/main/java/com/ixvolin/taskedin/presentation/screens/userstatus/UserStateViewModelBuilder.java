/*
 * Declares the chained setters for UserStateViewModel_. Each returns the builder, so the state, a
 * select callback, one of six id forms, lifecycle listeners and a span override can be set in one
 * expression. Unlike the custom-state builder, it has no message callback.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for UserStateViewModel_
 */
public interface UserStateViewModelBuilder {
    UserStateViewModelBuilder state(UserStateUi state);

    /**
     * Takes a no-argument callback that returns Kotlin Unit.
     */
    UserStateViewModelBuilder selectStateListener(Function0<Unit> selectStateListener);

    UserStateViewModelBuilder id(long id);

    UserStateViewModelBuilder id(long id1, long id2);

    UserStateViewModelBuilder id(CharSequence key);

    UserStateViewModelBuilder id(CharSequence key, long identifier);

    UserStateViewModelBuilder id(CharSequence key1, CharSequence... keys);

    UserStateViewModelBuilder id(Number... ids);

    /**
     * Listeners are typed on UserStateViewModel_ and UserStateView, so callbacks receive both
     * without casts.
     */
    UserStateViewModelBuilder onBind(OnModelBoundListener<UserStateViewModel_, UserStateView> listener);

    UserStateViewModelBuilder onUnbind(OnModelUnboundListener<UserStateViewModel_, UserStateView> listener);

    UserStateViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserStateViewModel_, UserStateView> listener);

    UserStateViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserStateViewModel_, UserStateView> listener);

    UserStateViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
