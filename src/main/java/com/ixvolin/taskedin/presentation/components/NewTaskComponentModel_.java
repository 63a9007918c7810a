/*
 * Wraps a NewTaskComponent, built in code rather than from a layout, as an Epoxy list item.
 * Builder calls such as task(...) and listener(...) store their values after calling onMutation().
 * Epoxy then calls buildView to create the view, and bind pushes the task and the callback into
 * it. When a previous model is given, the two-argument bind compares field by field and only
 * touches what changed, while equals and hashCode let Epoxy's diffing decide whether a rebind
 * happens at all. unbind clears the view's callback so a recycled view holds no leftover listener.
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

/**
 * Epoxy model for {@link NewTaskComponent}, a view created programmatically.
 */
public class NewTaskComponentModel_ extends EpoxyModel<NewTaskComponent> implements GeneratedModel<NewTaskComponent>, NewTaskComponentModelBuilder {
  private OnModelBoundListener<NewTaskComponentModel_, NewTaskComponent> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewTaskComponentModel_, NewTaskComponent> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NewTaskComponentModel_, NewTaskComponent> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NewTaskComponentModel_, NewTaskComponent> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes were assigned. Only task(...) sets a bit (bit 0), listener(...) sets
   * none, and reset() clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private TaskUi.Valid.NewTaskInbox task;
  private Function0<Unit> listener;

  @Override
  public NewTaskComponent buildView(ViewGroup parent) {
    NewTaskComponent v = new NewTaskComponent(parent.getContext());
    // MarginLayoutParams with MATCH_PARENT width makes the item fill the row horizontally, while
    // its height follows the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(NewTaskComponent view) {
    // The base bind runs before the view setters, the same order the diffing overload uses.
    super.bind(view);
    view.setTask(task);
    view.setListener(listener);
  }

  @Override
  public void bind(NewTaskComponent view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so everything is
    // bound from scratch.
    if (!(previousModel instanceof NewTaskComponentModel_)) {
      bind(view);
      return;
    }
    NewTaskComponentModel_ that = (NewTaskComponentModel_) previousModel;
    super.bind(view);
    // Null-safe comparison pushes the task only on a real change, e.g. null to a task, or one task
    // to another that is not equal.
    if (task != null ? !task.equals(that.task) : that.task != null) {
      view.setTask(task);
    }
    // Listeners are compared only by whether they are present, as in equals. Null to non-null (or
    // back) calls setListener, but one non-null listener replacing another does not.
    if((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewTaskComponent view,
      final int position) {
  }

  /**
   * Runs after binding and passes this model, the bound view and its adapter position to the
   * onBind listener, if one was set.
   */
  @Override
  public void handlePostBind(final NewTaskComponent object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public NewTaskComponentModel_ onBind(
      OnModelBoundListener<NewTaskComponentModel_, NewTaskComponent> listener) {
    // Every setter calls onMutation() before writing, giving Epoxy the chance to check that the
    // model may still be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NewTaskComponent view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // The view's callback is cleared only after the unbind listener has run, so that listener
    // still sees the view as it was bound.
    view.setListener(null);
  }

  @Override
  public NewTaskComponentModel_ onUnbind(
      OnModelUnboundListener<NewTaskComponentModel_, NewTaskComponent> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NewTaskComponent view) {
    // The model's own listener is told first, then the base class handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public NewTaskComponentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewTaskComponentModel_, NewTaskComponent> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NewTaskComponent view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public NewTaskComponentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewTaskComponentModel_, NewTaskComponent> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewTaskComponentModel_ task(TaskUi.Valid.NewTaskInbox task) {
    // Bit 0 is set even when the task passed is null, so the value counts as assigned.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.task = task;
    return this;
  }

  public TaskUi.Valid.NewTaskInbox task() {
    return task;
  }

  @Override
  public NewTaskComponentModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public NewTaskComponentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewTaskComponentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewTaskComponentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewTaskComponentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewTaskComponentModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewTaskComponentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewTaskComponentModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NewTaskComponentModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NewTaskComponentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewTaskComponentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewTaskComponentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int). This is why getViewType is overridden below.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NewTaskComponentModel_ reset() {
    // Returns the model to its unassigned state. All four listeners, the assignment bits and both
    // attributes are cleared before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    task = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewTaskComponentModel_)) return false;
    // Base equality must hold first. After that, listeners match by presence only and the task by
    // its own equals.
    if (!super.equals(o)) return false;
    NewTaskComponentModel_ that = (NewTaskComponentModel_) o;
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
    // Each listener adds only 0 or 1, in line with equals. For example, with only the bound
    // listener set, this step gives 31 * base + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The task is the only field whose content affects the hash, so two models with equal tasks
    // and the same listener presence hash alike.
    result = 31 * result + (task != null ? task.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the task is printed, followed by the base description. Listeners are left out.
    return "NewTaskComponentModel_{" +
        "task_NewTaskInbox=" + task +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every column, so in a grid the item fills a whole row. With a total span count of 3,
    // for example, it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a constant 0 instead of a layout-based view type, since no layout resource exists
    // for this view.
    return 0;
  }
}
