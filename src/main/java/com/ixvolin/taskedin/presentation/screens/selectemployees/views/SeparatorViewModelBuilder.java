/*
 * Declares the chainable setters that SeparatorViewModel_ puts into effect: six id overloads, four
 * lifecycle listener setters and a span-size override. No setter carries content, because a
 * separator has no data attribute of its own. Callers give a separator an identity and hooks, and
 * do nothing more.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on {@link SeparatorViewModel_}.
 * Each method returns the same builder for chaining calls.
 */
public interface SeparatorViewModelBuilder {
  SeparatorViewModelBuilder id(long id);

  SeparatorViewModelBuilder id(CharSequence key);

  SeparatorViewModelBuilder id(long id1, long id2);

  SeparatorViewModelBuilder id(Number... ids);

  SeparatorViewModelBuilder id(CharSequence key1, CharSequence... key2);

  SeparatorViewModelBuilder id(CharSequence key, long id);

  /**
   * In SeparatorViewModel_, each listener setter calls onMutation before it stores the listener.
   * The bound listener later runs from handlePostBind with the adapter position.
   */
  SeparatorViewModelBuilder onBind(
      OnModelBoundListener<SeparatorViewModel_, SeparatorView> listener);

  SeparatorViewModelBuilder onUnbind(
      OnModelUnboundListener<SeparatorViewModel_, SeparatorView> listener);

  SeparatorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeparatorViewModel_, SeparatorView> listener);

  SeparatorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SeparatorViewModel_, SeparatorView> listener);

  /**
   * Passed through to the base model unchanged.
   */
  SeparatorViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
