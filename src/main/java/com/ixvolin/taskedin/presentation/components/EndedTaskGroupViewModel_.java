/*
 * Epoxy list model that creates an EndedTaskGroupView in code and feeds it an ended task group
 * plus a no-argument click callback. Fluent setters store values on the model; each calls
 * onMutation first so the Epoxy base class can check the change. Epoxy then calls buildView once
 * per new view, bind to push values into a view, and unbind to detach them. The optional bound,
 * unbound and visibility listeners are passed back this same model. The task takes part in equals,
 * hashCode and diff binding by value, while the click callback and the four listeners count only
 * by whether they are null.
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
import kotlin.jvm.functions.Function0;

public class EndedTaskGroupViewModel_ extends EpoxyModel<EndedTaskGroupView> implements GeneratedModel<EndedTaskGroupView>, EndedTaskGroupViewModelBuilder {
  private OnModelBoundListener<EndedTaskGroupViewModel_, EndedTaskGroupView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EndedTaskGroupViewModel_, EndedTaskGroupView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EndedTaskGroupViewModel_, EndedTaskGroupView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EndedTaskGroupViewModel_, EndedTaskGroupView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by task(Ended...) and cleared by reset(); no other bit is set in this class.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private TaskGroupUi.Valid.EndedTaskGroup task;

  private Function0<Unit> listener = null;

  @Override
  public EndedTaskGroupView buildView(ViewGroup parent) {
    // The view is built in code with full width and content height, which is why both
    // layout-resource methods throw.
    EndedTaskGroupView view = new EndedTaskGroupView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(EndedTaskGroupView object) {
    // Full bind, used for a fresh view or when there is no usable previous model: both values are
    // always pushed.
    super.bind(object);
    object.setTask(task);
    object.setListener(listener);
  }

  @Override
  public void bind(EndedTaskGroupView object, EpoxyModel previousModel) {
    // Diffing needs the previous state of this same model type, so any other model falls back to a
    // full bind.
    if (!(previousModel instanceof EndedTaskGroupViewModel_)) {
      bind(object);
      return;
    }
    EndedTaskGroupViewModel_ that = (EndedTaskGroupViewModel_) previousModel;
    super.bind(object);
    // The task is pushed again only when it differs by equals; a null on both sides counts as
    // equal.
    if (this.task != null ? !this.task.equals(that.task) : that.task != null) {
      object.setTask(task);
    }
    // The callback is compared only by nullness, matching equals and hashCode, so swapping one
    // non-null callback for another does not reach the view here.
    if ((this.listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final EndedTaskGroupView object,
      int position) {
    // Runs after binding with the adapter position; without a registered listener it does nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public EndedTaskGroupViewModel_ onBind(
      OnModelBoundListener<EndedTaskGroupViewModel_, EndedTaskGroupView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EndedTaskGroupView object) {
    super.unbind(object);
    // The user's unbind callback runs before the view's click callback is cleared, so the view
    // still has it during that call.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from invoking a callback that belongs to an old
    // item.
    object.setListener(null);
  }

  @Override
  public EndedTaskGroupViewModel_ onUnbind(
      OnModelUnboundListener<EndedTaskGroupViewModel_, EndedTaskGroupView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EndedTaskGroupView object) {
    // The registered listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EndedTaskGroupViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EndedTaskGroupViewModel_, EndedTaskGroupView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EndedTaskGroupView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EndedTaskGroupViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EndedTaskGroupViewModel_, EndedTaskGroupView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ task(TaskGroupUi.Valid.EndedTaskGroup task) {
    // The bit is set before onMutation runs, and the value is stored after it.
    assignedAttributes.set(0);
    onMutation();
    this.task = task;
    return this;
  }

  public TaskGroupUi.Valid.EndedTaskGroup task() {
    return task;
  }

  @Override
  public EndedTaskGroupViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public EndedTaskGroupViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ layout(int layoutRes) {
    // Programmatic views have no layout resource, so choosing one is refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EndedTaskGroupViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EndedTaskGroupViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EndedTaskGroupViewModel_ reset() {
    // Returns the model to its empty state: all listeners, the assigned bits, the task and the
    // callback become null or cleared, and then the base state is reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    task = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EndedTaskGroupViewModel_)) {
      return false;
    }
    // Base fields such as the id must match before this model's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    EndedTaskGroupViewModel_ that = (EndedTaskGroupViewModel_) o;
    // Listeners are compared by presence only, so two models with different non-null listeners
    // still count as equal.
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
    if (this.task != null ? !this.task.equals(that.task) : that.task != null) {
      return false;
    }
    if ((this.listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener fields add only 1 or 0, which keeps hashCode consistent with the presence-only
    // checks in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (task != null ? task.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the task is printed; the callback and the listeners are left out.
    return "EndedTaskGroupViewModel_{" +
        "task_EndedTaskGroup=" + task +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 3 spans it returns 3, whatever the position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EndedTaskGroupView object, int position) {
  }
}
