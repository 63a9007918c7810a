/*
 * Describes one full-width notification row for an Epoxy list, shown by a NotificationItemView
 * built in code. Setters store the notification data, a callback and four optional lifecycle
 * listeners, and each calls onMutation() before writing. bind pushes the data and callback into
 * the view, the two-argument bind pushes only what differs from the previous model, and unbind
 * detaches the callback. equals and hashCode compare the notification by value but every listener
 * only by null-ness, which decides when the list treats a row as changed.
 */
package com.ixvolin.taskedin.presentation.screens.notification.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationDataUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unused", "WeakerAccess"})
public class NotificationItemViewModel_ extends EpoxyModel<NotificationItemView> implements GeneratedModel<NotificationItemView>, NotificationItemViewModelBuilder {
  private OnModelBoundListener<NotificationItemViewModel_, NotificationItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NotificationItemViewModel_, NotificationItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NotificationItemViewModel_, NotificationItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NotificationItemViewModel_, NotificationItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Bit 0 records that notification(...) was called, and reset() clears it; this class sets no
  // other bit.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private NotificationDataUi notification;

  // Callback handed to the view; it stays null unless listener(...) is called, and unbind clears
  // it from the view.
  private Function0<Unit> listener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NotificationItemView object, final int position) {
  }

  // Runs after binding and forwards to the onBind listener only when one was set.
  @Override
  public void handlePostBind(final NotificationItemView object, int position) {
    OnModelBoundListener<NotificationItemViewModel_, NotificationItemView> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public NotificationItemViewModel_ onBind(
      OnModelBoundListener<NotificationItemViewModel_, NotificationItemView> listener) {
    // As in every setter here, this runs before the write so EpoxyModel's mutation check sees the
    // change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void bind(final NotificationItemView object) {
    super.bind(object);
    // A full bind writes both fields without comparing them, including a null listener.
    object.setListener(listener);
    object.setNotification(notification);
  }

  @SuppressWarnings({"EqualsReplaceableByObjectsCall", "IfCanBeSwitch"})
  @Override
  public void bind(final NotificationItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the view is fully
    // rebound.
    if (!(previousModel instanceof NotificationItemViewModel_)) {
      bind(object);
      return;
    }
    NotificationItemViewModel_ that = (NotificationItemViewModel_) previousModel;
    super.bind(object);

    // The callback is re-set only when its null-ness flips: with previous A and new B both
    // non-null, the test is false != false, so the view keeps A.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }

    // The notification is compared with a null-safe equals, and the view is updated only when the
    // value differs.
    if (notification != null ? !notification.equals(that.notification) : that.notification != null) {
      object.setNotification(notification);
    }
  }

  @Override
  public NotificationItemViewModel_ onUnbind(
      OnModelUnboundListener<NotificationItemViewModel_, NotificationItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(
      final NotificationItemView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind but before the callback is cleared from the
    // view.
    OnModelUnboundListener<NotificationItemViewModel_, NotificationItemView> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Clearing the callback stops a recycled view from invoking this model's callback for another
    // row.
    object.setListener(null);
  }

  @Override
  public NotificationItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationItemViewModel_, NotificationItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NotificationItemView object) {
    // The caller's listener sees the new state before EpoxyModel's own handling runs.
    OnModelVisibilityStateChangedListener<NotificationItemViewModel_, NotificationItemView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationItemViewModel_, NotificationItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NotificationItemView object) {
    OnModelVisibilityChangedListener<NotificationItemViewModel_, NotificationItemView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public NotificationItemViewModel_ notification(NotificationDataUi notification) {
    // Marks the attribute as assigned before the mutation check and the write.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.notification = notification;
    return this;
  }

  public NotificationDataUi notification() {
    return this.notification;
  }

  public NotificationItemViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return this.listener;
  }

  @Override
  public NotificationItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  // Layout ids do not apply because buildView creates the view in code, so any call fails.
  @Override
  public NotificationItemViewModel_ layout(int layoutRes) {
    throw new
            UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public NotificationItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NotificationItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationItemViewModel_ hide() {
    super.hide();
    return this;
  }

  // Fails for the same reason as layout(int): there is no layout resource to fall back on.
  @Override
  protected int getDefaultLayout() {
    throw new
            UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  // The row always takes the whole width: in a grid of 3 spans, it takes all 3.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  // Returns 0 rather than a type derived from a layout resource, since this model has no layout
  // resource.
  @Override
  protected int getViewType() {
    return 0;
  }

  // Creates the view with the parent's context, filling the parent's width and sizing its height
  // to its content.
  @Override
  public NotificationItemView buildView(ViewGroup parent) {
    NotificationItemView view = new NotificationItemView(
        parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  // Returns the model to its defaults by clearing all four lifecycle listeners, the assigned bit,
  // the notification and the callback, then resetting the base state.
  @Override
  public NotificationItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    notification = null;
    listener = null;
    super.reset();
    return this;
  }

  // Two listeners count as equal when both are set or both are null, so models that differ only in
  // which callback they hold are equal. The notification is the only field compared by value.
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    NotificationItemViewModel_ that = (NotificationItemViewModel_) o;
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
    if (notification != null ? !notification.equals(that.notification) : that.notification != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  // Mirrors equals, with each listener adding 1 or 0. With base hash h and only the notification
  // set, with hash n, the result is (h*31^5 + n)*31, wrapping on int overflow.
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (notification != null ? notification.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  // Prints only the notification, followed by the base model's own text.
  @Override
  public String toString() {
    return "NotificationItemViewModel_{"
        + "notification_NotificationDataUi=" + notification
        + "}"
        + super.toString();
  }
}
