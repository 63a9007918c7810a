/*
 * Creates the in-progress view model by handing the base class a state machine built on the given
 * repository.
 */
package com.ixvolin.taskedin.presentation.screens.sent.inProgress

import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.presentation.screens.sent.BaseTaskGroupViewModel

class InProgressTaskGroupsViewModel(val repository: ITaskGroupRepository) :
    BaseTaskGroupViewModel(InProgressTaskGroupsStateMachine(repository))
