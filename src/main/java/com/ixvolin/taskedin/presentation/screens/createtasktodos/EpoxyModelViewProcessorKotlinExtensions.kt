package com.ixvolin.taskedin.presentation.screens.createtasktodos

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs before add, so the model is fully set when collected.
 */
inline fun ModelCollector.todoView(modelInitializer: TodoViewModelBuilder.() -> Unit) =
        add(TodoViewModel_().apply(modelInitializer))
