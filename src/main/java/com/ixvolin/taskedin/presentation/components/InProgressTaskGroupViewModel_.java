/*
 * Describes one in-progress task group row in an Epoxy list: buildView creates an
 * InProgressTaskGroupView in code, bind pushes the task and click listener onto it, and unbind
 * clears the listener again. Each setter calls onMutation before storing its value and returns
 * this, so calls can be chained. For diffing, equals and hashCode compare the task by value but
 * compare the listeners only by whether they are present. Optional bound, unbound and visibility
 * callbacks receive the matching lifecycle events.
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

public class InProgressTaskGroupViewModel_ extends EpoxyModel<InProgressTaskGroupView>
    implements GeneratedModel<InProgressTaskGroupView>,
        InProgressTaskGroupViewModelBuilder {
  private OnModelBoundListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> onModelBoundListener;

  private OnModelUnboundListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> onModelVisibilityChangedListener;

  /**
   * Bit 0 is set by task() and cleared by reset; no other bit is set by the code here.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private TaskGroupUi.Valid.InProgressTaskGroup task;

  /**
   * Starts as null, so the row has no click callback until listener() is called.
   */
  private Function0<Unit> listener = (Function0<Unit>) null;

  public InProgressTaskGroupViewModel_() {
  }

  @Override
  public InProgressTaskGroupView buildView(ViewGroup parent) {
    InProgressTaskGroupView v =     new InProgressTaskGroupView(parent.getContext());
    // The row takes the parent's full width, and its height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(InProgressTaskGroupView object) {
    super.bind(object);
    object.setTask(task);
    object.setListener(listener);
  }

  @Override
  public void bind(InProgressTaskGroupView object, EpoxyModel previousModel) {
    // Diffing against a model of another class has nothing to compare, so this falls back to a
    // full bind.
    if (!(previousModel instanceof InProgressTaskGroupViewModel_)) {
      bind(object);
      return;
    }
    InProgressTaskGroupViewModel_ that = (InProgressTaskGroupViewModel_) previousModel;
    super.bind(object);
    // The task is pushed again only when it differs by equals, and two nulls count as equal.
    if (task != null ? !task.equals(that.task) : that.task != null) {
      object.setTask(task);
    }
    // Listeners are compared only by nullness, so swapping one non-null lambda for another leaves
    // the view with the earlier callback.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final InProgressTaskGroupView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public InProgressTaskGroupViewModel_ onBind(
      OnModelBoundListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> listener) {
    // onMutation runs before the field is written, so the base model can check the change before
    // it takes effect.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(InProgressTaskGroupView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // The click listener is cleared so a recycled view does not keep this row's callback.
    object.setListener((Function0<Unit>) null);
  }

  @Override
  public InProgressTaskGroupViewModel_ onUnbind(
      OnModelUnboundListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InProgressTaskGroupView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The registered listener is told first, and the base class handles the event after it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InProgressTaskGroupViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InProgressTaskGroupView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InProgressTaskGroupViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Nothing happens before bind; handlePostBind is where the bound listener runs.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final InProgressTaskGroupView object, final int position) {
  }

  @Override
  public InProgressTaskGroupViewModel_ task(TaskGroupUi.Valid.InProgressTaskGroup task) {
    // Marks the task as assigned before the mutation check and the write.
    this.assignedAttributes.set(0);
    onMutation();
    this.task = task;
    return this;
  }

  /**
   * Plain getter with no mutation check; it returns null until task() is called or after reset.
   */
  public TaskGroupUi.Valid.InProgressTaskGroup task() {
    return task;
  }

  @Override
  public InProgressTaskGroupViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public InProgressTaskGroupViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InProgressTaskGroupViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InProgressTaskGroupViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InProgressTaskGroupViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InProgressTaskGroupViewModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InProgressTaskGroupViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InProgressTaskGroupViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource has nothing to inflate and is
    // refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InProgressTaskGroupViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public InProgressTaskGroupViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InProgressTaskGroupViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InProgressTaskGroupViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same reason as layout(): no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InProgressTaskGroupViewModel_ reset() {
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    task = null;
    listener = (Function0<Unit>) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InProgressTaskGroupViewModel_)) return false;
    if (!super.equals(o)) return false;
    InProgressTaskGroupViewModel_ that = (InProgressTaskGroupViewModel_) o;
    // Callbacks count as equal when both are set or both are null, whatever they do.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    // Of the fields here, only the task is compared by value.
    if (task != null ? !task.equals(that.task) : that.task != null) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each callback adds 1 or 0, mirroring the presence check in equals, so models that are equal
    // always hash the same.
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // A null task adds 0; otherwise the task's own hashCode feeds the running product.
    _result = 31 * _result + (task != null ? task.hashCode() : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The listeners are left out; only the task and the base description are printed.
    return "InProgressTaskGroupViewModel_{" +
        "task_InProgressTaskGroup=" + task +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning spanCount makes the row fill every span; with spanCount 3 it takes all 3 columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed view type of 0 and never calls getDefaultLayout, which throws here.
    return 0;
  }
}
