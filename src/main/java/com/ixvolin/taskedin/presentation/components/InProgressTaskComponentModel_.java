/*
 * Describes one full-width row in an Epoxy list that shows an in-progress inbox task and an
 * optional click callback on a programmatically built InProgressTaskComponent. Setter methods
 * record the task, the callback and four lifecycle listeners; each of them first calls onMutation.
 * During binding, the stored values are pushed onto the view, and the bound, unbound and
 * visibility listeners are called back at the matching lifecycle points. equals and hashCode
 * compare the task by value but each listener only by whether it is null, and the diffing bind
 * relies on that same rule to decide which view setters to call again.
 */
package com.ixvolin.taskedin.presentation.components;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

public class InProgressTaskComponentModel_ extends EpoxyModel<InProgressTaskComponent> implements GeneratedModel<InProgressTaskComponent>, InProgressTaskComponentModelBuilder {
  private OnModelBoundListener<InProgressTaskComponentModel_, InProgressTaskComponent> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InProgressTaskComponentModel_, InProgressTaskComponent> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InProgressTaskComponentModel_, InProgressTaskComponent> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InProgressTaskComponentModel_, InProgressTaskComponent> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by task() and cleared by reset(); listener() does not touch this set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private TaskUi.Valid.InProgressTaskInbox task_InProgressTaskInbox;

  private Function0<Unit> listener_Function0;

  /**
   * The callback starts out null, so a model bound without listener() passes null to the view.
   */
  public InProgressTaskComponentModel_() {
    super();
    this.listener_Function0 = (Function0 )null;
  }

  @Override
  public InProgressTaskComponent buildView(ViewGroup parent) {
    // The view fills the parent's width and wraps its content's height, so its height depends on
    // what the view draws.
    InProgressTaskComponent inProgressTaskComponent = new InProgressTaskComponent(parent.getContext());
    inProgressTaskComponent.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return inProgressTaskComponent;
  }

  @Override
  public void bind(InProgressTaskComponent object) {
    // Full bind: the task and the callback are both pushed unconditionally, including null values.
    super.bind(object);
    object.setTask(task_InProgressTaskInbox);
    object.setListener(listener_Function0);
  }

  @Override
  public void bind(InProgressTaskComponent object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so the full bind runs
    // instead.
    if (!(previousModel instanceof InProgressTaskComponentModel_)) {
      bind(object);
      return;
    }
    InProgressTaskComponentModel_ that = (InProgressTaskComponentModel_) previousModel;
    super.bind(object);
    // The task is set again only when it differs by equals; two null tasks, or two equal ones,
    // leave the view as it is.
    if (task_InProgressTaskInbox != null ? !task_InProgressTaskInbox.equals(that.task_InProgressTaskInbox) : that.task_InProgressTaskInbox != null) {
      object.setTask(task_InProgressTaskInbox);
    }
    // Callbacks are compared only by nullness, the same rule equals uses: moving from null to a
    // lambda calls setListener, but replacing one non-null lambda with another does not.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.setListener(listener_Function0);
    }
  }

  /**
   * Intentionally empty: this model has no work to do before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InProgressTaskComponent object,
      final int position) {
  }

  @Override
  public void handlePostBind(final InProgressTaskComponent object, int position) {
    // Runs after bind, so the listener sees the view with the task and callback already applied,
    // along with its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public InProgressTaskComponentModel_ onBind(
      OnModelBoundListener<InProgressTaskComponentModel_, InProgressTaskComponent> onModelBoundListener) {
    // onMutation comes before the field write so that the base class can check the change before
    // this model holds the new listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(InProgressTaskComponent object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's callback is cleared after the unbound listener runs, so a recycled view keeps no
    // reference to this model's lambda.
    object.setListener((Function0 )null);
  }

  @Override
  public InProgressTaskComponentModel_ onUnbind(
      OnModelUnboundListener<InProgressTaskComponentModel_, InProgressTaskComponent> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final InProgressTaskComponent object) {
    // The model's own listener is notified before the base class handles the visibility state
    // change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InProgressTaskComponentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InProgressTaskComponentModel_, InProgressTaskComponent> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InProgressTaskComponent object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InProgressTaskComponentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InProgressTaskComponentModel_, InProgressTaskComponent> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ task(TaskUi.Valid.InProgressTaskInbox task) {
    // Bit 0 records that the task has been assigned at least once, even if the value assigned is
    // null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.task_InProgressTaskInbox = task;
    return this;
  }

  /**
   * Plain getter with no side effects; unlike the setter, it does not call onMutation.
   */
  public TaskUi.Valid.InProgressTaskInbox task() {
    return task_InProgressTaskInbox;
  }

  @Override
  public InProgressTaskComponentModel_ listener(
      @Nullable Function0<Unit> listener) {
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public InProgressTaskComponentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InProgressTaskComponentModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InProgressTaskComponentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InProgressTaskComponentModel_ reset() {
    // Every listener, the assigned-attribute bits, the task and the callback return to their
    // constructor-time state before the base class resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    task_InProgressTaskInbox = null;
    listener_Function0 = (Function0 )null;
    super.reset();
    return this;
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InProgressTaskComponentModel_)) {
      return false;
    }
    // The base class comparison runs first, so models that differ in its fields are unequal before
    // any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    InProgressTaskComponentModel_ that = (InProgressTaskComponentModel_) o;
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
    if (task_InProgressTaskInbox != null ? !task_InProgressTaskInbox.equals(that.task_InProgressTaskInbox) : that.task_InProgressTaskInbox != null) {
      return false;
    }
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 0 or 1, matching equals; for example, with only the bound listener
    // set, that step computes 31 * base + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (task_InProgressTaskInbox != null ? task_InProgressTaskInbox.hashCode() : 0);
    result = 31 * result + (listener_Function0 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the task is printed, followed by the base class string; listeners and the callback are
    // omitted.
    return "InProgressTaskComponentModel_{" +
        "task_InProgressTaskInbox=" + task_InProgressTaskInbox +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row span the whole width: in a grid with 3 spans,
    // this item takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 is returned instead of one derived from a layout resource.
    return 0;
  }
}
