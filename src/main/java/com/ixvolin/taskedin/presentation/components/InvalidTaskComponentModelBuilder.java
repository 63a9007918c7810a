/*
 * Declares the chainable setters used to configure an InvalidTaskComponentModel_ inside an Epoxy
 * controller. These cover its identity through one of the id overloads, the invalid task to show,
 * a function that receives a TaskUi.Invalid, span sizing, and optional bound, unbound and
 * visibility listeners. Every method returns the builder so calls can be chained.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link com.ixvolin.taskedin.presentation.components.InvalidTaskComponentModel_} by calling {@link #id(long)} or any other model methods.
 */
public interface InvalidTaskComponentModelBuilder {
	/**
	 * The id overloads give the model the identity Epoxy's diffing uses to match rows across
	 * updates; keys may be numbers, strings, or a string combined with a number.
	 */
	InvalidTaskComponentModelBuilder id(long id);

	InvalidTaskComponentModelBuilder id(long id1, long id2);

	InvalidTaskComponentModelBuilder id(CharSequence key);

	InvalidTaskComponentModelBuilder id(CharSequence key1, CharSequence... keys);

	InvalidTaskComponentModelBuilder id(CharSequence key, long id);

	InvalidTaskComponentModelBuilder id(Number... ids);

	InvalidTaskComponentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

	InvalidTaskComponentModelBuilder task(TaskUi.Invalid value);

	/**
	 * Function1 returning Unit is how a Kotlin lambda that takes the invalid task appears to Java
	 * callers.
	 */
	InvalidTaskComponentModelBuilder listener(Function1<? super TaskUi.Invalid, Unit> value);

	InvalidTaskComponentModelBuilder onBind(OnModelBoundListener<InvalidTaskComponentModel_, InvalidTaskComponent> listener);

	InvalidTaskComponentModelBuilder onUnbind(OnModelUnboundListener<InvalidTaskComponentModel_, InvalidTaskComponent> listener);

	InvalidTaskComponentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvalidTaskComponentModel_, InvalidTaskComponent> listener);

	InvalidTaskComponentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvalidTaskComponentModel_, InvalidTaskComponent> listener);
}
