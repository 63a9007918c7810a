/*
 * Length limits shared by the authentication input checks. The JvmName keeps the Java-facing class
 * named CommonKt.
 */
@file:JvmName("CommonKt")

package com.ixvolin.taskedin.presentation.screens.authentication

const val MINIMUM_PASSWORD_LENGTH = 6

const val MINIMUM_MANAGER_CODE_LENGTH = 6

const val MAXIMUM_MANAGER_CODE_LENGTH = 100
