/*
 * Builds the "main-server: true" header line that HostSelectionInterceptor checks for.
 */
@file:JvmName("HostSelectionInterceptorKt")

package com.ixvolin.taskedin.data.source.remote.interceptors

private const val MAIN_SERVER_HEADER = "main-server"
const val MAIN_SERVER__HEADER_VALUE = "$MAIN_SERVER_HEADER: true"
