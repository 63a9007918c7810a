/*
 * Lets Epoxy model-building code add a team member row by configuring a new model through a
 * builder lambda.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports.views

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.teamMemberReportsItemView(modelInitializer: TeamMemberReportsItemViewModelBuilder.() -> Unit) {
    add(TeamMemberReportsItemViewModel_().apply(modelInitializer))
}
