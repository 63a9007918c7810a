/*
 * An Epoxy list model that shows one TitleDescription state in a full-width TitleDescriptionView,
 * which it builds in code rather than inflating from a layout. It also passes click and long-click
 * callbacks to that view when it binds. Each setter calls onMutation, stores its value and returns
 * this for chaining. bind, equals and hashCode read those stored values back. Epoxy builds the
 * view, binds it (with or without the previous model to diff against), runs handlePostBind and
 * visibility callbacks, and later unbinds it; each step can forward to a listener set through the
 * matching setter.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TitleDescriptionViewModel_ extends EpoxyModel<TitleDescriptionView>
    implements GeneratedModel<TitleDescriptionView>, TitleDescriptionViewModelBuilder {
  /**
   * Optional lifecycle listeners that stay null until their setter runs; reset sets them back to
   * null, and equals and hashCode look only at whether each one is present.
   */
  private OnModelBoundListener<TitleDescriptionViewModel_, TitleDescriptionView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleDescriptionViewModel_, TitleDescriptionView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so no work happens before bind for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleDescriptionView dataBindingHolder,
      final int position) {
  }

  /**
   * Only bit 0 is ever set, by state(TitleDescription), and reset clears it; 3 is an initial
   * capacity, not a limit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Compared only by null versus non-null in equals, hashCode and the diffing bind, never by
   * identity.
   */
  private Function0<Unit> itemClickListener;

  private Function0<Unit> itemLongClicked;

  /**
   * The one value compared with equals, so it decides whether two models count as showing the same
   * content.
   */
  private TitleDescription state;

  @Override
  public void bind(final TitleDescriptionView dataBindingHolder) {
    super.bind(dataBindingHolder);

    dataBindingHolder.setItemClickListener(itemClickListener);
    dataBindingHolder.setState(state);
    dataBindingHolder.setItemLongClicked(itemLongClicked);
  }

  @Override
  public void bind(final TitleDescriptionView dataBindingHolder, EpoxyModel previousModel) {
    if (!(previousModel instanceof TitleDescriptionViewModel_)) {
      bind(dataBindingHolder);
      return;
    }
    TitleDescriptionViewModel_ that = (TitleDescriptionViewModel_) previousModel;
    super.bind(dataBindingHolder);

    // A callback is re-set only when it changes between null and non-null; for example, old null
    // and new lambda calls the setter, but an old lambda replaced by a new one does not reach the
    // view here.
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      dataBindingHolder.setItemClickListener(itemClickListener);
    }
    // Null-safe inequality: non-null versus null in either direction also calls setState, so the
    // view can receive a null state.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      dataBindingHolder.setState(state);
    }
    if ((itemLongClicked == null) != (that.itemLongClicked == null)) {
      dataBindingHolder.setItemLongClicked(itemLongClicked);
    }
  }

  @Override
  public void handlePostBind(final TitleDescriptionView dataBindingHolder, int position) {
    // Runs after binding is done and passes the adapter position on to the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public TitleDescriptionViewModel_ onBind(
      OnModelBoundListener<TitleDescriptionViewModel_, TitleDescriptionView> listener) {
    // onMutation runs before the field changes, so Epoxy's check on changing a model that is
    // already in use happens before anything is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final TitleDescriptionView dataBindingHolder) {
    super.unbind(dataBindingHolder);
    // The listener sees the view before its callbacks are cleared; clearing them stops a recycled
    // view from keeping this model's lambdas, while state is left in place.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
    dataBindingHolder.setItemClickListener(null);
    dataBindingHolder.setItemLongClicked(null);
  }

  @Override
  public TitleDescriptionViewModel_ onUnbind(
      OnModelUnboundListener<TitleDescriptionViewModel_, TitleDescriptionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleDescriptionView dataBindingHolder) {
    // The listener is told first, then the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public TitleDescriptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleDescriptionView dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public TitleDescriptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ state(TitleDescription state) {
    // Marks attribute 0 as assigned; the other setters never touch the BitSet.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  public TitleDescription state() {
    return state;
  }

  @Override
  public TitleDescriptionViewModel_ itemClickListener(Function0<Unit> itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public Function0<Unit> itemClickListener() {
    return itemClickListener;
  }

  @Override
  public TitleDescriptionViewModel_ itemLongClicked(Function0<Unit> itemLongClicked) {
    onMutation();
    this.itemLongClicked = itemLongClicked;
    return this;
  }

  public Function0<Unit> itemLongClicked() {
    return itemLongClicked;
  }

  @Override
  public TitleDescriptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TitleDescriptionViewModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleDescriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int): this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TitleDescriptionView buildView(ViewGroup parent) {
    // Uses the parent's context; width MATCH_PARENT and height WRAP_CONTENT make the row span its
    // parent and size to its content.
    TitleDescriptionView titleDescription = new TitleDescriptionView(parent.getContext());
    titleDescription.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return titleDescription;
  }

  @Override
  public TitleDescriptionViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    state = null;
    itemClickListener = null;
    itemLongClicked = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TitleDescriptionViewModel_)) return false;
    if (!super.equals(o)) return false;
    TitleDescriptionViewModel_ that = (TitleDescriptionViewModel_) o;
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
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    if ((itemLongClicked == null) != (that.itemLongClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: listeners and callbacks add 1 or 0, and state adds its own hash; with
    // everything null, the result is the base hash times 31 to the power 7.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (itemLongClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only state, followed by the base model's text.
    return "TitleDescriptionViewModel_{"
        + "state_TitleDescription=" + state
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count, so in a 4-span grid this item takes all 4 and fills its row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A constant 0, since no layout resource exists from which to derive a view type.
    return 0;
  }
}
