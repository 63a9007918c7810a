/*
 * Adapts a Draft value and two no-argument click callbacks onto a DraftView row for an
 * Epoxy-driven RecyclerView. The view is built in code at full width and wrap-content height, so
 * both layout-resource paths throw. Builder-style setters call onMutation, store a value and
 * return this for chaining. bind copies the stored values onto the view, and unbind clears the
 * click callbacks. When rebinding over a previous model of this class, only changed values are
 * pushed. equals, hashCode and that diffing compare the Draft with equals but compare every
 * listener only by whether it is present.
 */
package com.ixvolin.taskedin.presentation.components;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DraftViewModel_ extends EpoxyModel<com.ixvolin.taskedin.presentation.components.DraftView> implements GeneratedModel<com.ixvolin.taskedin.presentation.components.DraftView>, DraftViewModelBuilder {
  private OnModelBoundListener<DraftViewModel_, com.ixvolin.taskedin.presentation.components.DraftView> onModelBoundListener;
  private OnModelUnboundListener<DraftViewModel_, com.ixvolin.taskedin.presentation.components.DraftView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<DraftViewModel_, com.ixvolin.taskedin.presentation.components.DraftView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DraftViewModel_, com.ixvolin.taskedin.presentation.components.DraftView> onModelVisibilityChangedListener;
  /**
   * Only state(Draft) sets a bit here, always index 0, and reset clears it; nothing in this class
   * reads the set.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private Draft state;
  /**
   * Listener fields are never compared by identity or content, only by null versus non-null.
   */
  private Function0<Unit> itemClickListener_function0_null;
  private Function0<Unit> itemDeleteClickListener_function0_null;

  @Override
  public com.ixvolin.taskedin.presentation.components.DraftView buildView(ViewGroup parent) {
    com.ixvolin.taskedin.presentation.components.DraftView v = new com.ixvolin.taskedin.presentation.components.DraftView(parent.getContext());
    // MarginLayoutParams lets an enclosing layout apply margins; the width is MATCH_PARENT and the
    // height is WRAP_CONTENT.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(com.ixvolin.taskedin.presentation.components.DraftView view) {
    // The base bind runs before the fields are applied, so the view ends up with this model's
    // values.
    super.bind(view);
    view.setItemClickListener(itemClickListener_function0_null);;
    view.setState(state);
    view.setItemDeleteClickListener(itemDeleteClickListener_function0_null);;
  }

  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  @Override
  public void bind(com.ixvolin.taskedin.presentation.components.DraftView view, EpoxyModel previousModel) {
    // A previous model of another type gives no usable baseline, so every field is pushed through
    // the full bind.
    if (!(previousModel instanceof DraftViewModel_)) {
      bind(view);
      return;
    }
    DraftViewModel_ that = (DraftViewModel_) previousModel;
    super.bind(view);
    // The callback is set again only when one side is null and the other is not. For example,
    // replacing one non-null lambda with a different non-null lambda skips this call, and the view
    // keeps the earlier callback.
    if ((itemClickListener_function0_null == null) != (that.itemClickListener_function0_null == null)) {
      view.setItemClickListener(itemClickListener_function0_null);;
    }
    // This is a null-safe inequality check. If both Drafts are null or equal, nothing is set. If
    // only the new one is null, setState receives null.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      view.setState(state);
    }
    if ((itemDeleteClickListener_function0_null == null) != (that.itemDeleteClickListener_function0_null == null)) {
      view.setItemDeleteClickListener(itemDeleteClickListener_function0_null);;
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final com.ixvolin.taskedin.presentation.components.DraftView view, final int position) {
  }

  @Override
  public void handlePostBind(final com.ixvolin.taskedin.presentation.components.DraftView view,
      int position) {
    // This runs after binding and passes the adapter position to the listener registered through
    // onBind, if there is one.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
  }

  @Override
  public DraftViewModel_ onBind(
      OnModelBoundListener<DraftViewModel_, com.ixvolin.taskedin.presentation.components.DraftView> listener) {
    // onMutation runs before each field write, so the base model can check the change before this
    // model is altered.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(com.ixvolin.taskedin.presentation.components.DraftView view) {
    super.unbind(view);
    // The unbound listener runs before the callbacks are cleared, so it still sees the view as it
    // was bound.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // The callbacks are cleared so that a recycled DraftView cannot fire this model's callbacks
    // for another item. State is not cleared; the next bind replaces it.
    view.setItemClickListener(null);;
    view.setItemDeleteClickListener(null);;
  }

  @Override
  public DraftViewModel_ onUnbind(
      OnModelUnboundListener<DraftViewModel_, com.ixvolin.taskedin.presentation.components.DraftView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final com.ixvolin.taskedin.presentation.components.DraftView view) {
    // The registered listener is told first, and then the base class handles the same visibility
    // state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public DraftViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DraftViewModel_, com.ixvolin.taskedin.presentation.components.DraftView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final com.ixvolin.taskedin.presentation.components.DraftView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public DraftViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DraftViewModel_, com.ixvolin.taskedin.presentation.components.DraftView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public DraftViewModel_ state(Draft state) {
      // Marks the state attribute as assigned before the change is checked and stored.
      this.assignedAttributes.set(0);
      onMutation();
      this.state = state;
      return this;
  }

  /**
   * Returns the stored Draft, which is null after reset or if state was never set.
   */
  public Draft state() {
    return state;
  }

  @Override
  public DraftViewModel_ itemClickListener(Function0<Unit> itemClickListener) {
    onMutation();
    this.itemClickListener_function0_null = itemClickListener;
    return this;
  }

  public Function0<Unit> itemClickListener() {
    return itemClickListener_function0_null;
  }

  @Override
  public DraftViewModel_ itemDeleteClickListener(Function0<Unit> itemDeleteClickListener) {
    onMutation();
    this.itemDeleteClickListener_function0_null = itemDeleteClickListener;
    return this;
  }

  public Function0<Unit> itemDeleteClickListener() {
    return itemDeleteClickListener_function0_null;
  }

  @Override
  public DraftViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DraftViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DraftViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DraftViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DraftViewModel_ id(CharSequence key, CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public DraftViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This view is only created in code by buildView, so any layout resource id is rejected with an
   * exception.
   */
  @Override
  public DraftViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DraftViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DraftViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DraftViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DraftViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The default-layout lookup fails for the same reason: no layout resource exists for this
    // view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row always takes the whole row span. For example, with spanCount 3 it returns 3, so in a
    // grid the row fills all three columns whatever its position.
    return spanCount;
  }

  @Override
  public DraftViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Fields are cleared before super.reset, so a reused model carries no Draft, callbacks,
    // listeners or assigned bits.
    assignedAttributes.clear();
    state = null;
    itemClickListener_function0_null = null;
    itemDeleteClickListener_function0_null = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DraftViewModel_)) return false;
    // The base comparison covers fields held by EpoxyModel, such as the id, before this class's
    // own fields are checked.
    if (!super.equals(o)) return false;
    DraftViewModel_ that = (DraftViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Only the Draft is compared by value; two models with different non-null lambdas still count
    // as equal.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((itemClickListener_function0_null == null) != (that.itemClickListener_function0_null == null)) {
      return false;
    }
    if ((itemDeleteClickListener_function0_null == null) != (that.itemDeleteClickListener_function0_null == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 0 or 1. For example, a bound listener present contributes 1 and an
    // absent one contributes 0, so two different lambdas hash the same, matching equals.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (itemClickListener_function0_null != null ? 1 : 0);
    result = 31 * result + (itemDeleteClickListener_function0_null != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the Draft is printed, followed by the base model's own text; callbacks and listeners
    // are left out.
    return "DraftViewModel_{"
        + "state_Draft=" + state
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // The view type is a fixed 0, since no layout id is available.
    return 0;
  }
}
