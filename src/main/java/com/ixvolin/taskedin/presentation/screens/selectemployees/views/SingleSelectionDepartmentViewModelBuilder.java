package com.ixvolin.taskedin.presentation.screens.selectemployees.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.selectemployees.DepartmentUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for the SingleSelectionDepartmentViewModel_ model.
 */
public interface SingleSelectionDepartmentViewModelBuilder {

    /**
     * @param id The model id to use. If you have another model in the same EpoxyController
     * that uses this id it will cause problems.
     */
    SingleSelectionDepartmentViewModelBuilder id(long id);

    /**
     * @param id The model id to use. If you have another model in the same EpoxyController
     * that uses this id it will cause problems.
     * @param key If another model in the same controller has the same id another unique
     * identifier is required. This key only has to be unique amongst models with the same id.
     */
    SingleSelectionDepartmentViewModelBuilder id(long id, long key);

    /**
     * @param id The model id to use. If you have another model in the same EpoxyController
     * that uses this id it will cause problems.
     */
    SingleSelectionDepartmentViewModelBuilder id(CharSequence id);

    /**
     * @param id A string id to use.
     * If another model in the same EpoxyController has the same id (the same default id, or the
     * same id assigned to this call) it will cause problems.
     * @param key If another model in the same controller has the same id another unique
     * identifier is required. This key only has to be unique amongst models with the same id.
     */
    SingleSelectionDepartmentViewModelBuilder id(CharSequence id, long key);

    /**
     * @param id The model id to use. If another model in the same controller has the same id it will cause problems.
     * @param keys If another model in the same controller has the same id other unique
     * identifiers are required. These keys only have to be unique amongst models with the same id.
     */
    SingleSelectionDepartmentViewModelBuilder id(CharSequence id, CharSequence... keys);

    /**
     * @param ids Used to generate an ID that is unique for this model.
     * If another model in the same EpoxyController uses the same ids, it will cause problems.
     */
    SingleSelectionDepartmentViewModelBuilder id(Number... ids);

    /**
     * Get notified when the model is bound to the view
     */
    SingleSelectionDepartmentViewModelBuilder onBind(OnModelBoundListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> listener);

    /**
     * Get notified when the model is unbound from the view
     */
    SingleSelectionDepartmentViewModelBuilder onUnbind(OnModelUnboundListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> listener);

    /**
     * Get notified when the model's view's visibility state changes
     */
    SingleSelectionDepartmentViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> listener);

    /**
     * Get notified when the visible part of the model's view changes
     */
    SingleSelectionDepartmentViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> listener);

    /**
     * Set a parameter that allows you to override the default spanSize for this model.
     */
    SingleSelectionDepartmentViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the department to show. The model compares it with DepartmentUi.equals and hashCode, so
     * those decide whether a rebind pushes a new value to the view. Passing null stores null and
     * clears any earlier value. Setting it also marks the department attribute as assigned.
     */
    SingleSelectionDepartmentViewModelBuilder department(DepartmentUi department);

    /**
     * Sets the callback run when the row is clicked. Only whether it is null or non-null takes
     * part in equality and in partial rebinds. Replacing one non-null callback with another
     * therefore does not count as a change. Unbinding always resets the view's callback to null.
     */
    SingleSelectionDepartmentViewModelBuilder onClickListener(Function0<Unit> onClickListener);
}
