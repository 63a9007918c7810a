/*
 * An Epoxy model that builds a JoinRequestView in code and feeds it one JoiningEmployee and three
 * click callbacks (accept, reject, item click). Each setter stores its value on the model, and
 * bind copies the stored values onto the view. The two-argument bind compares against the previous
 * model and pushes only the values that differ. unbind clears the three callbacks from the view
 * before it is reused. equals and hashCode compare the employee by value but callbacks and
 * listeners only by whether they are set, so replacing one non-null callback with another does not
 * count as a change.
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
import com.ixvolin.taskedin.data.source.remote.JoiningEmployee;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class JoinRequestViewModel_ extends EpoxyModel<JoinRequestView> implements GeneratedModel<JoinRequestView>, JoinRequestViewModelBuilder {
  private OnModelBoundListener<JoinRequestViewModel_, JoinRequestView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<JoinRequestViewModel_, JoinRequestView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<JoinRequestViewModel_, JoinRequestView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<JoinRequestViewModel_, JoinRequestView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Four bits, one per attribute; in the shown code only bit 0 is set, by
   * joinRequest(JoiningEmployee), and reset clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private JoiningEmployee joinRequest_JoiningEmployee;

  private Function0<Unit> acceptRequestListener_Function0;

  private Function0<Unit> rejectRequestListener_Function0;

  private Function0<Unit> itemClickListener_Function0;

  /**
   * The employee field is not assigned here, so it also starts as null until joinRequest is
   * called.
   */
  public JoinRequestViewModel_() {
    acceptRequestListener_Function0 = null;
    rejectRequestListener_Function0 = null;
    itemClickListener_Function0 = null;
  }

  @Override
  public JoinRequestView buildView(ViewGroup parent) {
    JoinRequestView v = new JoinRequestView(parent.getContext());
    // Full width and content height, so each join request fills the row horizontally whatever the
    // parent's size.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JoinRequestView object,
      final int position) {
  }

  @Override
  public void bind(JoinRequestView object) {
    // Full bind pushes all four values, nulls included, so a reused view never keeps data from a
    // previous row.
    super.bind(object);
    object.setJoinRequest(joinRequest_JoiningEmployee);
    object.setItemClickListener(itemClickListener_Function0);
    object.setRejectRequestListener(rejectRequestListener_Function0);
    object.setAcceptRequestListener(acceptRequestListener_Function0);
  }

  @Override
  public void bind(JoinRequestView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so everything is bound from
    // scratch.
    if (!(previousModel instanceof JoinRequestViewModel_)) {
      bind(object);
      return;
    }
    JoinRequestViewModel_ that = (JoinRequestViewModel_) previousModel;
    super.bind(object);
    // Null-safe value comparison: the employee is pushed when exactly one side is null or when
    // equals reports a difference.
    if (joinRequest_JoiningEmployee != null ? !joinRequest_JoiningEmployee.equals(that.joinRequest_JoiningEmployee) : that.joinRequest_JoiningEmployee != null) {
      object.setJoinRequest(joinRequest_JoiningEmployee);
    }
    // Callbacks are compared only by whether they are null: if the previous accept callback was A
    // and the new one is B, both are non-null, the test is false, and the view keeps A.
    if ((itemClickListener_Function0 == null) != (that.itemClickListener_Function0 == null)) {
      object.setItemClickListener(itemClickListener_Function0);
    }
    if ((rejectRequestListener_Function0 == null) != (that.rejectRequestListener_Function0 == null)) {
      object.setRejectRequestListener(rejectRequestListener_Function0);
    }
    if ((acceptRequestListener_Function0 == null) != (that.acceptRequestListener_Function0 == null)) {
      object.setAcceptRequestListener(acceptRequestListener_Function0);
    }
  }

  @Override
  public void handlePostBind(JoinRequestView object, int position) {
    // Runs after binding, so the listener sees the view already holding this model's values, along
    // with its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public JoinRequestViewModel_ onBind(
      OnModelBoundListener<JoinRequestViewModel_, JoinRequestView> listener) {
    // onMutation runs before the field changes so the Epoxy base model can check whether this
    // model may still be modified.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JoinRequestView object) {
    // The listener is told first, then the three callbacks are cleared from the view; the employee
    // is left on the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setAcceptRequestListener(null);
    object.setRejectRequestListener(null);
    object.setItemClickListener(null);
  }

  @Override
  public JoinRequestViewModel_ onUnbind(
      OnModelUnboundListener<JoinRequestViewModel_, JoinRequestView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, JoinRequestView object) {
    // This model's listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JoinRequestViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JoinRequestViewModel_, JoinRequestView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, JoinRequestView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public JoinRequestViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JoinRequestViewModel_, JoinRequestView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JoinRequestViewModel_ joinRequest(JoiningEmployee joinRequest) {
    // Marks the employee as assigned before storing it; null is accepted and recorded the same
    // way.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.joinRequest_JoiningEmployee = joinRequest;
    return this;
  }

  /**
   * No-argument overload that reads the stored value back without calling onMutation.
   */
  public JoiningEmployee joinRequest(
      ) {
    return joinRequest_JoiningEmployee;
  }

  @Override
  public JoinRequestViewModel_ acceptRequestListener(Function0<Unit> acceptRequestListener) {
    onMutation();
    this.acceptRequestListener_Function0 = acceptRequestListener;
    return this;
  }

  public Function0<Unit> acceptRequestListener(
      ) {
    return acceptRequestListener_Function0;
  }

  @Override
  public JoinRequestViewModel_ rejectRequestListener(Function0<Unit> rejectRequestListener) {
    onMutation();
    this.rejectRequestListener_Function0 = rejectRequestListener;
    return this;
  }

  public Function0<Unit> rejectRequestListener(
      ) {
    return rejectRequestListener_Function0;
  }

  @Override
  public JoinRequestViewModel_ itemClickListener(Function0<Unit> itemClickListener) {
    onMutation();
    this.itemClickListener_Function0 = itemClickListener;
    return this;
  }

  public Function0<Unit> itemClickListener(
      ) {
    return itemClickListener_Function0;
  }

  @Override
  public JoinRequestViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JoinRequestViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public JoinRequestViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public JoinRequestViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public JoinRequestViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public JoinRequestViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public JoinRequestViewModel_ layout(int arg0) {
    // The view comes from buildView, so a layout resource id cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public JoinRequestViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public JoinRequestViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JoinRequestViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JoinRequestViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same reason as layout(int): the view is built in code, so no default layout exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public JoinRequestViewModel_ reset() {
    // Clears every listener, the assigned bits and all attribute values before the base class
    // resets its own state, leaving the model as a newly built one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    joinRequest_JoiningEmployee = null;
    acceptRequestListener_Function0 = null;
    rejectRequestListener_Function0 = null;
    itemClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JoinRequestViewModel_)) return false;
    // Base equality (such as the id) must match before the fields are compared.
    if (!super.equals(o)) return false;
    JoinRequestViewModel_ that = (JoinRequestViewModel_) o;
    // Listeners count as equal when both are set or both are null; their contents are not
    // compared.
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
    if (joinRequest_JoiningEmployee != null ? !joinRequest_JoiningEmployee.equals(that.joinRequest_JoiningEmployee) : that.joinRequest_JoiningEmployee != null) {
      return false;
    }
    if ((acceptRequestListener_Function0 == null) != (that.acceptRequestListener_Function0 == null)) {
      return false;
    }
    if ((rejectRequestListener_Function0 == null) != (that.rejectRequestListener_Function0 == null)) {
      return false;
    }
    if ((itemClickListener_Function0 == null) != (that.itemClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener or callback adds 1 if set and 0 if not, matching equals: two models that
    // differ only in which non-null lambda they hold hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Only the employee adds a content-based hash, consistent with its equals check.
    result = 31 * result + (joinRequest_JoiningEmployee != null ? joinRequest_JoiningEmployee.hashCode() : 0);
    result = 31 * result + (acceptRequestListener_Function0 != null ? 1 : 0);
    result = 31 * result + (rejectRequestListener_Function0 != null ? 1 : 0);
    result = 31 * result + (itemClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the employee, followed by the base model's string.
    return "JoinRequestViewModel_{"
        + "joinRequest_JoiningEmployee=" + joinRequest_JoiningEmployee
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: with a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }
}
