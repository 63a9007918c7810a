/*
 * Describes one full-width LoadingView row for an Epoxy list. The view is created in buildView
 * rather than from a layout resource, so layout() and getDefaultLayout() throw. Optional listeners
 * for bind, unbind, visibility state and visibility change are kept in fields, invoked from the
 * matching callbacks, and cleared by reset(). Setters call onMutation() before storing, and equals
 * and hashCode track only whether each listener is present.
 */
package com.ixvolin.taskedin.presentation.components;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Returning this from every LoadingViewModelBuilder method lets the calls chain on
 * LoadingViewModel_ itself.
 */
public class LoadingViewModel_ extends EpoxyModel<LoadingView> implements GeneratedModel<LoadingView>, LoadingViewModelBuilder {
  /**
   * This field, like the three below, is optional; a null listener is simply skipped when its
   * event fires.
   */
  private OnModelBoundListener<LoadingViewModel_, LoadingView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadingViewModel_, LoadingView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadingViewModel_, LoadingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadingViewModel_, LoadingView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LoadingViewModel_() {
    super();
  }

  @Override
  @NonNull
  public LoadingView buildView(@NonNull ViewGroup parent) {
    // The view is made directly from the parent's Context.
    LoadingView view = new LoadingView(parent.getContext());
    // The row takes the full parent width and wraps its content height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, 
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({ "unchecked", "MethodInvokeAmongLoops" })
  public void bind(@NonNull LoadingView object) {
    // There is nothing to copy onto the view, so only the base bind runs.
    super.bind(object);
  }

  @Override
  @SuppressWarnings({ "unchecked", "MethodInvokeAmongLoops" })
  public void bind(@NonNull LoadingView object, @NonNull EpoxyModel previousModel) {
    // When the previous model is of a different class, a plain bind is done; otherwise the base
    // bind runs directly, since no properties need diffing.
    if (!(previousModel instanceof LoadingViewModel_)) {
      bind(object);
      return;
    }
    LoadingViewModel_ that = (LoadingViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(@NonNull final LoadingView object, int position) {
    // Called after bind with the item's adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LoadingViewModel_ onBind(
      OnModelBoundListener<LoadingViewModel_, LoadingView> listener) {
    // Epoxy uses onMutation() to detect changes made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(@NonNull LoadingView object) {
    // The listener is told only after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadingViewModel_ onUnbind(
      OnModelUnboundListener<LoadingViewModel_, LoadingView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull LoadingView object) {
    // The listener runs before the base visibility-state handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingViewModel_, LoadingView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull LoadingView object) {
    // Percentages and pixel sizes are passed to the listener unchanged, then to the base method.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingViewModel_, LoadingView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingViewModel_ id(long id) {
    // Keys go to EpoxyModel's id handling; the override exists only to return this class for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public LoadingViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoadingViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingViewModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views have no layout resource, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingViewModel_ show(boolean show) {
    // Passing false has the same effect as hide().
    super.show(show);
    return this;
  }

  @Override
  public LoadingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This must not be called for this model; getViewType does not rely on it.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoadingViewModel_ reset() {
    // The listeners are cleared first, then the base state, so a recycled model starts without
    // callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans every column: for totalSpanCount 4 it returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returning 0 avoids asking getDefaultLayout for a type, which would throw.
    return 0;
  }

  /**
   * No pre-bind step is needed.
   */
  @Override
  public void handlePreBind(@NonNull final EpoxyViewHolder holder, LoadingView object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // This check also returns false for null.
    if (!(o instanceof LoadingViewModel_)) {
      return false;
    }
    // Base fields, such as the id, must match before the listener checks.
    if (!super.equals(o)) {
      return false;
    }
    LoadingViewModel_ that = (LoadingViewModel_) o;
    // Only whether a listener is present is compared, not which listener, so replacing one
    // non-null listener with another keeps the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. With base hash h and all four set, the result is
    // ((((31h+1)*31+1)*31+1)*31+1).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no own properties, so empty braces precede the base text.
    return "LoadingViewModel_{" +
        "}" + super.toString();
  }
}
