/*
 * Builds the ended-tab state machine from the injected repository and language source and hands it
 * to the base view model, so each view model instance owns its own machine.
 */
package com.ixvolin.taskedin.presentation.screens.sent.ended

import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.presentation.screens.sent.BaseTaskGroupViewModel

class EndedTaskGroupsViewModel(
    val repository: ITaskGroupRepository,
    val langLocalDataSource: LanguageLocalDataSource
) : BaseTaskGroupViewModel(
    machine = EndedTaskGroupsStateMachine(repository, langLocalDataSource)
) {

}
