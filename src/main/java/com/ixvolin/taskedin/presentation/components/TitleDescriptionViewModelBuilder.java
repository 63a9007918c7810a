/*
 * Chainable configuration surface for TitleDescriptionViewModel_: every method returns the builder
 * so that calls can be strung together. It sets the row id, the TitleDescription state, the click
 * and long-click callbacks, the bound, unbound and visibility listeners, and an optional span
 * override. The listener types name TitleDescriptionViewModel_ and TitleDescriptionView, so a
 * callback receives the concrete model and view without casting.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TitleDescriptionViewModelBuilder {
  TitleDescriptionViewModelBuilder id(long id);

  TitleDescriptionViewModelBuilder id(long id1, long id2);

  TitleDescriptionViewModelBuilder id(CharSequence key);

  TitleDescriptionViewModelBuilder id(CharSequence key, long id);

  /**
   * Builds the id from one required key plus any number of further keys.
   */
  TitleDescriptionViewModelBuilder id(CharSequence key1, CharSequence... key2);

  TitleDescriptionViewModelBuilder id(Number... ids);

  TitleDescriptionViewModelBuilder state(TitleDescription state);

  TitleDescriptionViewModelBuilder itemClickListener(Function0<Unit> itemClickListener);

  TitleDescriptionViewModelBuilder itemLongClicked(Function0<Unit> itemLongClicked);

  TitleDescriptionViewModelBuilder onBind(
      OnModelBoundListener<TitleDescriptionViewModel_, TitleDescriptionView> listener);

  TitleDescriptionViewModelBuilder onUnbind(
      OnModelUnboundListener<TitleDescriptionViewModel_, TitleDescriptionView> listener);

  TitleDescriptionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> listener);

  TitleDescriptionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> listener);

  /**
   * Lets the caller choose a span size per position in place of the model's own.
   */
  TitleDescriptionViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
