package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

/**
 * Default paging values for requests: the first page starts at offset 0 and asks for 15 items.
 */
const val REQUESTS_DEFAULT_OFFSET = 0L
const val REQUESTS_DEFAULT_Limit = 15L
