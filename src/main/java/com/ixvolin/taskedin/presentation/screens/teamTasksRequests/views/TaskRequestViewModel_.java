/*
 * Describes one full-width row in an Epoxy list of task requests. It holds a Valid task request
 * and four click callbacks, builds a TaskRequestView in code, and pushes those values onto that
 * view. Setters store values and return the model for chaining. bind copies the values to the
 * view, the two-argument bind copies only what differs from the previous model, and unbind clears
 * the view's callbacks. Equality and hashing compare the task request by value but each listener
 * only by whether it is set, and this decides when a rebind happens.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TaskRequestViewModel_ extends EpoxyModel<TaskRequestView> implements GeneratedModel<TaskRequestView>, TaskRequestViewModelBuilder {
  /**
   * Model-level hooks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set and is called only when non-null.
   */
  private OnModelBoundListener<TaskRequestViewModel_, TaskRequestView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TaskRequestViewModel_, TaskRequestView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TaskRequestViewModel_, TaskRequestView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TaskRequestViewModel_, TaskRequestView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Sized for five attributes, but the only bit set in this class is bit 0, by taskRequest, and
   * reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(5);
  private TaskRequestUIModel.Valid taskRequest;

  /**
   * The four Function0 callbacks are handed to the view as they are. Unit is Kotlin's no-value
   * return, so each callback is a no-argument action.
   */
  private Function0<Unit> acceptRequestListener;

  private Function0<Unit> rejectRequestListener;

  private Function0<Unit> forwardRequestListener;

  private Function0<Unit> itemClickListener;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TaskRequestView view, final int position) {
  }

  /**
   * Runs after Epoxy has bound the view, so the listener sees the view with this model's values
   * already applied.
   */
  @Override
  public void handlePostBind(final TaskRequestView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
  }

  @Override
  public TaskRequestViewModel_ onBind(
      OnModelBoundListener<TaskRequestViewModel_, TaskRequestView> listener) {
    // onMutation lets Epoxy check that the model is not changed after it has been added to a
    // controller. Every setter calls it before writing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TaskRequestView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // The view's four callbacks are set to null so that a recycled view cannot run this model's
    // actions once it shows another item. The unbound listener above runs first and still sees
    // them in place.
    view.setAcceptRequestListener(null);
    view.setRejectRequestListener(null);
    view.setForwardRequestListener(null);
    view.setItemClickListener(null);
  }

  @Override
  public TaskRequestViewModel_ onUnbind(
      OnModelUnboundListener<TaskRequestViewModel_, TaskRequestView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the state change to the listener, if one is set, before the base class handles it.
   * visibilityState is passed through unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TaskRequestView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TaskRequestViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TaskRequestViewModel_, TaskRequestView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TaskRequestView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TaskRequestViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TaskRequestViewModel_, TaskRequestView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TaskRequestViewModel_ taskRequest(TaskRequestUIModel.Valid taskRequest) {
    assignedAttributes.set(0);
    onMutation();
    this.taskRequest = taskRequest;
    return this;
  }

  public TaskRequestUIModel.Valid taskRequest() {
    return taskRequest;
  }

  @Override
  public TaskRequestViewModel_ acceptRequestListener(
      Function0<Unit> acceptRequestListener) {
    onMutation();
    this.acceptRequestListener = acceptRequestListener;
    return this;
  }

  public Function0<Unit> acceptRequestListener() {
    return acceptRequestListener;
  }

  @Override
  public TaskRequestViewModel_ rejectRequestListener(
      Function0<Unit> rejectRequestListener) {
    onMutation();
    this.rejectRequestListener = rejectRequestListener;
    return this;
  }

  public Function0<Unit> rejectRequestListener() {
    return rejectRequestListener;
  }

  @Override
  public TaskRequestViewModel_ forwardRequestListener(
      Function0<Unit> forwardRequestListener) {
    onMutation();
    this.forwardRequestListener = forwardRequestListener;
    return this;
  }

  public Function0<Unit> forwardRequestListener() {
    return forwardRequestListener;
  }

  @Override
  public TaskRequestViewModel_ itemClickListener(Function0<Unit> itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public Function0<Unit> itemClickListener() {
    return itemClickListener;
  }

  /**
   * Each id overload delegates to EpoxyModel.id and narrows the return type so that chaining keeps
   * the concrete model type.
   */
  @Override
  public TaskRequestViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TaskRequestViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TaskRequestViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TaskRequestViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TaskRequestViewModel_ id(CharSequence key, CharSequence... keyFormat) {
    super.id(key, keyFormat);
    return this;
  }

  @Override
  public TaskRequestViewModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  /**
   * Throws on every call because buildView creates the view in code instead of inflating it from a
   * layout resource. getDefaultLayout below throws for the same reason.
   */
  @Override
  public TaskRequestViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TaskRequestViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TaskRequestViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TaskRequestViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TaskRequestViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TaskRequestView buildView(ViewGroup parent) {
    TaskRequestView view = new TaskRequestView(parent.getContext());
    // The view fills the parent's width and sizes its height to its content. MarginLayoutParams
    // allows margins to be set on it.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Full bind sets the task request and all four callbacks on the view, null ones included, so a
   * recycled view keeps no values from an earlier item.
   */
  @Override
  public void bind(TaskRequestView view) {
    super.bind(view);
    view.setItemClickListener(itemClickListener);
    view.setRejectRequestListener(rejectRequestListener);
    view.setForwardRequestListener(forwardRequestListener);
    view.setTaskRequest(taskRequest);
    view.setAcceptRequestListener(acceptRequestListener);
  }

  /**
   * Partial bind, used when Epoxy rebinds a view that showed previousModel, sets again only the
   * values that differ.
   */
  @Override
  public void bind(TaskRequestView view, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared, so the full bind runs instead.
    if (!(previousModel instanceof TaskRequestViewModel_)) {
      bind(view);
      return;
    }
    TaskRequestViewModel_ that = (TaskRequestViewModel_) previousModel;
    // Calls super.bind directly, not bind(view), which would set every value again.
    super.bind(view);
    // A callback counts as changed only when one side is null and the other is not. For example,
    // an old itemClickListener that was set and a new one that is null leads to
    // setItemClickListener(null). Two different non-null listeners leave the old one on the view.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      view.setItemClickListener(itemClickListener);
    }
    if ((rejectRequestListener == null) != (that.rejectRequestListener == null)) {
      view.setRejectRequestListener(rejectRequestListener);
    }
    if ((forwardRequestListener == null) != (that.forwardRequestListener == null)) {
      view.setForwardRequestListener(forwardRequestListener);
    }
    // The task request is compared with equals, and two nulls count as equal, so an unchanged
    // request is not pushed again.
    if ((taskRequest != null) ? !taskRequest.equals(that.taskRequest)
        : that.taskRequest != null) {
      view.setTaskRequest(taskRequest);
    }
    if ((acceptRequestListener == null) != (that.acceptRequestListener == null)) {
      view.setAcceptRequestListener(acceptRequestListener);
    }
  }

  @Override
  public TaskRequestViewModel_ reset() {
    // Returns the model to its empty state by clearing hooks, callbacks, the task request and the
    // attribute bits, then lets the base class reset its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    taskRequest = null;
    acceptRequestListener = null;

    rejectRequestListener = null;

    forwardRequestListener = null;

    itemClickListener = null;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TaskRequestViewModel_)) return false;
    // super.equals compares the base model's own state, such as its id, before the fields here are
    // checked.
    if (!super.equals(o)) return false;
    TaskRequestViewModel_ that = (TaskRequestViewModel_) o;
    // Every listener, whether model-level or view-level, is compared only by presence. Two models
    // that differ only in which lambda they hold are therefore equal, and Epoxy's diff sees no
    // change.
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
    if ((taskRequest != null) ? !taskRequest.equals(that.taskRequest)
        : that.taskRequest != null) {
      return false;
    }
    if ((acceptRequestListener == null) != (that.acceptRequestListener == null)) {
      return false;
    }
    if ((rejectRequestListener == null) != (that.rejectRequestListener == null)) {
      return false;
    }
    if ((forwardRequestListener == null) != (that.forwardRequestListener == null)) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the task request adds its own
    // hash. For example, when the bound listener is set, that step gives 31 * result + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (taskRequest != null ? taskRequest.hashCode() : 0);
    result = 31 * result + (acceptRequestListener != null ? 1 : 0);
    result = 31 * result + (rejectRequestListener != null ? 1 : 0);
    result = 31 * result + (forwardRequestListener != null ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the task request and leaves out the callbacks, then appends the base model's
    // text.
    return "TaskRequestViewModel_{" +
        "taskRequest_Valid=" + taskRequest +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
