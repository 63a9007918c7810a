/*
 * Chainable setters that configure an InvalidTaskGroupComponentModel_: ids, lifecycle and
 * visibility listeners, a span override, the task group to show and its callback. Every method
 * returns the builder, so a call site can set them all in one expression.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link InvalidTaskGroupComponentModel_} instances.
 */
public interface InvalidTaskGroupComponentModelBuilder {

    /**
     * The id overloads accept a number, pairs, strings or mixed keys, each identifying the model
     * for diffing.
     */
    InvalidTaskGroupComponentModelBuilder id(long id);

    InvalidTaskGroupComponentModelBuilder id(long id1, long id2);

    InvalidTaskGroupComponentModelBuilder id(CharSequence key);

    InvalidTaskGroupComponentModelBuilder id(CharSequence key, CharSequence... otherKeys);

    InvalidTaskGroupComponentModelBuilder id(CharSequence key, long id);

    InvalidTaskGroupComponentModelBuilder id(Number... ids);

    /**
     * Lifecycle and visibility callbacks receive the concrete model and view types rather than
     * base types.
     */
    InvalidTaskGroupComponentModelBuilder onBind(
            OnModelBoundListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> listener);

    InvalidTaskGroupComponentModelBuilder onUnbind(
            OnModelUnboundListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> listener);

    InvalidTaskGroupComponentModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> listener);

    InvalidTaskGroupComponentModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> listener);

    InvalidTaskGroupComponentModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes the task group that the component displays.
     */
    InvalidTaskGroupComponentModelBuilder task(
            TaskGroupUi.Invalid task);

    /**
     * The callback receives the same TaskGroupUi.Invalid type that task accepts.
     */
    InvalidTaskGroupComponentModelBuilder listener(
            Function1<? super TaskGroupUi.Invalid, Unit> listener);
}
