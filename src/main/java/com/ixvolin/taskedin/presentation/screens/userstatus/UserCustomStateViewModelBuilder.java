/*
 * Declares the chained setters for UserCustomStateViewModel_, which implements it. Every method
 * returns the builder, so a caller can set the state, two callbacks, an id, lifecycle listeners
 * and a span override in one expression. The model class narrows each return type to itself.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builder for UserCustomStateViewModel_
 */
public interface UserCustomStateViewModelBuilder {
    UserCustomStateViewModelBuilder state(UserStateUi state);

    UserCustomStateViewModelBuilder selectStateListener(Function0<Unit> selectStateListener);

    /**
     * The callback receives a String, and the wildcard lets a function accepting any supertype of
     * String be passed as well.
     */
    UserCustomStateViewModelBuilder stateMessageListener(Function1<? super String, Unit> stateMessageListener);

    UserCustomStateViewModelBuilder id(long id);

    UserCustomStateViewModelBuilder id(long id1, long id2);

    UserCustomStateViewModelBuilder id(CharSequence key);

    UserCustomStateViewModelBuilder id(CharSequence key, long identifier);

    UserCustomStateViewModelBuilder id(CharSequence key1, CharSequence... keys);

    UserCustomStateViewModelBuilder id(Number... ids);

    /**
     * The listener types are parameterized on the concrete model and view, so callbacks receive
     * both without a cast.
     */
    UserCustomStateViewModelBuilder onBind(OnModelBoundListener<UserCustomStateViewModel_, UserCustomStateView> listener);

    UserCustomStateViewModelBuilder onUnbind(OnModelUnboundListener<UserCustomStateViewModel_, UserCustomStateView> listener);

    UserCustomStateViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserCustomStateViewModel_, UserCustomStateView> listener);

    UserCustomStateViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserCustomStateViewModel_, UserCustomStateView> listener);

    UserCustomStateViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
