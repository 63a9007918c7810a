/*
 * Wraps AttachFileStateMachine in a StateViewModel and holds a nullable camera file for the UI.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import java.io.File

class AttachFileViewModel(machine: AttachFileStateMachine) : StateViewModel<AttachFilesState, AttachFilesAction, AttachFilesEffect>(machine) {
    var cameraFile: File? = null

}
