/*
 * Defines the fixed id that LocalConfigurations uses as its default primary key.
 */
@file:JvmName("LocalConfigurationsKt")

package com.chat.firebaseimpl.entites

const val Local_Chat_Configurations_Id: Long = 1L
