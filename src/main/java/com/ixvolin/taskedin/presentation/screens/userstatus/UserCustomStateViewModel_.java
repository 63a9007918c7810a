/*
 * Describes one full-width list row backed by a UserCustomStateView created in code. It holds a
 * UserStateUi and two callbacks, pushes them onto the view when bound and detaches the callbacks
 * when unbound. Each setter calls onMutation, records its value and returns this for chaining.
 * equals and hashCode compare state by value, but callbacks and lifecycle listeners only by
 * whether they are set. The diffing bind overload follows the same rule, so a new callback lambda
 * alone is not treated as a change. Lifecycle listeners are forwarded from the bind, unbind and
 * visibility hooks.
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
import kotlin.jvm.functions.Function1;

public class UserCustomStateViewModel_ extends EpoxyModel<UserCustomStateView>
        implements GeneratedModel<UserCustomStateView>, UserCustomStateViewModelBuilder {
    /**
     * Optional lifecycle hooks. Each is called from its matching override only when non-null, and
     * reset clears all four.
     */
    private OnModelBoundListener<UserCustomStateViewModel_, UserCustomStateView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<UserCustomStateViewModel_, UserCustomStateView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UserCustomStateViewModel_, UserCustomStateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UserCustomStateViewModel_, UserCustomStateView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Tracks which attributes were assigned. In this class only bit 0, for state, is ever set, and
     * reset clears it.
     */
    private final BitSet assignedAttributes = new BitSet(3);
    @Nullable
    private UserStateUi state;
    @Nullable
    private Function0<Unit> selectStateListener;
    @Nullable
    private Function1<? super String, Unit> stateMessageListener;

    /**
     * Builds the view in code with full parent width and content height, using MarginLayoutParams
     * so the row's layout params can carry margins.
     */
    @Override
    public UserCustomStateView buildView(ViewGroup parent) {
        UserCustomStateView v = new UserCustomStateView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Full bind: pushes all three values, nulls included, so a recycled view keeps no data from an
     * earlier model.
     */
    @Override
    public void bind(UserCustomStateView view) {
        super.bind(view);
        view.setState(state);
        view.setStateMessageListener(stateMessageListener);
        view.setSelectStateListener(selectStateListener);
    }

    /**
     * Diffing bind: when the previous model is of another type, everything is set. Otherwise only
     * the values that differ are pushed, which avoids redundant work when a row is rebound.
     */
    @Override
    public void bind(UserCustomStateView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof UserCustomStateViewModel_)) {
            bind(view);
            return;
        }
        UserCustomStateViewModel_ that = (UserCustomStateViewModel_) previousModel;
        super.bind(view);
        // Null-safe comparison: if both are null the state is unchanged, and otherwise
        // UserStateUi.equals decides.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            view.setState(state);
        }
        // Callbacks are compared only by nullness, as in equals, so the view's callback is
        // replaced only when one is added or removed.
        if ((stateMessageListener == null) != (that.stateMessageListener == null)) {
            view.setStateMessageListener(stateMessageListener);
        }
        if ((selectStateListener == null) != (that.selectStateListener == null)) {
            view.setSelectStateListener(selectStateListener);
        }
    }

    /**
     * Runs after binding and hands the adapter position to the bound listener, if one is set.
     */
    @Override
    public void handlePostBind(final UserCustomStateView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public UserCustomStateViewModel_ onBind(
            OnModelBoundListener<UserCustomStateViewModel_, UserCustomStateView> listener) {
        // Each setter calls onMutation before writing, so the EpoxyModel base class can react to
        // the change.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The unbind listener sees the view before its callbacks are cleared. Clearing them stops a
     * recycled view from invoking this model's lambdas; the state stays on the view.
     */
    @Override
    public void unbind(UserCustomStateView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setSelectStateListener(null);
        object.setStateMessageListener(null);
    }

    @Override
    public UserCustomStateViewModel_ onUnbind(
            OnModelUnboundListener<UserCustomStateViewModel_, UserCustomStateView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is notified first and the base class second; the percentage-based hook below
     * uses the same order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, UserCustomStateView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public UserCustomStateViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UserCustomStateViewModel_, UserCustomStateView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, UserCustomStateView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public UserCustomStateViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<UserCustomStateViewModel_, UserCustomStateView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserCustomStateViewModel_ state(@Nullable UserStateUi state) {
        // Setting bit 0 marks state as assigned, even when the value is null.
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
    public UserCustomStateViewModel_ selectStateListener(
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
    public UserCustomStateViewModel_ stateMessageListener(
            @Nullable Function1<? super String, Unit> stateMessageListener) {
        onMutation();
        this.stateMessageListener = stateMessageListener;
        return this;
    }

    @Nullable
    public Function1<? super String, Unit> stateMessageListener() {
        return stateMessageListener;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this, typed as the concrete model, so
     * chained calls keep that type.
     */
    @Override
    public UserCustomStateViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserCustomStateViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserCustomStateViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserCustomStateViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserCustomStateViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public UserCustomStateViewModel_ id(CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    /**
     * This view is built by buildView, so a layout resource is refused with an exception.
     */
    @Override
    public UserCustomStateViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public UserCustomStateViewModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public UserCustomStateViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public UserCustomStateViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserCustomStateViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Same rule as layout: there is no default layout resource to return.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears every listener, callback, the state and the attribute bits before the base reset,
     * returning this model's own fields to their initial nulls.
     */
    @Override
    public UserCustomStateViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        state = null;
        selectStateListener = null;
        stateMessageListener = null;
        super.reset();
        return this;
    }

    /**
     * Always spans the whole row: in a grid of 3 spans this returns 3, so the item fills one full
     * row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Equality drives diffing. A base-class mismatch fails first, then each listener is compared
     * by nullness and state by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserCustomStateViewModel_)) return false;
        if (!super.equals(o)) return false;
        UserCustomStateViewModel_ that = (UserCustomStateViewModel_) o;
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
        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        if ((selectStateListener == null) != (that.selectStateListener == null)) {
            return false;
        }
        if ((stateMessageListener == null) != (that.stateMessageListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds only 1 or 0, so equal models hash equally. For example,
     * two models with equal state, each holding a different select lambda and no other listeners,
     * get the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (selectStateListener != null ? 1 : 0);
        result = 31 * result + (stateMessageListener != null ? 1 : 0);
        return result;
    }

    /**
     * Only state is printed; the callbacks and listeners are left out.
     */
    @Override
    public String toString() {
        return "UserCustomStateViewModel_{"
                + "state_UserStateUi=" + state
                + "}"
                + super.toString();
    }

    /**
     * A fixed view type of 0, since this model has no layout resource whose id could serve as one.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Nothing needs preparing before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, UserCustomStateView object, int position) {
    }
}
