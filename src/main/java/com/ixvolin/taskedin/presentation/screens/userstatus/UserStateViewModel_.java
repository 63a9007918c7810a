/*
 * Describes one full-width UserStateView row in an Epoxy list, where the view is built in code
 * rather than from a layout resource. Builder calls set a nullable state, a select-state listener
 * and optional lifecycle listeners. Each setter calls onMutation before storing its value. When a
 * view is rebound from an earlier model of this class, only attributes that changed are pushed to
 * it. Equality and hashing compare state by value but listeners only by whether they are set, so
 * swapping one lambda for another does not count as a change.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The Epoxy model of UserStateView, in the form Epoxy's processor gives (as UserCustomStateViewModel_). */
public class UserStateViewModel_ extends EpoxyModel<UserStateView>
        implements GeneratedModel<UserStateView>, UserStateViewModelBuilder {
    /**
     * Each lifecycle listener is optional, and a null one means its callback is skipped.
     */
    private OnModelBoundListener<UserStateViewModel_, UserStateView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<UserStateViewModel_, UserStateView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UserStateViewModel_, UserStateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UserStateViewModel_, UserStateView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks that state() was called, and reset() clears it. Setting the listener marks no
     * bit.
     */
    private final BitSet assignedAttributes = new BitSet(2);
    @Nullable
    private UserStateUi state;
    @Nullable
    private Function0<Unit> selectStateListener;

    @Override
    public UserStateView buildView(ViewGroup parent) {
        // The view fills the parent's width and wraps its height, using margin-capable layout
        // params.
        UserStateView v = new UserStateView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(UserStateView view) {
        super.bind(view);
        // state may be null, and the view receives whatever was last set, including null.
        view.setState(state);
        view.setSelectStateListener(selectStateListener);
    }

    @Override
    public void bind(UserStateView view, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so all attributes are
        // bound.
        if (!(previousModel instanceof UserStateViewModel_)) {
            bind(view);
            return;
        }
        UserStateViewModel_ that = (UserStateViewModel_) previousModel;
        super.bind(view);
        // state is compared with equals, so an equal but distinct instance does not reach the view
        // again.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            view.setState(state);
        }
        // The listener is only pushed when one model has a listener and the other has none. If
        // both have one, the view keeps the earlier lambda.
        if ((selectStateListener == null) != (that.selectStateListener == null)) {
            view.setSelectStateListener(selectStateListener);
        }
    }

    @Override
    public void handlePostBind(final UserStateView object, int position) {
        // This runs after Epoxy has bound the view, passing the adapter position through to the
        // bound listener if one is set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public UserStateViewModel_ onBind(
            OnModelBoundListener<UserStateViewModel_, UserStateView> listener) {
        // As in every setter here, onMutation is called before the field changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(UserStateView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The listener is cleared from the view so a recycled view stops invoking this model's
        // callback. state is left on the view.
        object.setSelectStateListener(null);
    }

    @Override
    public UserStateViewModel_ onUnbind(
            OnModelUnboundListener<UserStateViewModel_, UserStateView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserStateView object) {
        // The registered listener sees the change before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public UserStateViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UserStateViewModel_, UserStateView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, UserStateView object) {
        // The listener gets the visible percentages and pixel sizes before the base class handles
        // them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public UserStateViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<UserStateViewModel_, UserStateView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserStateViewModel_ state(@Nullable UserStateUi state) {
        // The bit is set before onMutation and the assignment, so it is recorded even if the value
        // is null.
        assignedAttributes.set(0);
        onMutation();
        this.state = state;
        return this;
    }

    @Nullable
    public UserStateUi state() {
        return state;
    }

    @Override
    public UserStateViewModel_ selectStateListener(
            @Nullable Function0<Unit> selectStateListener) {
        onMutation();
        this.selectStateListener = selectStateListener;
        return this;
    }

    @Nullable
    public Function0<Unit> selectStateListener() {
        return selectStateListener;
    }

    @Override
    public UserStateViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserStateViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserStateViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserStateViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserStateViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public UserStateViewModel_ id(CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    @Override
    public UserStateViewModel_ layout(@LayoutRes int layoutRes) {
        // A view built in code has no layout resource, so any layout id throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public UserStateViewModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public UserStateViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public UserStateViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserStateViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Same reason as layout(): there is no default layout to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public UserStateViewModel_ reset() {
        // Every listener, the assigned bits and both attributes are cleared before the base reset,
        // returning the model to its unset form.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        state = null;
        selectStateListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes each row span the whole grid. For example, in a 3-column
        // grid it takes all 3 spans.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserStateViewModel_)) return false;
        // The base model's own fields are compared first, and then this class's attributes.
        if (!super.equals(o)) return false;
        UserStateViewModel_ that = (UserStateViewModel_) o;
        // Listeners count as equal when both are set or both are null, whatever lambda they hold.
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
        // state is null-safe: two nulls match, and otherwise equals decides.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        if ((selectStateListener == null) != (that.selectStateListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 by presence, which keeps the hash consistent with equals,
        // where listeners only count as set or null.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (selectStateListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only state is printed, followed by the base model's text. Listeners are left out.
        return "UserStateViewModel_{"
                + "state_UserStateUi=" + state
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Nothing is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, UserStateView object, int position) {
    }
}
