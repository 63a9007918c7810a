/*
 * Three modes that decide which edit controls the to-do screen shows.
 */
package com.ixvolin.taskedin.presentation.screens.tasksToDos

enum class EditingMood {
	ENABLED, DiSABLED, UPDATING
}
