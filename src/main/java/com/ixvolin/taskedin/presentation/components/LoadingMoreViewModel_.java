/*
 * Describes one full-width LoadingMoreView row for an Epoxy RecyclerView list. buildView creates
 * the view in code, so layout() and getDefaultLayout() throw instead of using a layout resource.
 * Four optional listeners are set through onBind, onUnbind, onVisibilityStateChanged and
 * onVisibilityChanged. They are stored in fields, fired from handlePostBind, unbind and the two
 * visibility callbacks, and cleared by reset(). Each setter and each id, show and hide override
 * returns this, so calls chain on the concrete type. equals and hashCode look only at whether each
 * listener is set.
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
 * Implementing LoadingMoreViewModelBuilder makes each builder call return this model. The model
 * holds no row data of its own, only the four listeners and the base EpoxyModel state.
 */
public class LoadingMoreViewModel_ extends EpoxyModel<LoadingMoreView> implements GeneratedModel<LoadingMoreView>, LoadingMoreViewModelBuilder {
  /**
   * Null means handlePostBind does nothing; equals and hashCode see only whether this field is
   * null.
   */
  private OnModelBoundListener<LoadingMoreViewModel_, LoadingMoreView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadingMoreViewModel_, LoadingMoreView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadingMoreViewModel_, LoadingMoreView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadingMoreViewModel_, LoadingMoreView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LoadingMoreViewModel_() {
    super();
  }

  @Override
  @NonNull
  public LoadingMoreView buildView(@NonNull ViewGroup parent) {
    // The view is built from the parent's Context, so no inflation or layout id is involved.
    LoadingMoreView view = new LoadingMoreView(parent.getContext());
    // The row fills the parent's width and takes its height from the view's own content;
    // MarginLayoutParams allows margins to be set on it.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, 
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({ "unchecked", "MethodInvokeAmongLoops" })
  public void bind(@NonNull LoadingMoreView object) {
    // There are no properties to set on the view, so binding only runs the base behaviour.
    super.bind(object);
  }

  @Override
  @SuppressWarnings({ "unchecked", "MethodInvokeAmongLoops" })
  public void bind(@NonNull LoadingMoreView object, @NonNull EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare, so a full bind runs instead;
    // both paths end in the base bind.
    if (!(previousModel instanceof LoadingMoreViewModel_)) {
      bind(object);
      return;
    }
    LoadingMoreViewModel_ that = (LoadingMoreViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(@NonNull final LoadingMoreView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Fires after the view is bound, with the adapter position Epoxy passes in.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LoadingMoreViewModel_ onBind(
      OnModelBoundListener<LoadingMoreViewModel_, LoadingMoreView> listener) {
    // onMutation() lets Epoxy check that the model is not changed after it was added to a
    // controller, so listeners belong in the model-building step.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(@NonNull LoadingMoreView object) {
    // The base unbind runs first, then the listener receives the view that was bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadingMoreViewModel_ onUnbind(
      OnModelUnboundListener<LoadingMoreViewModel_, LoadingMoreView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull LoadingMoreView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new state before the base implementation handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingMoreViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingMoreViewModel_, LoadingMoreView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull LoadingMoreView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the visible percentages and pixel sizes before the base method runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingMoreViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingMoreViewModel_, LoadingMoreView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingMoreViewModel_ id(long id) {
    // Each id overload hands its keys to EpoxyModel, which sets the model's id, and returns this
    // typed as this class so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public LoadingMoreViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingMoreViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingMoreViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingMoreViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoadingMoreViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingMoreViewModel_ layout(@LayoutRes int layoutRes) {
    // Rows come from buildView, so any layout resource is refused with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingMoreViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingMoreViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingMoreViewModel_ show(boolean show) {
    // show(false) hides the row, as hide() does.
    super.show(show);
    return this;
  }

  @Override
  public LoadingMoreViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists; getViewType returns its own value so this is not reached from
    // there.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoadingMoreViewModel_ reset() {
    // All four listeners are dropped before the base reset, so a reused model carries none of them
    // over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole grid width: with totalSpanCount 3 the span is 3, whatever the
    // position or itemCount.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // 0 is returned instead of a layout-derived type, since getDefaultLayout would throw.
    return 0;
  }

  /**
   * No work is needed before binding.
   */
  @Override
  public void handlePreBind(@NonNull final EpoxyViewHolder holder, LoadingMoreView object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also rejects null.
    if (!(o instanceof LoadingMoreViewModel_)) {
      return false;
    }
    // Base state, such as the id, is compared first.
    if (!super.equals(o)) {
      return false;
    }
    LoadingMoreViewModel_ that = (LoadingMoreViewModel_) o;
    // Listeners count only as set or unset, so swapping one non-null listener for another leaves
    // two models equal and the diff sees no change.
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
    // Each listener adds 1 if set and 0 if not. With base hash h and only the bound listener set,
    // the result is (31h+1)*31*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no own properties to list, so the braces stay empty before the base description.
    return "LoadingMoreViewModel_{" +
        "}" + super.toString();
  }
}
