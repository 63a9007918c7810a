/*
 * Shows a bottom sheet of attachment sources: camera photo, gallery images, audio, video files,
 * documents and recorded video. Each click starts an activity-result launcher. Its callback turns
 * the returned URIs into MediaMessageWithCaptionTypes entries and hands them to the injected
 * ForwardCommunication, then navigates to the caption screen with the room arguments and a
 * MediaTypes value. Videos also get a thumbnail bitmap saved as a PNG, so each Video entry carries
 * two URIs. When the view model emits SendMessage, the sheet posts a fragment result and closes.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.chat.core.entities.MediaTypes
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ChatRoomAttachmentOptionLayoutBinding
import com.ixvolin.taskedin.presentation.createImageFile
import com.ixvolin.taskedin.presentation.flowredux.StateBottomSheetDialogFragment
import com.ixvolin.taskedin.util.CapturePicture
import com.ixvolin.taskedin.util.CaptureVideo
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.FileOutputStream

class AttachFileFragment :
    StateBottomSheetDialogFragment<AttachFilesState, AttachFilesAction, AttachFilesEffect>(R.layout.chat_room_attachment_option_layout) {
    /**
     * The communication key is the fragment-result request key, and the bundle key holds the
     * boolean true sent in onEffect.
     */
    companion object {
        const val FINISH_ATTACH_FILE_COMMUNICATION_KEY = "FINISH_ATTACH_FILE_COMMUNICATION_KEY"
        const val FINISH_ATTACH_FILE_BUNDLE_KEY = "FINISH_ATTACH_FILE_BUNDLE_KEY"
    }

    /**
     * Injected by Koin. Every launcher callback that proceeds sends its attachment list here
     * before navigating, so the list is in place when the caption screen opens.
     */
    private val forwardCommunication: ForwardCommunication by inject()
    private val binding: ChatRoomAttachmentOptionLayoutBinding by viewBinding(
        ChatRoomAttachmentOptionLayoutBinding::bind
    )
    /**
     * roomId, roomType, replyMessageId and roomTitle are passed unchanged, in this order, to every
     * caption navigation below.
     */
    private val navArgs by navArgs<AttachFileFragmentArgs>()
    override val viewModel: AttachFileViewModel by viewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.capturePhototCl.setOnClickListener {
            onCameraClicked()
        }
        binding.galleryCl.setOnClickListener {
            onGalleryClicked()
        }
        binding.audioCl.setOnClickListener {
            onAudioClicked()
        }
        binding.videoCl.setOnClickListener {
            onVideoClicked()
        }
        binding.documentCl.setOnClickListener {
            onDocumentClicked()
        }
        binding.captureVideoCl.setOnClickListener {
            onCaptureVideoClicked()
        }
        binding.sendLocationCl.setOnClickListener {
        }
    }


    /**
     * The photo entry was already sent in onCameraClicked, so a successful capture only navigates
     * with IMAGE. A cancelled or failed capture sends an empty list after that one-item list and
     * stays on the sheet.
     */
    private val capturePicture =
        registerForActivityResult(CapturePicture()) { isSuccess ->
            if (isSuccess) {
                findNavController().safeNavigate(
                    AttachFileFragmentDirections.actionAttachFileFragmentToAddCaptionFragment(
                        navArgs.roomId,
                        navArgs.roomType,
                        navArgs.replyMessageId,
                        navArgs.roomTitle,
                        MediaTypes.IMAGE
                    )
                )
            } else {
                forwardCommunication.send(listOf<MediaMessageWithCaptionTypes>())
            }

        }

    /**
     * A null or empty result, as when the picker is cancelled, returns without sending or
     * navigating. Otherwise each URI string becomes one Document entry, and the list keeps the
     * picker's order.
     */
    private val getDocuments =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { list ->
            if (list.isNullOrEmpty()) return@registerForActivityResult
            forwardCommunication.send(list.map {
                MediaMessageWithCaptionTypes.Document(
                    it.toString()
                )
            })
            findNavController().safeNavigate(
                AttachFileFragmentDirections.actionAttachFileFragmentToAddCaptionFragment(
                    navArgs.roomId,
                    navArgs.roomType,
                    navArgs.replyMessageId,
                    navArgs.roomTitle,
                    MediaTypes.DOCUMENT
                )
            )
        }

    /**
     * Receives one URI or null, and a null result does nothing. Any exception inside the try is
     * swallowed, which skips both the send and the navigation. If no thumbnail can be saved, an
     * empty list is still sent and the caption screen still opens.
     */
    private val captureVideo =
        registerForActivityResult(CaptureVideo()) { uri ->
            val list = mutableListOf<MediaMessageWithCaptionTypes>()
            uri?.let {
                try {
                    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            // On API 29 and above, the platform thumbnail is requested at 600x600,
                            // and any exception falls through to the frame grab.
                            requireContext().contentResolver.loadThumbnail(
                                it,
                                Size(600, 600),
                                null
                            )
                        } catch (ex: Exception) {
                            // Unlike the loop in getVideo, a retriever failure here is not caught
                            // locally, so it reaches the outer catch and the whole callback stops.
                            MediaMetadataRetriever().run {
                                setDataSource(context, it)
                                frameAtTime
                            }
                        }
                    } else {
                        MediaMetadataRetriever().run {
                            setDataSource(context, it)
                            frameAtTime
                        }
                    }
                    // The entry is added only when both a frame and a saved thumbnail exist, so
                    // the list holds either one Video or nothing.
                    bitmap?.let {
                        val thumbnailUri = onVideoSelected(it)
                        thumbnailUri?.let {
                            list.add(
                                MediaMessageWithCaptionTypes.Video(
                                    uri.toString(), thumbnailUri.toString()
                                )
                            )
                        }
                    }
                    forwardCommunication.send(list)
                    findNavController().safeNavigate(
                        AttachFileFragmentDirections.actionAttachFileFragmentToAddCaptionFragment(
                            navArgs.roomId,
                            navArgs.roomType,
                            navArgs.replyMessageId,
                            navArgs.roomTitle,
                            MediaTypes.VIDEO
                        )
                    )
                } catch (e: Exception) {

                }
            }

        }

    /**
     * Each picked video is handled on its own, and a video is dropped when no thumbnail can be
     * made for it. For example, if 3 files are picked and one cannot be read, a list of 2 is sent.
     * If every file fails, an empty list is still sent and navigation still happens.
     */
    private val getVideo =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            val list = mutableListOf<MediaMessageWithCaptionTypes>()
            uris?.let {
                // A cancelled picker returns an empty list, which ends the callback with no send
                // and no navigation.
                if (it.isNullOrEmpty()) return@registerForActivityResult
                for (uri in it) {
                    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            requireContext().contentResolver.loadThumbnail(
                                uri,
                                Size(600, 600),
                                null
                            )
                        } catch (ex: Exception) {
                            // A video the retriever cannot read either gets no thumbnail, so it is
                            // left out below.
                            MediaMetadataRetriever().run {
                                try {
                                    setDataSource(context, uri)
                                    frameAtTime
                                } catch (e: Exception) {
                                    null
                                }
                            }
                        }
                    } else {
                        MediaMetadataRetriever().run {
                            try {
                                setDataSource(context, uri)
                                frameAtTime
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                    // The inner let renames its value to it1 because it already refers to the
                    // bitmap, while uri remains the loop's video URI.
                    bitmap?.let {
                        val thumbnailUri = onVideoSelected(it)
                        thumbnailUri?.let { it1 ->
                            list.add(
                                MediaMessageWithCaptionTypes.Video(

                                    uri.toString(),
                                    it1.toString()
                                )
                            )
                        }
                    }

                }
                forwardCommunication.send(list)
                findNavController().safeNavigate(
                    AttachFileFragmentDirections.actionAttachFileFragmentToAddCaptionFragment(
                        navArgs.roomId,
                        navArgs.roomType,
                        navArgs.replyMessageId,
                        navArgs.roomTitle,
                        MediaTypes.VIDEO
                    )
                )
            }
        }

    // Saves the video thumbnail as a PNG file and returns its file URI, or null on failure
    private fun onVideoSelected(bitmap: Bitmap): Uri? {
        // createImageFile runs outside the try, so a failure there propagates to the caller
        // instead of returning null. In captureVideo the outer catch absorbs it, but nothing in
        // the getVideo loop does.
        val file = createImageFile()
        try {
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            // The content URI from getUriForFile is discarded. The call can still throw if the
            // file lies outside the provider's configured paths, and in that case the function
            // returns null.
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
            return Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Works like getDocuments, but builds Audio entries and navigates with AUDIO.
     */
    private val getAudio =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { list ->
            if (list.isNullOrEmpty()) return@registerForActivityResult
            forwardCommunication.send(list.map {
                MediaMessageWithCaptionTypes.Audio(
                    it.toString()
                )
            })
            findNavController().safeNavigate(
                AttachFileFragmentDirections.actionAttachFileFragmentToAddCaptionFragment(
                    navArgs.roomId,
                    navArgs.roomType,
                    navArgs.replyMessageId,
                    navArgs.roomTitle,
                    MediaTypes.AUDIO
                )
            )
        }
    /**
     * Works like getDocuments, but builds Image entries and navigates with IMAGE.
     */
    private val pickImages =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { list ->
            if (list.isNullOrEmpty()) return@registerForActivityResult
            forwardCommunication.send(list.map {
                MediaMessageWithCaptionTypes.Image(
                    it.toString()
                )
            })
            findNavController().safeNavigate(
                AttachFileFragmentDirections.actionAttachFileFragmentToAddCaptionFragment(
                    navArgs.roomId,
                    navArgs.roomType,
                    navArgs.replyMessageId,
                    navArgs.roomTitle,
                    MediaTypes.IMAGE
                )
            )
        }


    private fun onCaptureVideoClicked() {
        captureVideo.launch(null)
    }


    private fun onDocumentClicked() {
        // Accepts any MIME type.
        getDocuments.launch("*/*")
    }


    private fun onVideoClicked() {
        // Only MP4 files are offered, so other video formats cannot be picked here.
        getVideo.launch("video/mp4")
    }

    private fun onAudioClicked() {
        // Only audio/mpeg files are offered.
        getAudio.launch("audio/mpeg")
    }

    private fun onGalleryClicked() {
        pickImages.launch(
            "image/*"
        )
    }

    /**
     * The content URI is created and sent before the camera starts, so the capture callback does
     * not need the path again. The file is kept in the view model, which survives configuration
     * changes while the camera is open.
     */
    private fun onCameraClicked() {
        val file = createImageFile()
        viewModel.cameraFile = file
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            file
        )
        forwardCommunication.send(listOf(MediaMessageWithCaptionTypes.Image(photoUri.toString())))
        capturePicture.launch(
            photoUri
        )

    }

    override fun renderState(state: AttachFilesState) {

    }

    /**
     * The result is set before navigateUp. A listener registered under the communication key
     * receives true once its lifecycle is started again.
     */
    override fun onEffect(effect: AttachFilesEffect) {
        when (effect) {
            is AttachFilesEffect.SendMessage -> {
                setFragmentResult(
                    FINISH_ATTACH_FILE_COMMUNICATION_KEY, bundleOf(
                        FINISH_ATTACH_FILE_BUNDLE_KEY to true
                    )
                )
                findNavController().navigateUp()
            }
        }
    }

    private fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
