/*
 * Declares the chained setters available for a LoadingMoreViewModel_: several id overloads, the
 * four bind, unbind and visibility listeners, and a span-size override. Every method returns the
 * builder, so calls can be chained.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link LoadingMoreViewModel_}.
 */
public interface LoadingMoreViewModelBuilder {
  LoadingMoreViewModelBuilder id(long id);

  LoadingMoreViewModelBuilder id(long id1, long id2);

  LoadingMoreViewModelBuilder id(CharSequence key1);

  LoadingMoreViewModelBuilder id(CharSequence key1, long key2);

  /**
   * Builds the id from a first key followed by any number of extra keys.
   */
  LoadingMoreViewModelBuilder id(CharSequence key1, CharSequence... keys2);

  LoadingMoreViewModelBuilder id(Number... keys);

  LoadingMoreViewModelBuilder onBind(
      OnModelBoundListener<LoadingMoreViewModel_, LoadingMoreView> listener);

  LoadingMoreViewModelBuilder onUnbind(
      OnModelUnboundListener<LoadingMoreViewModel_, LoadingMoreView> listener);

  LoadingMoreViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingMoreViewModel_, LoadingMoreView> listener);

  LoadingMoreViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingMoreViewModel_, LoadingMoreView> listener);

  /**
   * Lets the caller choose the span size instead of the model's own span size.
   */
  LoadingMoreViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
