package com.ixvolin.taskedin.presentation.screens.taskDrafts.entities

import com.ixvolin.taskedin.domain.entities.DraftTask

//map ui model
fun DraftTask.toUiDraftTask() = UiDraftTask(id.id, title.title, description.value)
