/*
 * Backs one full-width row in an Epoxy list that shows a team member's report data along with an
 * optional callback. Setters store values on the model and return it for chaining. Epoxy later
 * calls buildView to create the row view in code, bind to push member and listener into it, and
 * unbind to detach the listener. When an earlier model of the same type is supplied, the
 * two-argument bind touches only the properties that differ, using the same comparison rules as
 * equals. Registered bound, unbound and visibility listeners are forwarded at the matching
 * lifecycle points.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports.views;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.teamReports.entities.TeamMemberReportsUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class TeamMemberReportsItemViewModel_ extends EpoxyModel<TeamMemberReportsItemView> implements GeneratedModel<TeamMemberReportsItemView>, TeamMemberReportsItemViewModelBuilder {
  /**
   * Optional lifecycle hooks; each is invoked only when non-null, and equals and hashCode count
   * each one only by whether it is set.
   */
  private OnModelBoundListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were set; member sets bit 0 and reset clears all bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private TeamMemberReportsUi member_TeamMemberReportsUi;

  /**
   * Starts null, so a row with no callback binds a null listener.
   */
  private Function0<Unit> listener_Function0 = null;

  @Override
  @NonNull
  public TeamMemberReportsItemView buildView(@NonNull ViewGroup parent) {
    // The view is built from the parent's context with no layout resource, taking the full parent
    // width and a height that wraps its content.
    TeamMemberReportsItemView v = new TeamMemberReportsItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(@NonNull TeamMemberReportsItemView object) {
    // Base bind runs first, then both properties are pushed unconditionally, so a recycled view
    // receives this row's values.
    super.bind(object);
    object.setMember(member_TeamMemberReportsUi);
    object.setListener(listener_Function0);
  }

  @Override
  public void bind(@NonNull TeamMemberReportsItemView object,
      @NonNull EpoxyModel otherModel) {
    // A previous model of another type gives nothing to compare against, so a full bind is done
    // instead.
    if (!(otherModel instanceof TeamMemberReportsItemViewModel_)) {
      bind(object);
      return;
    }
    TeamMemberReportsItemViewModel_ that = (TeamMemberReportsItemViewModel_) otherModel;
    super.bind(object);
    // Member is compared with equals plus null checks; for example, two nulls or two equal values
    // skip setMember, while null against a value calls it.
    if (member_TeamMemberReportsUi != null ? !member_TeamMemberReportsUi.equals(that.member_TeamMemberReportsUi) : that.member_TeamMemberReportsUi != null) {
      object.setMember(member_TeamMemberReportsUi);
    }
    // Listeners are compared only by whether they are null, so replacing one non-null callback
    // with another leaves the view's current listener in place.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.setListener(listener_Function0);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TeamMemberReportsItemView object,
      final int position) {
  }

  @Override
  public void handlePostBind(@NonNull final TeamMemberReportsItemView object, int position) {
    // The bound hook fires after binding, so it sees the view with member and listener already
    // applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(TeamMemberReportsItemViewModel_.this, object, position);
    }
  }

  @NonNull
  @Override
  public TeamMemberReportsItemViewModel_ onBind(
      OnModelBoundListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> listener) {
    // onMutation comes before each write so the Epoxy base class can reject changes to a model
    // that a controller is already using.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(@NonNull TeamMemberReportsItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(TeamMemberReportsItemViewModel_.this, object);
    }
    // After the unbound hook runs, the view's reference to this row's callback is dropped before
    // the view is reused.
    object.setListener(null);
  }

  @NonNull
  @Override
  public TeamMemberReportsItemViewModel_ onUnbind(
      OnModelUnboundListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull TeamMemberReportsItemView object) {
    // The registered hook is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(TeamMemberReportsItemViewModel_.this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @NonNull
  @Override
  public TeamMemberReportsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull TeamMemberReportsItemView object) {
    // As with visibility state, the hook sees the percentages and pixel sizes before the base
    // class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(TeamMemberReportsItemViewModel_.this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @NonNull
  @Override
  public TeamMemberReportsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  @Override
  public TeamMemberReportsItemViewModel_ member(@NonNull TeamMemberReportsUi member) {
    // Bit 0 is marked before onMutation runs, recording that member was supplied.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.member_TeamMemberReportsUi = member;
    return this;
  }

  public TeamMemberReportsUi member() {
    return member_TeamMemberReportsUi;
  }

  @NonNull
  @Override
  public TeamMemberReportsItemViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public TeamMemberReportsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TeamMemberReportsItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TeamMemberReportsItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TeamMemberReportsItemViewModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TeamMemberReportsItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public TeamMemberReportsItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TeamMemberReportsItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Rows are always built in code by buildView, so setting a layout resource is refused with an
    // exception.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TeamMemberReportsItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TeamMemberReportsItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TeamMemberReportsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TeamMemberReportsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists for the same reason, and any lookup of it throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TeamMemberReportsItemViewModel_ reset() {
    // Every field returns to its initial empty state, including the attribute bits, before the
    // base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    member_TeamMemberReportsUi = null;
    listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity and type first, then base state, then each field in turn, and returns false
    // at the first difference.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TeamMemberReportsItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TeamMemberReportsItemViewModel_ that = (TeamMemberReportsItemViewModel_) o;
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
    if (member_TeamMemberReportsUi != null ? !member_TeamMemberReportsUi.equals(that.member_TeamMemberReportsUi) : that.member_TeamMemberReportsUi != null) {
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
    // Each step multiplies by 31 and adds one field's contribution, and listeners add 1 when set
    // and 0 otherwise; for example, base hash 7 with only the bound hook set gives 7*31+1 = 218
    // after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (member_TeamMemberReportsUi != null ? member_TeamMemberReportsUi.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Of this model's own fields, only member is printed, followed by the base class's text.
    return "TeamMemberReportsItemViewModel_{"
        + "member_TeamMemberReportsUi=" + member_TeamMemberReportsUi
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole grid row; with 3 spans it takes
    // all 3 at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports view type 0.
    return 0;
  }
}
