/*
 * Adds builder functions to an Epoxy ModelCollector that create a generated model, apply the
 * caller's setup block to it, then add it.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.userCustomStateView(modelInitializer: UserCustomStateViewModelBuilder.() -> Unit) {
    add(UserCustomStateViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.userStateView(modelInitializer: UserStateViewModelBuilder.() -> Unit) {
    add(UserStateViewModel_().apply(modelInitializer))
}
