/*
 * Declares a file-private constant holding the same entity type string that FetchRequest presets.
 */
@file:JvmName("FetchRequestKt")

package com.ixvolin.taskedin.data.source.remote.entites

private const val ENTITY_TYPE = "RequestTask"
