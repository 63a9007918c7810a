/*
 * Describes one full-width row in an Epoxy list: it builds an AssigneeView in code, holds a
 * TaskAssigneeUi.Valid value plus four click callbacks, and pushes them onto the view when Epoxy
 * binds the row. Setters record values and return this for chaining; each calls onMutation()
 * before writing. On rebind against a previous AssigneeViewModel_, only values that differ are set
 * again. The assignee is compared by equals, but callbacks and listeners are compared only by
 * whether they are null. The same rule drives equals and hashCode, so Epoxy's diffing treats two
 * rows with equal assignees and equally present callbacks as unchanged. Unbind detaches the
 * callbacks from the view so a recycled view holds no stale handlers.
 */
package com.ixvolin.taskedin.presentation.components;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class AssigneeViewModel_ extends EpoxyModel<AssigneeView> implements GeneratedModel<AssigneeView>, AssigneeViewModelBuilder {
  private OnModelBoundListener<AssigneeViewModel_, AssigneeView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AssigneeViewModel_, AssigneeView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AssigneeViewModel_, AssigneeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AssigneeViewModel_, AssigneeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes have been assigned; assignee(...) sets bit 0 and reset() clears all
   * bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private Function0<Unit> itemClickListener_Function0;

  private Function4<? super String, ? super String, ? super String, ? super String, Unit> reasonForRejectionClickListener_Function4;

  private Function0<Unit> forwardClicked_Function0;

  private Function3<? super String, ? super String, ? super String, Unit> stateClicked_Function3;

  private TaskAssigneeUi.Valid assignee_Valid;

  public AssigneeViewModel_() {
    super();
  }

  @Override
  public AssigneeView buildView(ViewGroup parent) {
    // The view is built in code, so no layout resource is involved; width fills the parent and
    // height wraps the content.
    AssigneeView v = new AssigneeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind: sets all five values on the view, used for a first bind or when the previous model
   * is of another type.
   */
  @Override
  @CallSuper
  public void bind(AssigneeView object) {
    super.bind(object);
    object.setStateClicked(stateClicked_Function3);
    object.setItemClickListener(itemClickListener_Function0);
    object.setAssignee(assignee_Valid);
    object.setForwardClicked(forwardClicked_Function0);
    object.setReasonForRejectionClickListener(reasonForRejectionClickListener_Function4);
  }

  /**
   * Partial bind: a previous model of another class falls back to the full bind. Otherwise each
   * value is set only if it changed. For callbacks, a change means going from null to non-null or
   * back, so replacing one non-null lambda with another skips the setter and the view keeps the
   * earlier callback.
   */
  @Override
  @CallSuper
  public void bind(AssigneeView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AssigneeViewModel_)) {
      bind(object);
      return;
    }
    AssigneeViewModel_ that = (AssigneeViewModel_) previousModel;
    super.bind(object);
    if ((stateClicked_Function3 == null) != (that.stateClicked_Function3 == null)) {
      object.setStateClicked(stateClicked_Function3);
    }
    if ((itemClickListener_Function0 == null) != (that.itemClickListener_Function0 == null)) {
      object.setItemClickListener(itemClickListener_Function0);
    }
    // Null-safe equality: a null assignee equals only another null, and otherwise equals()
    // decides.
    if (assignee_Valid != null ? !assignee_Valid.equals(that.assignee_Valid) : that.assignee_Valid != null) {
      object.setAssignee(assignee_Valid);
    }
    if ((forwardClicked_Function0 == null) != (that.forwardClicked_Function0 == null)) {
      object.setForwardClicked(forwardClicked_Function0);
    }
    if ((reasonForRejectionClickListener_Function4 == null) != (that.reasonForRejectionClickListener_Function4 == null)) {
      object.setReasonForRejectionClickListener(reasonForRejectionClickListener_Function4);
    }
  }

  /**
   * Runs after binding and passes the adapter position to the onBind listener, if one is set.
   */
  @Override
  @CallSuper
  public void handlePostBind(final AssigneeView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public AssigneeViewModel_ onBind(OnModelBoundListener<AssigneeViewModel_, AssigneeView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Intentionally empty: no work is needed before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final AssigneeView object, int position) {
  }

  /**
   * The unbind listener runs first, while the view still has its callbacks. The four callbacks are
   * then set to null on the view. The assignee is left in place.
   */
  @Override
  @CallSuper
  public void unbind(AssigneeView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setItemClickListener(null);
    object.setReasonForRejectionClickListener(null);
    object.setForwardClicked(null);
    object.setStateClicked(null);
  }

  @Override
  public AssigneeViewModel_ onUnbind(OnModelUnboundListener<AssigneeViewModel_, AssigneeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The visibility-state listener is told before the base class handles the change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AssigneeView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AssigneeViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AssigneeViewModel_, AssigneeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AssigneeView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AssigneeViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AssigneeViewModel_, AssigneeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Marks bit 0 as assigned and calls onMutation() before storing, like the other setters.
   */
  @Override
  public AssigneeViewModel_ assignee(TaskAssigneeUi.Valid assignee) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.assignee_Valid = assignee;
    return this;
  }

  public TaskAssigneeUi.Valid assignee() {
    return assignee_Valid;
  }

  @Override
  public AssigneeViewModel_ itemClickListener(Function0<Unit> itemClickListener) {
    this.onMutation();
    this.itemClickListener_Function0 = itemClickListener;
    return this;
  }

  public Function0<Unit> itemClickListener() {
    return itemClickListener_Function0;
  }

  @Override
  public AssigneeViewModel_ reasonForRejectionClickListener(Function4<? super String, ? super String, ? super String, ? super String, Unit> reasonForRejectionClickListener) {
    this.onMutation();
    this.reasonForRejectionClickListener_Function4 = reasonForRejectionClickListener;
    return this;
  }

  public Function4<? super String, ? super String, ? super String, ? super String, Unit> reasonForRejectionClickListener() {
    return reasonForRejectionClickListener_Function4;
  }

  @Override
  public AssigneeViewModel_ forwardClicked(Function0<Unit> forwardClicked) {
    this.onMutation();
    this.forwardClicked_Function0 = forwardClicked;
    return this;
  }

  public Function0<Unit> forwardClicked() {
    return forwardClicked_Function0;
  }

  @Override
  public AssigneeViewModel_ stateClicked(Function3<? super String, ? super String, ? super String, Unit> stateClicked) {
    this.onMutation();
    this.stateClicked_Function3 = stateClicked;
    return this;
  }

  public Function3<? super String, ? super String, ? super String, Unit> stateClicked() {
    return stateClicked_Function3;
  }

  @Override
  public AssigneeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AssigneeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AssigneeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AssigneeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AssigneeViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AssigneeViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Views come only from buildView, so any layout resource is rejected.
   */
  @Override
  public AssigneeViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AssigneeViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AssigneeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AssigneeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AssigneeViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * No default layout exists for a view built in code, so this throws instead of returning an id.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its empty state: listeners, callbacks, the assigned-bits set and the
   * assignee are all cleared before the base class resets its own fields, such as the id.
   */
  @Override
  public AssigneeViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    assignee_Valid = null;
    itemClickListener_Function0 = null;
    reasonForRejectionClickListener_Function4 = null;
    forwardClicked_Function0 = null;
    stateClicked_Function3 = null;
    super.reset();
    return this;
  }

  /**
   * Equality for diffing: the base fields must match, the assignee must be equal, and each
   * listener and callback only needs to be present or absent on both sides. For example, two
   * models with the same id and assignee but different non-null itemClickListener lambdas compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AssigneeViewModel_)) return false;
    if (!super.equals(o)) return false;
    AssigneeViewModel_ that = (AssigneeViewModel_) o;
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
    if (assignee_Valid != null ? !assignee_Valid.equals(that.assignee_Valid) : that.assignee_Valid != null) {
      return false;
    }
    if ((itemClickListener_Function0 == null) != (that.itemClickListener_Function0 == null)) {
      return false;
    }
    if ((reasonForRejectionClickListener_Function4 == null) != (that.reasonForRejectionClickListener_Function4 == null)) {
      return false;
    }
    if ((forwardClicked_Function0 == null) != (that.forwardClicked_Function0 == null)) {
      return false;
    }
    if ((stateClicked_Function3 == null) != (that.stateClicked_Function3 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Stays consistent with equals: the assignee adds its own hash, while each listener or callback
   * adds 1 if present and 0 if absent, folded with the usual 31 multiplier.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (assignee_Valid != null ? assignee_Valid.hashCode() : 0);
    result = 31 * result + (itemClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (reasonForRejectionClickListener_Function4 != null ? 1 : 0);
    result = 31 * result + (forwardClicked_Function0 != null ? 1 : 0);
    result = 31 * result + (stateClicked_Function3 != null ? 1 : 0);
    return result;
  }

  /**
   * Shows only the assignee, followed by the base class's description.
   */
  @Override
  public String toString() {
    return "AssigneeViewModel_{"
        + "assignee_Valid=" + assignee_Valid
        + "}" + super.toString();
  }

  /**
   * Always fills the whole row: with a grid of 3 spans, this returns 3 whatever the position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * A single fixed view type, 0, is reported for every row of this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
