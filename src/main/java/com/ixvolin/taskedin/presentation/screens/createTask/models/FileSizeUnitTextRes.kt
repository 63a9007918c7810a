/*
 * Links each file size unit (bytes, kilobytes, megabytes) to the string resource used to label it.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.models

import com.ixvolin.taskedin.R

enum class FileSizeUnitTextRes(val res:Int) {
    Byte(R.string.file_size_by_bytes),
    Kilo(R.string.file_size_by_Kilo_bytes),
    Mega(R.string.file_size_by_mega_bytes),

}
