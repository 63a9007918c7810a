/*
 * Declares chainable setters for configuring an employee row: an id given in several key forms,
 * the EmployeeUi to show, a check callback, bind, unbind and visibility listeners typed to
 * EmployeeViewModel_ and EmployeeView, and a span-size override. Each method returns the builder,
 * so calls can be chained.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EmployeeViewModelBuilder {

    EmployeeViewModelBuilder id(CharSequence key);

    EmployeeViewModelBuilder id(long id);

    EmployeeViewModelBuilder id(long id, long id2);

    EmployeeViewModelBuilder id(CharSequence key, long id2);

    EmployeeViewModelBuilder id(CharSequence key, CharSequence... id2);

    EmployeeViewModelBuilder id(Number... ids);

    EmployeeViewModelBuilder employee(EmployeeUi employee);

    /**
     * The callback takes no arguments and returns Unit, so it carries no employee data; the
     * caller's lambda must capture which employee was checked.
     */
    EmployeeViewModelBuilder checkEmployeeListener(Function0<Unit> checkEmployeeListener);

    EmployeeViewModelBuilder onBind(OnModelBoundListener<EmployeeViewModel_, EmployeeView> listener);

    EmployeeViewModelBuilder onUnbind(OnModelUnboundListener<EmployeeViewModel_, EmployeeView> listener);

    EmployeeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmployeeViewModel_, EmployeeView> listener);

    EmployeeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmployeeViewModel_, EmployeeView> listener);

    EmployeeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
