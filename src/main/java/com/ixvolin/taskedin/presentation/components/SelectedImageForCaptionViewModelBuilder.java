/*
 * Defines the chained configuration calls for a SelectedImageForCaptionViewModel_ row. Each method
 * returns the builder, so callers can set an id, the SelectedAttachments image, a no-argument
 * select callback, lifecycle listeners and a span size in one expression.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.chat.ui.addCaption.SelectedAttachments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SelectedImageForCaptionViewModelBuilder {

    /**
     * The id overloads give alternative ways to produce the row's identity, from numbers,
     * character keys or a mix of the two.
     */
    SelectedImageForCaptionViewModelBuilder id(long id);

    SelectedImageForCaptionViewModelBuilder id(long id1, long id2);

    SelectedImageForCaptionViewModelBuilder id(CharSequence key);

    SelectedImageForCaptionViewModelBuilder id(CharSequence key1, CharSequence... keys2);

    SelectedImageForCaptionViewModelBuilder id(CharSequence key, long id);

    SelectedImageForCaptionViewModelBuilder id(Number... ids);

    /**
     * Callback with no arguments and a Unit result, fired when the image is selected.
     */
    SelectedImageForCaptionViewModelBuilder selectImageListener(Function0<Unit> selectImageListener);

    SelectedImageForCaptionViewModelBuilder image(SelectedAttachments image);

    /**
     * The bound, unbound and visibility listeners receive the concrete model and view types, not
     * the builder.
     */
    SelectedImageForCaptionViewModelBuilder onBind(OnModelBoundListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> listener);

    SelectedImageForCaptionViewModelBuilder onUnbind(OnModelUnboundListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> listener);

    SelectedImageForCaptionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> listener);

    SelectedImageForCaptionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectedImageForCaptionViewModel_, SelectedImageForCaptionView> listener);

    SelectedImageForCaptionViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
