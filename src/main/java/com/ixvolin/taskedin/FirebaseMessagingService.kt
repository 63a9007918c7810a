package com.ixvolin.taskedin

/**
 * Field names under which the notification type and chat room type are looked up.
 */
const val NOTIFICATION_TYPE_KEY = "NotificationTypes"
const val NOTIFICATION_CHAT_KEY = "roomType"

/**
 * Type codes are Strings, so compare them as text, not numbers. Each value must stay unique, or
 * two notification types become indistinguishable.
 */
const val UPDATE_PROGRESS_REFERENCE = "4"
const val UPDATE_RATE = "2"
const val CREATED_TASK = "1"
const val TASK_REMINDER = "10"

const val TASK_REJECTED_FOR_OWNER = "8"
const val TASK_APPROVED_REFERENCE = "14"
const val TASK_REJECTED_FOR_REFERENCE = "18"

const val UPDATE_TO_DO_OWNER = "12"
const val UPDATE_PROGRESS_OWNER = "13"
const val UPDATE_TODO_REFERENCE = "3"

const val TASK_REFERENCE_DELETED = "7"

const val TASK_APPROVED_OWNER = "6"
const val TASK_IS_ENDED = "17"

const val TASK_REQUEST = "5"
const val TASK_FOREWORD = "9"
const val UNDEFINED = "11"

const val USER_ASSIGNED_TO_MANAGER = "16"
const val SIGN_OUT = "15"

const val UPDATE_NOTIFICATION_COUNTER = "20"

const val TASK_REQUEST_REMOVED = "21"
const val TASK_STATE_IN_PROGRESS = "19"
const val TASK_GROUP_DELETED = "22"
