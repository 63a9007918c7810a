/*
 * Holds a duration split into whole days, hours and minutes.
 */
package com.ixvolin.taskedin.presentation

data class DurationValues(val days: Int, val hours: Int, val minutes: Int)
