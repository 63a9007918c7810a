/*
 * Holds the camera output URI from the moment capture launches until its callback runs.
 */
package com.ixvolin.taskedin.presentation.screens.imagepicker

import android.net.Uri
import androidx.lifecycle.ViewModel

class ImagePickerViewModel : ViewModel() {

    var photoUri: Uri? = null

}
