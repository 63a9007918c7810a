package com.ixvolin.taskedin.presentation.screens.createtasktodos;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel;

import java.util.BitSet;

/**
 * A Epoxy model for creating the {@link TodoView}.
 */
public class TodoViewModel_ extends EpoxyModel<TodoView> implements GeneratedModel<TodoView>, TodoViewModelBuilder {
  private OnModelBoundListener<TodoViewModel_, TodoView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodoViewModel_, TodoView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodoViewModel_, TodoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TodoViewModel_, TodoView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private TodoUiModel todo_TodoUiModel;
  private View.OnClickListener removedListener_OnClickListener;

  public TodoViewModel_() {
    super();
    removedListener_OnClickListener = (View.OnClickListener) null;
  }

  @Override
  public TodoView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, filling the parent's width and taking the
    // height its content needs, which is why layout() and getDefaultLayout() throw.
    TodoView v = new TodoView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(TodoView object) {
    // Full bind, used for a fresh view or when the previous model was of another type: both values
    // are pushed unconditionally.
    super.bind(object);
    object.setRemovedListener(removedListener_OnClickListener);
    object.setTodo(todo_TodoUiModel);
  }

  @Override
  public void bind(TodoView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TodoViewModel_)) {
      bind(object);
      return;
    }
    TodoViewModel_ that = (TodoViewModel_) previousModel;
    super.bind(object);
    // The handler is compared by presence only, matching equals(); for example old non-null and
    // new non-null skip the call and keep the old handler on the view, while old null and new
    // non-null set it.
    if ((this.removedListener_OnClickListener == null)
         != (that.removedListener_OnClickListener == null)) {
      object.setRemovedListener(removedListener_OnClickListener);
    }
    if (this.todo_TodoUiModel != null ? !this.todo_TodoUiModel.equals(that.todo_TodoUiModel) : that.todo_TodoUiModel != null) {
      object.setTodo(todo_TodoUiModel);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TodoView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final TodoView object, int position) {
    // The bound callback gets this model, the view and the adapter position; setListeners() on the
    // view is called after it, once bind has already applied the values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(TodoViewModel_.this, object, position);
    }
    object.setListeners();
  }

  @Override
  public TodoViewModel_ onBind(
      OnModelBoundListener<TodoViewModel_, TodoView> onModelBoundListener_epoxyGeneratedModel) {
    // Each setter calls onMutation() before changing a field so the base model can check that it
    // may still be modified.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(TodoView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(TodoViewModel_.this, object);
    }
    // Taken off after the unbound callback so a recycled view does not keep a handler that belongs
    // to this model.
    object.setRemovedListener((View.OnClickListener) null);
  }

  @Override
  public TodoViewModel_ onUnbind(
      OnModelUnboundListener<TodoViewModel_, TodoView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TodoView object) {
    // The caller's callback runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(TodoViewModel_.this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodoViewModel_, TodoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      TodoView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(TodoViewModel_.this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodoViewModel_, TodoView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TodoViewModel_ todo(TodoUiModel todo) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.todo_TodoUiModel = todo;
    return this;
  }

  public TodoUiModel todo() {
    return todo_TodoUiModel;
  }

  @Override
  public TodoViewModel_ removedListener(
      OnModelClickListener<TodoViewModel_, TodoView> removedListener) {
    onMutation();
    // A null model-aware listener clears the handler; otherwise it is wrapped into a plain
    // View.OnClickListener, so both overloads share one field and the last call wins.
    if (removedListener == null) {
      this.removedListener_OnClickListener = null;
    } else {
      this.removedListener_OnClickListener = new WrappedEpoxyModelClickListener<>(removedListener);
    }
    return this;
  }

  @Override
  public TodoViewModel_ removedListener(View.OnClickListener removedListener) {
    onMutation();
    this.removedListener_OnClickListener = removedListener;
    return this;
  }

  public View.OnClickListener removedListener() {
    return removedListener_OnClickListener;
  }

  @Override
  public TodoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodoViewModel_ id(Number... itemIds) {
    super.id(itemIds);
    return this;
  }

  @Override
  public TodoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodoViewModel_ id(CharSequence key1, CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

  @Override
  public TodoViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodoViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TodoViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Every row spans the full grid width: with 3 spans per row the result is 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TodoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TodoViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    todo_TodoUiModel = null;
    removedListener_OnClickListener = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TodoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodoViewModel_ that = (TodoViewModel_) o;
    // Callbacks are compared by presence only, since separately created listener objects such as
    // lambdas seldom compare equal; a model with a bound callback never equals one without.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
         != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
         != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
         != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
         != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (todo_TodoUiModel != null ? !todo_TodoUiModel.equals(that.todo_TodoUiModel) : that.todo_TodoUiModel != null) {
      return false;
    }
    if ((removedListener_OnClickListener == null)
         != (that.removedListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (todo_TodoUiModel != null ? todo_TodoUiModel.hashCode() : 0);
    result = 31 * result + (removedListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TodoViewModel_{"
        + "todo_TodoUiModel=" + todo_TodoUiModel
        + ", removedListener_OnClickListener=" + removedListener_OnClickListener
        + "}"
        + super.toString();
  }
}
