package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link DateViewModel_}.
 */
public interface DateViewModelBuilder {

  /**
   * Sets the date text from a string resource.
   */
  DateViewModelBuilder date(int date);

  /**
   * Sets the date text from a string resource with format arguments.
   */
  DateViewModelBuilder date(int date, Object... formatArgs);

  /**
   * Sets the date text directly.
   */
  DateViewModelBuilder date(CharSequence date);

  /**
   * Sets the date text from a plurals resource.
   */
  DateViewModelBuilder dateQuantityRes(int dateQuantityRes,
      int quantity, Object... args);

  /**
   * Add a unique ID to this model.
   */
  DateViewModelBuilder id(long id);

  /**
   * Add a unique ID to this model.
   */
  DateViewModelBuilder id(long id1, long id2);

  /**
   * Add a unique ID to this model.
   */
  DateViewModelBuilder id(CharSequence key);

  /**
   * Add a unique ID to this model.
   */
  DateViewModelBuilder id(CharSequence key, long id);

  /**
   * Add a unique ID to this model.
   */
  DateViewModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Add a unique ID to this model.
   */
  DateViewModelBuilder id(Number... ids);

  /**
   * Add a listener to be called whenever the model is bound to a view.
   */
  DateViewModelBuilder onBind(
      OnModelBoundListener<DateViewModel_, DateView> listener);

  /**
   * Add a listener to be called whenever the model is unbound from a view.
   */
  DateViewModelBuilder onUnbind(
      OnModelUnboundListener<DateViewModel_, DateView> listener);

  /**
   * Add a listener to be called whenever the visibility state of the model changes.
   */
  DateViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DateViewModel_, DateView> listener);

  /**
   * Add a listener to be called whenever the visibility of the view changes.
   */
  DateViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DateViewModel_, DateView> listener);

  /**
   * Set an override for how many spans this item takes up in a GridLayoutManager.
   */
  DateViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
