/*
 * Let a ModelCollector declare rows inline. Each helper creates a fresh model, runs the caller's
 * builder block on it to set its properties, and then adds it to the collector.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline, these helpers create no function object for the lambda.
 */
inline fun ModelCollector.departmentView(
    modelInitializer: DepartmentViewModelBuilder.() -> Unit
): Unit
        = add(DepartmentViewModel_().apply(modelInitializer))

inline fun ModelCollector.selectedEmployeeView(
    modelInitializer: SelectedEmployeeViewModelBuilder.() -> Unit
): Unit
        = add(SelectedEmployeeViewModel_().apply(modelInitializer))

inline fun ModelCollector.separatorView(
    modelInitializer: SeparatorViewModelBuilder.() -> Unit
): Unit
        = add(SeparatorViewModel_().apply(modelInitializer))

inline fun ModelCollector.singleSelectionDepartmentView(
    modelInitializer: SingleSelectionDepartmentViewModelBuilder.() -> Unit
): Unit
        = add(SingleSelectionDepartmentViewModel_().apply(modelInitializer))
