package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.data.source.remote.JoiningEmployee;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for the join request row. Every setter returns the builder so calls can be chained.
 */
public interface JoinRequestViewModelBuilder {

  /**
   * The id overloads each set the model's id from the given numbers or keys.
   */
  JoinRequestViewModelBuilder id(long id);

  JoinRequestViewModelBuilder id(long id1, long id2);

  JoinRequestViewModelBuilder id(CharSequence key);

  JoinRequestViewModelBuilder id(Number... ids);

  JoinRequestViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  JoinRequestViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the joining employee that the row shows.
   */
  JoinRequestViewModelBuilder joinRequest(JoiningEmployee join);

  /**
   * Called with no arguments when the request is accepted.
   */
  JoinRequestViewModelBuilder acceptRequestListener(
      Function0<Unit> acceptRequestListener);

  /**
   * Called with no arguments when the request is rejected.
   */
  JoinRequestViewModelBuilder rejectRequestListener(
      Function0<Unit> rejectRequestListener);

  /**
   * Called with no arguments when the row itself is clicked.
   */
  JoinRequestViewModelBuilder itemClickListener(Function0<Unit> itemClickListener);

  /**
   * Add an action to execute when the model is bound to a view.
   */
  JoinRequestViewModelBuilder onBind(
      OnModelBoundListener<JoinRequestViewModel_, JoinRequestView> listener);

  /**
   * Add an action to execute when the model is unbound from a view.
   */
  JoinRequestViewModelBuilder onUnbind(
      OnModelUnboundListener<JoinRequestViewModel_, JoinRequestView> listener);

  /**
   * Add an action to execute when the visibility state of the model changes.
   */
  JoinRequestViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JoinRequestViewModel_, JoinRequestView> listener);

  /**
   * Add an action to execute when the model's visibility changes.
   */
  JoinRequestViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JoinRequestViewModel_, JoinRequestView> listener);

  /**
   * Register a callback to be invoked by default to determine the span size
   * of this model in a GridLayoutManager.
   */
  JoinRequestViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
