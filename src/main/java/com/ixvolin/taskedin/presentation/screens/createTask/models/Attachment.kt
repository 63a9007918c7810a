/*
 * Holds the display data for one attached file: its URI, name, formatted size with unit, MIME
 * type, icon and record flag.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.models

data class Attachment(
    val uri: String,
    val fileName: String,
    val fileSize: String,
    val fileSizeUnitTextRes: FileSizeUnitTextRes,
    val fileType: String,
    val fileTypeIconRes: Int,
    val isRecord:Boolean
)
