/*
 * Describes one full-width Epoxy list row that shows an invalid task assignee, creating
 * InvalidAssigneeView in code instead of from a layout resource. The assignee set through the
 * chainable builder methods is pushed into the view on bind. When a previous model of the same
 * class is given, the assignee is pushed only if it changed. Optional bound, unbound and
 * visibility listeners are stored and called from the matching lifecycle hooks. Equality and
 * hashing use the assignee and whether each listener is present, and Epoxy's diffing relies on
 * both.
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
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi;

import java.util.BitSet;

public class InvalidAssigneeViewModel_ extends EpoxyModel<InvalidAssigneeView> implements GeneratedModel<InvalidAssigneeView>, InvalidAssigneeViewModelBuilder {
  private OnModelBoundListener<InvalidAssigneeViewModel_, InvalidAssigneeView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InvalidAssigneeViewModel_, InvalidAssigneeView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InvalidAssigneeViewModel_, InvalidAssigneeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InvalidAssigneeViewModel_, InvalidAssigneeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes have been set: bit 0 is turned on by assignee(...) and cleared by
   * reset().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private TaskAssigneeUi.Invalid assignee_Invalid;

  @Override
  public InvalidAssigneeView buildView(ViewGroup parent) {
    InvalidAssigneeView invalidAssigneeView = new InvalidAssigneeView(parent.getContext());
    // Width fills the parent and height follows the content, which fits getSpanSize always
    // claiming the whole row.
    invalidAssigneeView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return invalidAssigneeView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvalidAssigneeView object,
      int position) {
  }

  @Override
  public void bind(InvalidAssigneeView object) {
    super.bind(object);
    // Pushes the current assignee as it is, including null when assignee(...) was never called or
    // reset() cleared it.
    object.setAssignee(assignee_Invalid);
  }

  @Override
  public void bind(InvalidAssigneeView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // runs and sets the assignee unconditionally.
    if (!(previousModel instanceof InvalidAssigneeViewModel_)) {
      bind(object);
      return;
    }
    InvalidAssigneeViewModel_ that = (InvalidAssigneeViewModel_) previousModel;
    super.bind(object);
    // This is a null-safe comparison that skips setAssignee when both values are equal or both
    // null. For example, a new non-null value against a null previous value still triggers the
    // call.
    if ((assignee_Invalid != null ? !assignee_Invalid.equals(that.assignee_Invalid) : that.assignee_Invalid != null)) {
      object.setAssignee(assignee_Invalid);
    }
  }

  @Override
  public void handlePostBind(final InvalidAssigneeView object, int position) {
    // Runs after binding and only when an onBind listener was registered; the adapter position is
    // passed through unchanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public InvalidAssigneeViewModel_ onBind(
      OnModelBoundListener<InvalidAssigneeViewModel_, InvalidAssigneeView> listener) {
    // onMutation is called before the field is written so Epoxy can check that the model may still
    // be changed; the other listener setters and assignee(...) follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InvalidAssigneeView object) {
    // The base unbind runs first, so the listener sees the view only after the model has released
    // it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InvalidAssigneeViewModel_ onUnbind(
      OnModelUnboundListener<InvalidAssigneeViewModel_, InvalidAssigneeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      InvalidAssigneeView object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InvalidAssigneeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvalidAssigneeViewModel_, InvalidAssigneeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvalidAssigneeView object) {
    // All four visibility measures are forwarded to the listener unchanged, then the base class
    // gets the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InvalidAssigneeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvalidAssigneeViewModel_, InvalidAssigneeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ assignee(TaskAssigneeUi.Invalid assignee) {
    // The bit is set before the mutation check, so it is recorded even if that check rejects the
    // change.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.assignee_Invalid = assignee;
    return this;
  }

  public TaskAssigneeUi.Invalid assignee() {
    return assignee_Invalid;
  }

  @Override
  public InvalidAssigneeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so supplying a layout resource id is rejected with an
    // exception rather than silently ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvalidAssigneeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvalidAssigneeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists for a view built in code, so any path that asks for one fails
    // loudly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always spans every column, so in a grid with spanCount 3 this returns 3 and the row takes
    // the full width.
    return spanCount;
  }

  @Override
  public InvalidAssigneeViewModel_ reset() {
    // Returns the instance to its initial state for reuse: listeners, attribute bits and the
    // assignee are cleared before the base class resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    assignee_Invalid = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InvalidAssigneeViewModel_)) return false;
    if (!super.equals(o)) return false;
    InvalidAssigneeViewModel_ that = (InvalidAssigneeViewModel_) o;
    // Listeners count only by presence, not identity. Two models holding different listener
    // lambdas of the same kind are equal, so replacing a lambda alone causes no rebind.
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
    if ((assignee_Invalid != null ? !assignee_Invalid.equals(that.assignee_Invalid) : that.assignee_Invalid != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener adds 1 or 0 and the assignee adds its own hash, so models
    // that are equal also hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (assignee_Invalid != null ? assignee_Invalid.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the assignee is printed here; listeners are left out and the base class appends its own
    // fields.
    return "InvalidAssigneeViewModel_{" +
        "assignee_Invalid=" + assignee_Invalid +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Overriding with 0 keeps the base default, which derives the view type from a layout resource
    // this model does not have, from being used.
    return 0;
  }
}
