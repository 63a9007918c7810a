/*
 * Describes a separator row in an Epoxy list and puts it on screen as a SeparatorView built in
 * code, full width and as tall as its content. The row holds no data, so both bind paths only hand
 * off to the base class. The four stored listeners are the model's whole state: they are called
 * during bind, unbind and visibility changes, and reset clears them. equals and hashCode compare
 * only whether each listener is set, on top of the base model state. As a result, two separators
 * with the same base state always diff as unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SeparatorViewModel_ extends EpoxyModel<SeparatorView> implements GeneratedModel<SeparatorView>, SeparatorViewModelBuilder {
  /**
   * All four listeners are optional. Each is null until its setter is called, and null ones are
   * skipped.
   */
  private OnModelBoundListener<SeparatorViewModel_, SeparatorView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SeparatorViewModel_, SeparatorView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SeparatorViewModel_, SeparatorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SeparatorViewModel_, SeparatorView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Width is MATCH_PARENT, so the separator spans the whole list, while height follows the view's
   * own content. MarginLayoutParams lets the parent apply margins.
   */
  @Override
  public SeparatorView buildView(ViewGroup parent) {
    SeparatorView v = new SeparatorView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(SeparatorView object) {
    super.bind(object);
  }

  /**
   * Binds only the attributes that differ from the previously bound model.
   */
  @Override
  public void bind(SeparatorView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SeparatorViewModel_)) {
      bind(object);
      return;
    }
    SeparatorViewModel_ that = (SeparatorViewModel_) previousModel;
    super.bind(object);
  }

  /**
   * Runs after binding and passes the adapter position to the bound listener, if one is set.
   */
  @Override
  public void handlePostBind(final SeparatorView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SeparatorViewModel_ onBind(
      OnModelBoundListener<SeparatorViewModel_, SeparatorView> listener) {
    // onMutation is called before the field changes so the base model sees every change made
    // through a setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * There is no callback to clear here, unlike the employee row. Only the unbound listener is
   * told.
   */
  @Override
  public void unbind(SeparatorView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SeparatorViewModel_ onUnbind(
      OnModelUnboundListener<SeparatorViewModel_, SeparatorView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's own listener is notified before the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SeparatorView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SeparatorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeparatorViewModel_, SeparatorView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SeparatorView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SeparatorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeparatorViewModel_, SeparatorView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeparatorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SeparatorViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A view built in code has no layout resource, so this setter always throws.
   */
  @Override
  public SeparatorViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SeparatorViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SeparatorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SeparatorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeparatorViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears the four listeners, then resets the base state.
   */
  @Override
  public SeparatorViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SeparatorViewModel_)) return false;
    // Base fields are compared first. After that, listeners count only as present or absent, not
    // by identity.
    if (!super.equals(o)) return false;
    SeparatorViewModel_ that = (SeparatorViewModel_) o;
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
    // Mirrors equals, with each listener adding 1 or 0. For example, with a base hash of 0 and
    // only the unbound listener set, the result runs 0, 1, 31, 961.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The separator has no fields to print, so only the base model's text follows the empty
    // braces.
    return "SeparatorViewModel_{" +
        "}" + super.toString();
  }

  /**
   * Always fills the full row. For example, with a spanCount of 4 the separator takes all 4 spans.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Returns 0 rather than a layout id, because no layout resource exists for this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Nothing needs to happen before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SeparatorView object, int position) {
  }
}
