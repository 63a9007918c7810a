/*
 * Binds TeamHierarchyStateMachine to the generic StateViewModel, typed by this screen's state,
 * actions and effects.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class TeamHierarchyViewModel(
  stateMachine: TeamHierarchyStateMachine,
) : StateViewModel<TeamHierarchyState, TeamHierarchyActions, TeamHierarchyEffects>(stateMachine)
