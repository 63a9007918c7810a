/*
 * Chainable setter contract for DraftViewModel_: each method sets one property and returns the
 * builder, so calls can be strung together. The six id overloads set the item identity from
 * numbers, text keys or a mix of both. state supplies the Draft to show, and the two click
 * listeners take callbacks. The remaining methods attach bind, unbind and visibility callbacks or
 * a span size override.
 */
package com.ixvolin.taskedin.presentation.components;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for the generated {@link DraftViewModel_}.
 */
public interface DraftViewModelBuilder {
  DraftViewModelBuilder id(long id);

  DraftViewModelBuilder id(long id1, long id2);

  DraftViewModelBuilder id(@Nullable CharSequence key);

  DraftViewModelBuilder id(@Nullable CharSequence key, long id);

  DraftViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  DraftViewModelBuilder id(@Nullable Number... idNumbers);

  DraftViewModelBuilder state(Draft state);

  /**
   * Function0<Unit> is a Kotlin function type that takes no arguments and returns no useful
   * result. The item click and the delete click are set as separate callbacks.
   */
  DraftViewModelBuilder itemClickListener(Function0<Unit> itemClickListener);

  DraftViewModelBuilder itemDeleteClickListener(
      Function0<Unit> itemDeleteClickListener);

  DraftViewModelBuilder onBind(OnModelBoundListener<DraftViewModel_, DraftView> listener);

  DraftViewModelBuilder onUnbind(OnModelUnboundListener<DraftViewModel_, DraftView> listener);

  DraftViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DraftViewModel_, DraftView> listener);

  DraftViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DraftViewModel_, DraftView> listener);

  /**
   * A null callback is allowed here, as the annotation marks.
   */
  DraftViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
