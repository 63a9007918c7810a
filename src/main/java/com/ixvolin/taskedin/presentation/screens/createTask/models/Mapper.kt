/*
 * Turns raw file data into an `Attachment`: it picks an icon from the MIME type's top-level part
 * and scales the byte count into a size string of at most two decimals, paired with the matching
 * unit.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.models

import com.ixvolin.taskedin.R

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.pow

fun mapToAttachment(
    uri: String,
    fileName: String,
    fileSize: Long,
    fileType: String,
    isRecord: Boolean
): Attachment {

    // Only the text before the first slash is compared, so "image/png" gets the photo icon; a type
    // with no slash is compared whole.
    val fileTypeIcon = when (fileType.substringBefore("/")) {
        "image" -> R.drawable.ic_attachment_photo
        "audio" -> R.drawable.ic_attachment_audiotrack
        "video" -> R.drawable.ic_attachment_movie
        else ->R.drawable.ic_attach
    }

    val decimalFormat = DecimalFormat("#.##").apply {
        // CEILING rounds up, so 1025 bytes gives 1.0009765625 KB and is shown as "1.01".
        roundingMode = RoundingMode.CEILING
    }

    // Sizes from 1024 to 1048575 are shown in KB and sizes from 1048576 up in MB; anything
    // smaller, including zero or negatives, stays in bytes.
    val (sizeNunber, sizeUnit) = when (fileSize) {
        in 1024L..(2.0.pow(20).toLong()-1) -> {
            val kiloByte=fileSize/1024.0
            decimalFormat.format(kiloByte) to FileSizeUnitTextRes.Kilo
        }

        in (2.0.pow(20)).toLong()..Long.MAX_VALUE -> {
            val megaByte=fileSize / 2.0.pow(20)
            decimalFormat.format(megaByte) to FileSizeUnitTextRes.Mega
        }

        else -> decimalFormat.format(fileSize) to FileSizeUnitTextRes.Byte
    }
    return Attachment(
        uri = uri,
        fileName = fileName,
        fileSize = sizeNunber,
        fileSizeUnitTextRes =sizeUnit,
        fileType = fileType,
        fileTypeIconRes = fileTypeIcon,
        isRecord =isRecord
    )
}
