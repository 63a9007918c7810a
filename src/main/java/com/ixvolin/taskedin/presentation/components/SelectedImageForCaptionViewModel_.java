/*
 * Wraps a SelectedImageForCaptionView in an Epoxy model so a list can show one selected attachment
 * with a tap callback. Callers set the image and selectImageListener through chained setters, each
 * of which calls onMutation before storing the value. Epoxy then calls buildView to create the
 * view, bind to push both values onto it, and unbind to clear the listener. equals and hashCode
 * compare the image by value but the listeners only by whether they are null, and the two-argument
 * bind uses the same rule to skip setters that would not change anything.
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
import com.ixvolin.taskedin.presentation.chat.ui.addCaption.SelectedAttachments;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model for Epoxy that hosts SelectedImageForCaptionView.
 */
public class SelectedImageForCaptionViewModel_ extends EpoxyModel<SelectedImageForCaptionView>
    implements GeneratedModel<SelectedImageForCaptionView>, SelectedImageForCaptionViewModelBuilder {
  private OnModelBoundListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes have been assigned: image(...) sets bit 0 and reset() clears every
   * bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private SelectedAttachments image_SelectedAttachments;

  /**
   * Stays null until a listener is supplied; bind passes null to the view unchanged.
   */
  private Function0<Unit> selectImageListener_Function0 = null;

  @Override
  public SelectedImageForCaptionView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated from a resource, which is why layout(int)
    // and getDefaultLayout throw.
    SelectedImageForCaptionView v = new SelectedImageForCaptionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectedImageForCaptionView object,
      final int position) {
  }

  @Override
  public void bind(SelectedImageForCaptionView object) {
    super.bind(object);
    object.setSelectImageListener(selectImageListener_Function0);
    object.setImage(image_SelectedAttachments);
  }


  @Override
  public void bind(SelectedImageForCaptionView object, EpoxyModel previousModel) {
    // A previous model of another type gives no state to compare against, so a full bind runs
    // instead.
    if (!(previousModel instanceof SelectedImageForCaptionViewModel_)) {
      bind(object);
      return;
    }
    SelectedImageForCaptionViewModel_ that = (SelectedImageForCaptionViewModel_) previousModel;
    super.bind(object);
    // The listener is reapplied only when it changes between null and non-null; a change from one
    // non-null listener to another does not reach the view on this path.
    if ((selectImageListener_Function0 == null) != (that.selectImageListener_Function0 == null)) {
      object.setSelectImageListener(selectImageListener_Function0);
    }
    // This is a null-safe equality test: if the new image is null and the old one was not,
    // setImage(null) is still called so the view drops the old image.
    if (image_SelectedAttachments != null ? !image_SelectedAttachments.equals(that.image_SelectedAttachments) : that.image_SelectedAttachments != null) {
      object.setImage(image_SelectedAttachments);
    }
  }

  @Override
  public void handlePostBind(SelectedImageForCaptionView object, int position) {
    // Runs after bind, so the bound listener sees the view with both properties already applied,
    // along with its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SelectedImageForCaptionViewModel_ onBind(
      OnModelBoundListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> listener) {
    // Lets Epoxy reject changes to a model that has already been added to a controller; the same
    // call precedes every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectedImageForCaptionView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The unbound listener runs while the view still holds this model's click handler.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the handler stops a recycled view from invoking this model's callback once it shows
    // other data.
    object.setSelectImageListener(null);
  }

  @Override
  public SelectedImageForCaptionViewModel_ onUnbind(
      OnModelUnboundListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SelectedImageForCaptionView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener runs before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectedImageForCaptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectedImageForCaptionView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectedImageForCaptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ image(SelectedAttachments image) {
    // Marks the image as assigned before onMutation runs, so the bit is set even if the mutation
    // check throws.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.image_SelectedAttachments = image;
    return this;
  }

  public SelectedAttachments image() {
    return image_SelectedAttachments;
  }

  @Override
  public SelectedImageForCaptionViewModel_ selectImageListener(
      Function0<Unit> selectImageListener) {
    onMutation();
    this.selectImageListener_Function0 = selectImageListener;
    return this;
  }

  public Function0<Unit> selectImageListener() {
    return selectImageListener_Function0;
  }

  @Override
  public SelectedImageForCaptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ layout(int layoutRes) {
    // Views built in code have no layout resource, so any attempt to set one fails immediately.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectedImageForCaptionViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedImageForCaptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the item always fills a whole row; in a 3-span grid it takes
    // all 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SelectedImageForCaptionViewModel_ reset() {
    // Resets every field this class adds, including the assigned-attribute bits, before the base
    // class resets its own state such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image_SelectedAttachments = null;
    selectImageListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SelectedImageForCaptionViewModel_)) return false;
    if (!super.equals(o)) return false;
    SelectedImageForCaptionViewModel_ that = (SelectedImageForCaptionViewModel_) o;
    // Listeners are compared only by presence, so two models with different non-null listeners are
    // still equal and Epoxy's diff reports no change for them.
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
    // Only the image is compared by value, using SelectedAttachments.equals, with two null images
    // counting as equal.
    if (image_SelectedAttachments != null ? !image_SelectedAttachments.equals(that.image_SelectedAttachments) : that.image_SelectedAttachments != null) {
      return false;
    }
    if ((selectImageListener_Function0 == null) != (that.selectImageListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, which keeps equal models hashing equally. For
    // example, two models with the same id and image and any non-null listeners produce the same
    // hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null image contributes 0; otherwise its own hashCode is folded in, matching the value
    // comparison used in equals.
    result = 31 * result + (image_SelectedAttachments != null ? image_SelectedAttachments.hashCode() : 0);
    result = 31 * result + (selectImageListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the image is printed, since listener objects carry no readable state; the base class
    // output follows the closing brace.
    return "SelectedImageForCaptionViewModel_{"
        + "image_SelectedAttachments=" + image_SelectedAttachments
        + "}"
        + super.toString();
  }
}
