/*
 * Epoxy model that creates a DateView in code and shows one date text on it. The date is held as
 * StringAttributeData and can be set as plain text, a string resource, a formatted resource or a
 * plural. It becomes text only at bind time, using the view's context. Each setter records the
 * change through onMutation and returns this for chaining. equals and hashCode feed Epoxy's
 * diffing, so a model whose date has not changed skips the setDate call.
 */
package com.ixvolin.taskedin.presentation.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class DateViewModel_ extends EpoxyModel<DateView> implements GeneratedModel<DateView>, DateViewModelBuilder {
  /**
   * Optional callbacks, where null means none. equals and hashCode look only at whether each one
   * is set, never at which instance it is.
   */
  private OnModelBoundListener<DateViewModel_, DateView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DateViewModel_, DateView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DateViewModel_, DateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DateViewModel_, DateView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks that one of the date setters has been called. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * This field is never null in this class: it starts as an empty instance, and reset replaces it
   * with a new one instead of clearing it.
   */
  private StringAttributeData date_StringAttributeData = new StringAttributeData();

  public DateViewModel_() {
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DateView object, final int position) {
  }

  @Override
  public void handlePostBind(final DateView object, int position) {
    // This runs after the bind calls below have set the date, so the listener sees a fully bound
    // view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DateViewModel_ onBind(OnModelBoundListener<DateViewModel_, DateView> listener) {
    // onMutation runs before every field change so that EpoxyModel can check the model may still
    // be changed. Every setter in this class follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DateView object) {
    // The base unbind runs before the listener. The visibility callbacks below use the opposite
    // order, calling the listener before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DateViewModel_ onUnbind(OnModelUnboundListener<DateViewModel_, DateView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DateView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DateViewModel_, DateView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DateView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DateViewModel_, DateView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CharSequence getDate(Context context) {
    // The stored text is resolved against the given context, so a resource-based date needs a
    // Context before it becomes text.
    return date_StringAttributeData.toString(context);
  }

  @Override
  public DateViewModel_ date(CharSequence date) {
    onMutation();
    // All four date setters write the same slot and bit 0, so the last call wins. For example,
    // date("Mon") followed by date(someRes) keeps only the resource.
    assignedAttributes_epoxyGeneratedModel.set(0);
    date_StringAttributeData.setValue(date);
    return this;
  }

  @Override
  public DateViewModel_ date(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    date_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DateViewModel_ date(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    date_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateViewModel_ dateQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    date_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public DateViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type, so a chain of
    // calls keeps the DateViewModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public DateViewModel_ id(@Nullable Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public DateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DateViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DateViewModel_ layout(@LayoutRes int arg0) {
    // Always throws, because the view comes from buildView rather than a layout resource.
    // getDefaultLayout below throws in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DateViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public DateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DateViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DateView buildView(ViewGroup parent) {
    // The view fills the parent's width and wraps its content's height. Using MarginLayoutParams
    // means margins can be applied later.
    DateView v = new DateView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(DateView object) {
    super.bind(object);
    // The text is resolved with the view's own context at bind time, so resource dates follow that
    // context's configuration.
    object.setDate(date_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(DateView object, EpoxyModel previousModel) {
    // When there is no previous DateViewModel_ to compare against, a full bind is done instead.
    if (!(previousModel instanceof DateViewModel_)) {
      bind(object);
      return;
    }
    DateViewModel_ that = (DateViewModel_) previousModel;
    super.bind(object);
    // setDate runs only when the date data differ. For example, a previous model with the same
    // text skips the call, leaving the view untouched.
    if (date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
      object.setDate(date_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DateViewModel_ reset() {
    // Puts the model back in its freshly built state, with no listeners, no assigned bit and an
    // empty date, before EpoxyModel resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    date_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DateViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DateViewModel_ that = (DateViewModel_) o;
    // Two models that set different listener lambdas but show the same date count as equal here.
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
    if (date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. With hash h from super and only
    // onBind set, the result before the date term is 31*(31*(31*(31*h+1)))).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date_StringAttributeData != null ? date_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DateViewModel_{" +
        "date_StringAttributeData=" + date_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always spans the whole row. In a 3-column grid, for example, this returns 3 for
    // every position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every DateViewModel_ reports view type 0.
    return 0;
  }
}
