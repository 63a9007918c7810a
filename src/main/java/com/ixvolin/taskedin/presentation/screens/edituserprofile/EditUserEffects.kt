/*
 * Two effect types: ShowSnakeBar carries an Int and ShowSnakeBarWithText a plain String.
 */
package com.ixvolin.taskedin.presentation.screens.edituserprofile

sealed class EditUserEffects {
    data class ShowSnakeBar(val textRes: Int) : EditUserEffects()
    data class ShowSnakeBarWithText(val text: String) : EditUserEffects()
}
