package com.ixvolin.taskedin.presentation.screens.selectemployees

/** How many employees the picker lets the user select; an argType of the main navigation graph. */
enum class SelectEmployeesConfigurations { SINGLE_SELECTION, MULTI_SELECTION }
