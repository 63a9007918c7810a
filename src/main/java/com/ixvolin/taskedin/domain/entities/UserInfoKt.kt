/*
 * Constants for two built-in user states, each with an id, a display label and a hex colour
 * string.
 */
@file:JvmName("UserInfoKt")

package com.ixvolin.taskedin.domain.entities

const val NO_STATE_ID = 1L
const val NO_STATE_Text = "No state"
const val NO_STATE_COLOR = "#424242"

const val CUSTOM_STATE_ID = 2L
const val CUSTOM_STATE_Text = "Custom State"
const val CUSTOM_STATE_COLOR = "#424242"
