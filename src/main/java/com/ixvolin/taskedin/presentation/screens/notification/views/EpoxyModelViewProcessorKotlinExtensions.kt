/*
 * Lets Epoxy model building code add a notification item through a configuring builder lambda.
 */
package com.ixvolin.taskedin.presentation.screens.notification.views

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.notificationItemView(modelInitializer: NotificationItemViewModelBuilder.() -> Unit) {
  add(NotificationItemViewModel_().apply(modelInitializer))
}
