package com.ixvolin.taskedin.presentation.screens.createTask

/**
 * Each picker has its own tag, so the five pickers can be told apart.
 */
private const val startDatePickerTag = "start_date_picker_tag"

private const val endDatePickerTag = "end_date_picker_tag"

private const val startTimePickerTag = "start_time_picker_tag"

private const val endTimePickerTag = "end_time_picker_tag"

private const val repeatEndDatePickerTag = "repeat_end_date_picker_tag"
