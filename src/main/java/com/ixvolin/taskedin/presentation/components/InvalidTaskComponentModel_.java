/*
 * Epoxy model that builds an InvalidTaskComponent view in code, pushes a TaskUi.Invalid and a
 * callback into it on bind, and clears the callback on unbind. Each setter calls onMutation before
 * storing its value, so EpoxyModel can catch changes made after the model is added to a
 * controller. equals and hashCode compare the task by value but the listeners only by whether they
 * are set. Epoxy's diffing depends on that rule, and the two-argument bind follows it when it
 * decides what to push into a reused view.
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
import kotlin.jvm.functions.Function1;

public class InvalidTaskComponentModel_ extends EpoxyModel<InvalidTaskComponent> implements GeneratedModel<InvalidTaskComponent>, InvalidTaskComponentModelBuilder {
    private OnModelBoundListener<InvalidTaskComponentModel_, InvalidTaskComponent> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<InvalidTaskComponentModel_, InvalidTaskComponent> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<InvalidTaskComponentModel_, InvalidTaskComponent> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<InvalidTaskComponentModel_, InvalidTaskComponent> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 0 is set by task(...) and cleared by reset().
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

    private TaskUi.Invalid task_Invalid;

    /**
     * Starts as null, so a model whose listener was never set binds a null callback into the view.
     */
    private Function1<? super TaskUi.Invalid, Unit> listener_Function1 = null;

    @Override
    public InvalidTaskComponent buildView(ViewGroup parent) {
        InvalidTaskComponent v = new InvalidTaskComponent(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(final InvalidTaskComponent holder) {
        super.bind(holder);
        holder.setTask(task_Invalid);
        holder.setListener(listener_Function1);
    }

    @Override
    public void bind(final InvalidTaskComponent holder, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare against, so a full bind runs
        // instead.
        if (!(previousModel instanceof InvalidTaskComponentModel_)) {
            bind(holder);
            return;
        }
        InvalidTaskComponentModel_ that = (InvalidTaskComponentModel_) previousModel;
        super.bind(holder);
        // This check is null-safe: both null counts as equal and skips the call, while only one
        // null counts as different.
        if ((task_Invalid != null ? !task_Invalid.equals(that.task_Invalid) : that.task_Invalid != null)) {
            holder.setTask(task_Invalid);
        }
        // Listeners are compared only by whether they are set. If both the old and new models hold
        // a callback, even a different one, setListener is not called.
        if (((listener_Function1 == null) != (that.listener_Function1 == null))) {
            holder.setListener(listener_Function1);
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final InvalidTaskComponent object, int position) {
    }

    @Override
    public void handlePostBind(final InvalidTaskComponent object, int position) {
        // Runs after the view is fully bound, so the registered listener sees the final state
        // together with the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public InvalidTaskComponentModel_ onBind(
            OnModelBoundListener<InvalidTaskComponentModel_, InvalidTaskComponent> listener) {
        // onMutation runs before the field changes, so a mutation Epoxy forbids is rejected before
        // any state is altered.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(InvalidTaskComponent holder) {
        super.unbind(holder);
        // The unbound listener runs while the view still holds its callback. Only afterwards is
        // the callback cleared.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
        // Clearing the callback keeps a recycled view from calling back with a stale task.
        holder.setListener((Function1<TaskUi.Invalid, Unit>) null);
    }

    @Override
    public InvalidTaskComponentModel_ onUnbind(
            OnModelUnboundListener<InvalidTaskComponentModel_, InvalidTaskComponent> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InvalidTaskComponent object) {
        // The registered listener is called before the base class handles the visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public InvalidTaskComponentModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InvalidTaskComponentModel_, InvalidTaskComponent> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, InvalidTaskComponent object) {
        // The listener receives both percentages and pixel sizes before the base class handles the
        // change.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public InvalidTaskComponentModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InvalidTaskComponentModel_, InvalidTaskComponent> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ task(TaskUi.Invalid task) {
        // The assigned bit is set before onMutation runs.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.task_Invalid = task;
        return this;
    }

    public TaskUi.Invalid task() {
        return task_Invalid;
    }

    @Override
    public InvalidTaskComponentModel_ listener(
            Function1<? super TaskUi.Invalid, Unit> listener) {
        onMutation();
        this.listener_Function1 = listener;
        return this;
    }

    public Function1<? super TaskUi.Invalid, Unit> listener() {
        return listener_Function1;
    }

    @Override
    protected int getDefaultLayout() {
        // The view is created in buildView, so no layout resource exists and any request for one
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public InvalidTaskComponentModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and returns this model's own type, so chained
        // calls keep the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ layout(int layoutRes) {
        // Setting a layout is rejected for the same reason getDefaultLayout throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public InvalidTaskComponentModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InvalidTaskComponentModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 so no layout lookup happens, since getDefaultLayout would throw.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always spans the whole row. In a grid of 3 spans it takes all 3.
        return totalSpanCount;
    }

    @Override
    public InvalidTaskComponentModel_ reset() {
        // Drops the listeners, clears the assigned bits and nulls the fields before the base
        // reset, so the model can be configured again from a blank state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        task_Invalid = null;
        listener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Two models with equal tasks and callbacks set in the same slots are equal, even if the
        // callback objects differ.
        if (o == this) {
            return true;
        }
        if (!(o instanceof InvalidTaskComponentModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InvalidTaskComponentModel_ that = (InvalidTaskComponentModel_) o;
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
        if ((task_Invalid != null ? !task_Invalid.equals(that.task_Invalid) : that.task_Invalid != null)) {
            return false;
        }
        if (((listener_Function1 == null) != (that.listener_Function1 == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not, and the task adds its own
        // hash. With everything null the result is super.hashCode() multiplied by 31 six times.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (task_Invalid != null ? task_Invalid.hashCode() : 0);
        result = 31 * result + (listener_Function1 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the task is printed. The listeners are left out.
        return "InvalidTaskComponentModel_{" +
                "task_Invalid=" + task_Invalid +
                "}" + super.toString();
    }
}
