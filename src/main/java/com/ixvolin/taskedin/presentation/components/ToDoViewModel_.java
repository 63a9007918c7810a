package com.ixvolin.taskedin.presentation.components;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskToDosUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for a ToDoView built in code, as the other *ViewModel_ classes beside it: on bind it
 * pushes toDo and checkToDoListener into the view.
 */
public class ToDoViewModel_ extends EpoxyModel<ToDoView> implements GeneratedModel<ToDoView>, ToDoViewModelBuilder {
  private OnModelBoundListener<ToDoViewModel_, ToDoView> onModelBoundListener;
  private OnModelUnboundListener<ToDoViewModel_, ToDoView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ToDoViewModel_, ToDoView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ToDoViewModel_, ToDoView> onModelVisibilityChangedListener;
  private TaskToDosUi toDo;
  private Function0<Unit> checkToDoListener_function0_null;

  @Override
  public ToDoView buildView(ViewGroup parent) {
    // No layout resource is used; the view spans the full width of the list and wraps its content
    // height.
    ToDoView v = new ToDoView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(ToDoView view) {
    super.bind(view);
    // A null callback is passed through too, so a recycled view never keeps an earlier row's
    // callback.
    view.setCheckToDoListener(checkToDoListener_function0_null);
    view.setToDo(toDo);
  }

  /**
   * Empty: there is nothing to prepare before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ToDoView view, final int position) {
  }

  @Override
  public void handlePostBind(final ToDoView view, int position) {
    // Runs after bind, so the user's listener sees the view already filled.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
  }

  @Override
  public void unbind(ToDoView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // Done after the unbound listener runs, so that listener still sees the callback set.
    view.setCheckToDoListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ToDoView view) {
    // The user's listener is told first, then Epoxy's own handling runs.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ToDoView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ToDoViewModel_ onBind(OnModelBoundListener<ToDoViewModel_, ToDoView> listener) {
    // Every mutating setter follows the same order: check with onMutation, store, return this for
    // chaining.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public ToDoViewModel_ onUnbind(OnModelUnboundListener<ToDoViewModel_, ToDoView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public ToDoViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ToDoViewModel_, ToDoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ToDoViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ToDoViewModel_, ToDoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ToDoViewModel_ toDo(TaskToDosUi toDo) {
    onMutation();
    this.toDo = toDo;
    return this;
  }

  /**
   * Plain getter; reading needs no onMutation check.
   */
  public TaskToDosUi toDo() {
    return toDo;
  }

  @Override
  public ToDoViewModel_ checkToDoListener(Function0<Unit> checkToDoListener) {
    onMutation();
    this.checkToDoListener_function0_null = checkToDoListener;
    return this;
  }

  @Override
  public ToDoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToDoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToDoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ToDoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToDoViewModel_ id(CharSequence key, CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public ToDoViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ToDoViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count gives each to-do a whole row; with 3 columns it takes all 3.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ToDoViewModel_)) return false;
    if (!super.equals(o)) return false;
    ToDoViewModel_ that = (ToDoViewModel_) o;
    if (toDo != null ? !toDo.equals(that.toDo) : that.toDo != null) return false;
    return (checkToDoListener_function0_null == null) == (that.checkToDoListener_function0_null == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (toDo != null ? toDo.hashCode() : 0);
    // Matches equals: only the presence of the callback adds to the hash, 1 or 0.
    result = 31 * result + (checkToDoListener_function0_null != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback is left out of the text.
    return "ToDoViewModel_{toDo_TaskToDosUi=" + toDo + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 is returned because there is no layout id.
    return 0;
  }
}
