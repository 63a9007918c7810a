/*
 * Groups an uploaded file's path, type and name into one value.
 */
package com.ixvolin.taskedin.domain.entities

data class UploadedAttachment(
        val filePath: FilePath,
        val fileType: FileType,
        val fileName: FileName,
)
