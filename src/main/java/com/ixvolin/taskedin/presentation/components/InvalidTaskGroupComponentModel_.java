/*
 * Describes one full-width list item that shows a TaskGroupUi.Invalid task and its callback,
 * building an InvalidTaskGroupComponent in code rather than from a layout resource. Setters store
 * values and return the model for chaining. When the list binds a view, bind pushes the task and
 * listener onto it; when the previous model is of this type, only the fields that changed are
 * pushed again. unbind detaches the listener from the view. equals and hashCode decide whether two
 * models differ for list diffing: the task is compared by value, and each listener only by whether
 * it is set.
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
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InvalidTaskGroupComponentModel_ extends EpoxyModel<InvalidTaskGroupComponent> implements GeneratedModel<InvalidTaskGroupComponent>, InvalidTaskGroupComponentModelBuilder {
  private OnModelBoundListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Two bits of space, but only bit 0 is used: task(...) sets it and reset() clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private TaskGroupUi.Invalid task;

  /**
   * Starts as null; unbind() also sets the view's listener back to null.
   */
  private Function1<? super TaskGroupUi.Invalid, Unit> listener = null;

  @Override
  public InvalidTaskGroupComponent buildView(ViewGroup parent) {
    // The view is built from the parent's context; its layout params fill the parent's width and
    // wrap the content's height.
    InvalidTaskGroupComponent v = new InvalidTaskGroupComponent(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(InvalidTaskGroupComponent holder) {
    // The base bind runs first, and then the view receives both fields in full.
    super.bind(holder);
    holder.setTask(task);
    holder.setListener(listener);
  }

  @Override
  public void bind(InvalidTaskGroupComponent holder, EpoxyModel previousModel) {
    // A model of another type cannot be compared field by field, so the view falls back to a full
    // bind.
    if (!(previousModel instanceof InvalidTaskGroupComponentModel_)) {
      bind(holder);
      return;
    }
    InvalidTaskGroupComponentModel_ that = (InvalidTaskGroupComponentModel_) previousModel;
    super.bind(holder);
    // Null-safe comparison by value: both null means no update, one null means an update, and two
    // non-null tasks are checked with equals.
    if (this.task != null ? !this.task.equals(that.task) : that.task != null) {
      holder.setTask(task);
    }
    // Only a switch between null and non-null reaches the view here; a second non-null listener
    // replacing a first one is not sent again.
    if ((this.listener == null) != (that.listener == null)) {
      holder.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(InvalidTaskGroupComponent object, int position) {
    // Runs after binding and passes the adapter position to the listener registered through
    // onBind, if one is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public InvalidTaskGroupComponentModel_ onBind(
      OnModelBoundListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> listener) {
    // onMutation runs before the change so the base model can check that the model may still be
    // changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InvalidTaskGroupComponent holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
    // Clearing the listener on unbind keeps a recycled view from calling back into this model's
    // callback.
    holder.setListener(null);
  }

  @Override
  public InvalidTaskGroupComponentModel_ onUnbind(
      OnModelUnboundListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState, InvalidTaskGroupComponent object) {
    // The registered listener runs before the base handling of the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InvalidTaskGroupComponentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvalidTaskGroupComponent object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards both visible fractions and pixel sizes unchanged, then lets the base class react.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InvalidTaskGroupComponentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvalidTaskGroupComponentModel_, InvalidTaskGroupComponent> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ task(TaskGroupUi.Invalid task) {
    // Bit 0 is marked as assigned before onMutation and the store.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.task = task;
    return this;
  }

  public TaskGroupUi.Invalid task() {
    return task;
  }

  @Override
  public InvalidTaskGroupComponentModel_ listener(
      Function1<? super TaskGroupUi.Invalid, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super TaskGroupUi.Invalid, Unit> listener() {
    return listener;
  }

  @Override
  public InvalidTaskGroupComponentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ id(Number... idPairs) {
    super.id(idPairs);
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ id(CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ layout(int layoutRes) {
    // Setting a layout resource always throws, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvalidTaskGroupComponentModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvalidTaskGroupComponentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists for the same reason; any request for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InvalidTaskGroupComponentModel_ reset() {
    // reset returns all four lifecycle listeners, the assigned bits, the task and the listener to
    // their starting values, and then resets the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.task = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InvalidTaskGroupComponentModel_)) return false;
    // The base class compares its own state first; a mismatch there ends the check.
    if (!super.equals(o)) return false;
    InvalidTaskGroupComponentModel_ that = (InvalidTaskGroupComponentModel_) o;
    // Lifecycle listeners count as equal whenever both are set or both are null, whatever they
    // are.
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
    // The task decides equality by value, so a changed task marks the item as changed in a diff.
    if (task != null ? !task.equals(that.task) : that.task != null) {
      return false;
    }
    // The click listener, like the lifecycle listeners, is compared only by whether it is present.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 otherwise, so two models that are equal
    // also hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The task adds its own hashCode, or 0 when null.
    result = 31 * result + (task != null ? task.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the task is printed; the listeners are left out.
    return "InvalidTaskGroupComponentModel_{"
        + "task_Invalid=" + task
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the whole row: with 3 spans it returns 3, and with 1 span it returns
    // 1.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every model of this class reports view type 0.
    return 0;
  }

  /**
   * Nothing needs to happen before binding, so this hook is empty.
   */
  @Override
   public void handlePreBind(EpoxyViewHolder holder, InvalidTaskGroupComponent object,
      int position) {
  }
}
