/*
 * Integer view-type constants that BaseChatAdapter returns from getItemViewType and switches on in
 * onCreateViewHolder. JvmName fixes the Java class that holds them.
 */
@file:JvmName("BaseChatAdapterKt")

package com.ixvolin.taskedin.presentation.chat.ui.chat.base

const val SERVER_MESSAGE: Int = 0

const val My_TEXT_MESSAGE: Int = 1

const val RECEIVED_TEXT_MESSAGE: Int = 2

const val My_IMAGE_MESSAGE: Int = 3

const val RECEIVED_IMAGE_MESSAGE: Int = 4

const val My_AUDIO_MESSAGE: Int = 5

const val RECEIVED_AUDIO_MESSAGE: Int = 6

const val My_DOCUMENT_MESSAGE: Int = 7

const val RECEIVED_DOCUMENT_MESSAGE: Int = 8

const val My_RECORD_MESSAGE: Int = 9

const val RECEIVED_RECORD_MESSAGE: Int = 10

const val My_VIDEO_MESSAGE: Int = 11

const val RECEIVED_VIDEO_MESSAGE: Int = 12

/**
 * Each value must stay distinct, because onCreateViewHolder matches on the raw number.
 */
const val LOADING_MORE_ITEM: Int = 13

const val MY_DELETED_MESSAGE_ITEM: Int = 14

const val RECEIVED_DELETED_MESSAGE_ITEM: Int = 15

const val MY_LOCATION_MESSAGE_ITEM: Int = 16

const val RECEIVED_LOCATION_MESSAGE_ITEM: Int = 17
