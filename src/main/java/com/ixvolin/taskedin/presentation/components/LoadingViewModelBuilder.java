/*
 * Declares the chaining calls that configure a LoadingViewModel_: ids, the bind, unbind and
 * visibility listeners, and a span size override. Every method returns the builder, and
 * LoadingViewModel_ implements each one by returning itself.
 */
package com.ixvolin.taskedin.presentation.components;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoadingViewModelBuilder {
  /**
   * The six id overloads are alternative ways to key the same model id.
   */
  LoadingViewModelBuilder id(long id);

  LoadingViewModelBuilder id(long id1, long id2);

  LoadingViewModelBuilder id(@Nullable CharSequence key);

  LoadingViewModelBuilder id(@Nullable CharSequence key, long id);

  LoadingViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  LoadingViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener types name LoadingViewModel_ and LoadingView, so callbacks get the concrete model
   * and view.
   */
  LoadingViewModelBuilder onBind(OnModelBoundListener<LoadingViewModel_, LoadingView> listener);

  LoadingViewModelBuilder onUnbind(
      OnModelUnboundListener<LoadingViewModel_, LoadingView> listener);

  LoadingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingViewModel_, LoadingView> listener);

  LoadingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingViewModel_, LoadingView> listener);

  LoadingViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
