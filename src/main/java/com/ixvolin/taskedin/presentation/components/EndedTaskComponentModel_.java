/*
 * Turns one ended inbox task into a list row for Epoxy. It builds an EndedTaskComponent view in
 * code, pushes the task and a click callback into it on bind, and clears the callback on unbind.
 * Chained setters store the state, and each one that changes a field calls onMutation first. bind,
 * equals and hashCode read the same fields, so Epoxy's diffing redraws a row only when the task
 * value changes or a callback becomes set or unset.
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
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EndedTaskComponentModel_ extends EpoxyModel<EndedTaskComponent> implements GeneratedModel<EndedTaskComponent>, EndedTaskComponentModelBuilder {
  /**
   * Bit 0 is set by task() and cleared by reset(); the set has room for two attributes.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<EndedTaskComponentModel_, EndedTaskComponent> onModelBoundListener;
  private OnModelUnboundListener<EndedTaskComponentModel_, EndedTaskComponent> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<EndedTaskComponentModel_, EndedTaskComponent> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<EndedTaskComponentModel_, EndedTaskComponent> onModelVisibilityChangedListener;
  private TaskUi.Valid.EndedTaskInbox task;
  /**
   * Starts as null, so a row can be shown with no callback; equals and the diffing bind only check
   * whether it is null, not which function it holds.
   */
  private Function0<Unit> listener = null;

  @Override
  public EndedTaskComponent buildView(ViewGroup parent) {
    // The view is made in code rather than from a layout resource, which is why layout() and
    // getDefaultLayout() throw. The row fills the parent's width and wraps its content's height.
    EndedTaskComponent v = new EndedTaskComponent(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind, used for a fresh view or when diffing is not possible: both properties are always
   * pushed to the view.
   */
  @Override
  public void bind(EndedTaskComponent object) {
    super.bind(object);
    object.setTask(task);
    object.setListener(listener);
  }

  @Override
  public void bind(EndedTaskComponent object, EpoxyModel previousModel) {
    // Epoxy passes the model that was last bound to this view; if it is a different model class
    // there is nothing to compare, so this falls back to the full bind.
    if (!(previousModel instanceof EndedTaskComponentModel_)) {
      bind(object);
      return;
    }
    EndedTaskComponentModel_ that = (EndedTaskComponentModel_) previousModel;
    super.bind(object);
    // The task is set again only when it differs by equals, so an unchanged task, or null on both
    // sides, leaves the view as it is.
    if (task != null ? !task.equals(that.task) : that.task != null) {
      object.setTask(task);
    }
    // Callbacks are compared only by nullness: replacing one non-null function with another does
    // not call setListener, so the view keeps the earlier function.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EndedTaskComponent object,
      final int position) {

  }

  @Override
  public void handlePostBind(final EndedTaskComponent object, int position) {
    // Runs after bind, so the bound listener sees a view that already has its task and callback
    // set.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public EndedTaskComponentModel_ onBind(OnModelBoundListener<EndedTaskComponentModel_, EndedTaskComponent> listener) {
    // onMutation comes before the field write so Epoxy can reject a change to a model that has
    // already been added to a controller; task(), listener() and the other listener setters follow
    // the same order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(EndedTaskComponent object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // The view's callback is cleared after the unbound listener has run, so that listener still
    // sees the view as bound, and a recycled view keeps no callback from this row.
    object.setListener(null);
  }

  @Override
  public EndedTaskComponentModel_ onUnbind(
      OnModelUnboundListener<EndedTaskComponentModel_, EndedTaskComponent> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EndedTaskComponent object) {
    // The model's own listener is told first, then the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EndedTaskComponentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EndedTaskComponentModel_, EndedTaskComponent> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EndedTaskComponent object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EndedTaskComponentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EndedTaskComponentModel_, EndedTaskComponent> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public EndedTaskComponentModel_ task(TaskUi.Valid.EndedTaskInbox task) {
    // Marks the task as assigned before storing it; reset() removes the mark.
    assignedAttributes.set(0);
    onMutation();
    this.task = task;
    return this;
  }

  public TaskUi.Valid.EndedTaskInbox task() {
    return task;
  }

  @Override
  public EndedTaskComponentModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public EndedTaskComponentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EndedTaskComponentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EndedTaskComponentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EndedTaskComponentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EndedTaskComponentModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EndedTaskComponentModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EndedTaskComponentModel_ layout(int layoutRes) {
    // Views are created in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic "
        + "views.");
  }

  @Override
  public EndedTaskComponentModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EndedTaskComponentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EndedTaskComponentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EndedTaskComponentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EndedTaskComponentModel_ reset() {
    // Returns every field to its starting value, including the assigned bits, before the base
    // class resets its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    task = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EndedTaskComponentModel_)) return false;
    if (!super.equals(o)) return false;
    EndedTaskComponentModel_ that = (EndedTaskComponentModel_) o;
    // Listeners count only by whether they are set, which matches hashCode adding 1 or 0 for each,
    // so two models with different non-null callbacks are equal.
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
    if (task != null ? !task.equals(that.task) : that.task != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term folds in as result * 31 + x; for example, a base hash of 5 with
    // onModelBoundListener set gives 5 * 31 + 1 = 156 after this line.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (task != null ? task.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EndedTaskComponentModel_{"
        + "task_EndedTaskInbox=" + task
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid of 3 spans the row takes all 3 and spans the whole
    // width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }
}
