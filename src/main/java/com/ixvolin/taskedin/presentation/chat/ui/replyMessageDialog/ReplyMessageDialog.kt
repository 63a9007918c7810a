/*
 * Shows one chat message in a full-width dialog and redraws it each time a UiUserMessage arrives
 * on the injected ForwardCommunication channel. The collector in onViewCreated hides all seven
 * per-type content views. A type-specific bind method then shows one of them, fills it, and
 * refills the shared header with the avatar, sender name, receiver name from the navigation
 * arguments and the message date. Taps on the content open the image, video, map, audio player or
 * document, and taps on the quoted-message preview send that quoted message back through
 * ForwardCommunication.
 */
package com.ixvolin.taskedin.presentation.chat.ui.replyMessageDialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ReplyMessageDialogBinding
import com.ixvolin.taskedin.presentation.audioBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiVideoMessage
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The layout has one shared header and seven child message views; once the first message has been
 * collected, at most one child is visible.
 */
class ReplyMessageDialog : DialogFragment(R.layout.reply_message_dialog) {
    private val binding by viewBinding(ReplyMessageDialogBinding::bind)

    /**
     * Injected through Koin. Its channel feeds this dialog, and its send method is called when a
     * quoted-message preview is tapped.
     */
    private val forwardCommunication: ForwardCommunication by inject()

    /**
     * Only receiverName is read from the arguments, and every bind method handles it in the same
     * way.
     */
    private val navArgs by navArgs<ReplyMessageDialogArgs>()

    /**
     * Used only by the click handlers for record and audio messages.
     */
    private val audioService by audioBinding()

    /**
     * Shared by every bind method, so all seven message types show their date in the same
     * two-digit day/month, four-digit year form.
     */
    private val datePattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the fragment's lifecycleScope, so collection ends when the fragment is
        // destroyed. Until then, each later element replaces what the dialog shows.
        lifecycleScope.launch {
            // filterIsInstance drops any channel element that is not a UiUserMessage, so other
            // traffic on the shared channel never reaches the bind methods.
            forwardCommunication.channel.asFlow().filterIsInstance<UiUserMessage>().collect {
                // All content views are hidden first so that a message of a different type does
                // not leave the previous one showing underneath.
                binding.textMessageView.root.visibility = View.GONE
                binding.imageMessageView.root.visibility = View.GONE
                binding.recordMessageView.root.visibility = View.GONE
                binding.audioMessageView.root.visibility = View.GONE
                binding.videoMessageView.root.visibility = View.GONE
                binding.documentMessageView.root.visibility = View.GONE
                binding.locationMessageView.root.visibility = View.GONE
                // The when is a statement with no else branch. An unlisted UiUserMessage subtype
                // therefore leaves every content view hidden, and the header keeps its previous
                // values.
                when (it) {
                    is UiTextMessage -> bindTextMessage(it)
                    is UiImageMessage -> bindImageMessage(it)
                    is UiRecordMessage -> bindRecordMessage(it)
                    is UiAudioMessage -> bindAudioMessage(it)
                    is UiVideoMessage -> bindVideoMessage(it)
                    is UiDocumentMessage -> bindDocumentMessage(it)
                    is UiLocationMessage -> bindLocationMessage(it)
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists once super.onStart has shown the dialog. Its width is set to fill the
        // screen, and its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Text messages. The header block below is repeated in each of the seven bind methods, so any
     * change to the header has to be made in all of them.
     */
    private fun bindTextMessage(message: UiTextMessage) {
        binding.textMessageView.root.visibility = View.VISIBLE
        // replyMessage can be null, as the null-checked click handler shows, and setMessage
        // receives it unchanged.
        binding.textMessageView.textReplyMessageView.setMessage(message.replyMessage)
        binding.textMessageView.favoriteTextMessageMtv.text = message.text
        binding.textMessageView.favoriteTextMessageTimeMtv.text = message.time
        // Coil shows the default user icon when senderAvatar is null (fallback), while loading
        // (placeholder) and on failure (error), and crops the loaded image into a circle.
        binding.senderAvatarImgv.load(message.senderAvatar) {
            fallback(R.drawable.ic_default_user_icon)
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }
        // capitalize upper-cases only the first character, so "general" becomes "General". An
        // empty name stays empty.
        binding.senderNameTv.text = message.senderName.capitalize()
        // When receiverName is null, both the room name and its arrow are hidden, leaving only the
        // sender in the header.
        binding.roomNameTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomArrowTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomNameTv.text = navArgs.receiverName?.capitalize()
        // date.time is treated as epoch milliseconds and turned into a calendar day in the
        // device's time zone, so the shown day can differ between zones. For example, 0 ms in a
        // UTC zone gives 01/01/1970.
        binding.messageDateTv.text = Instant.ofEpochMilli(message.date.time)
            .atZone(ZoneId.systemDefault()).toLocalDate().format(datePattern)

        // When the message quotes nothing, tapping the preview does nothing.
        binding.textMessageView.textReplyMessageView.setOnClickListener {
            message.replyMessage?.let { onRepliedMessageClicked(it) }
        }
    }

    /**
     * Image messages. The picture is loaded from its URL, with a placeholder image shown while
     * loading and on failure.
     */
    private fun bindImageMessage(message: UiImageMessage) {
        binding.imageMessageView.root.visibility = View.VISIBLE
        binding.imageMessageView.imageReplyMessageView.setMessage(message.replyMessage)
        binding.imageMessageView.favoriteImageMessageIv.load(message.url) {
            placeholder(R.drawable.ic_placeholder_image)
            error(R.drawable.ic_placeholder_image)
        }
        binding.imageMessageView.favoriteImageMessageCaptionMtv.apply {
            // An empty caption hides the caption view instead of leaving a blank line under the
            // picture.
            visibility = if (message.text.isNotEmpty()) View.VISIBLE else View.GONE
            text = message.text
        }
        binding.imageMessageView.favoriteImageMessageTime.text = message.time

        binding.senderAvatarImgv.load(message.senderAvatar) {
            fallback(R.drawable.ic_default_user_icon)
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }

        binding.senderNameTv.text = message.senderName.capitalize()
        binding.roomNameTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomArrowTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomNameTv.text = navArgs.receiverName?.capitalize()
        binding.messageDateTv.text = Instant.ofEpochMilli(message.date.time)
            .atZone(ZoneId.systemDefault()).toLocalDate().format(datePattern)

        // Tapping the picture opens the full-size image screen with the same URL.
        binding.imageMessageView.favoriteImageMessageIv.setOnClickListener {
            findNavController().safeNavigate(
                ReplyMessageDialogDirections.actionGlobalFullSizeImageFragment(message.url)
            )
        }

        binding.imageMessageView.imageReplyMessageView.setOnClickListener {
            message.replyMessage?.let { onRepliedMessageClicked(it) }
        }
    }

    /**
     * Voice recordings carry no display name, so the fixed label "record" is passed to the audio
     * service together with the URL.
     */
    private fun bindRecordMessage(message: UiRecordMessage) {
        binding.recordMessageView.root.visibility = View.VISIBLE
        binding.recordMessageView.recordReplyMessageView.setMessage(message.replyMessage)
        binding.recordMessageView.favoriteRecordMessageTime.text = message.time
        binding.senderAvatarImgv.load(message.senderAvatar) {
            fallback(R.drawable.ic_default_user_icon)
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }

        binding.senderNameTv.text = message.senderName.capitalize()
        binding.roomNameTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomArrowTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomNameTv.text = navArgs.receiverName?.capitalize()
        binding.messageDateTv.text = Instant.ofEpochMilli(message.date.time)
            .atZone(ZoneId.systemDefault()).toLocalDate().format(datePattern)

        binding.recordMessageView.root.setOnClickListener {
            // The whole record view is the tap target. The trailing lambda shows a short "No
            // connection" snackbar on this dialog's view.
            audioService.playAndDownload(message.url, "record") {
                Snackbar.make(requireView(), "No connection", Snackbar.LENGTH_SHORT).show()
            }
        }

        binding.recordMessageView.recordReplyMessageView.setOnClickListener {
            message.replyMessage?.let { onRepliedMessageClicked(it) }
        }
    }

    /**
     * Audio files. Unlike recordings, the file's displayName is both shown on screen and passed to
     * the audio service.
     */
    private fun bindAudioMessage(message: UiAudioMessage) {
        binding.audioMessageView.root.visibility = View.VISIBLE
        binding.audioMessageView.audioReplyMessageView.setMessage(message.replyMessage)
        binding.audioMessageView.favoriteAudioMessageMtv.text = message.displayName
        binding.audioMessageView.favoriteAudioMessageMessageTimeMtv.text = message.time
        binding.senderAvatarImgv.load(message.senderAvatar) {
            fallback(R.drawable.ic_default_user_icon)
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }

        binding.senderNameTv.text = message.senderName.capitalize()
        binding.roomNameTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomArrowTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomNameTv.text = navArgs.receiverName?.capitalize()
        binding.messageDateTv.text = Instant.ofEpochMilli(message.date.time)
            .atZone(ZoneId.systemDefault()).toLocalDate().format(datePattern)

        binding.audioMessageView.root.setOnClickListener {
            audioService.playAndDownload(message.url, message.displayName) {
                Snackbar.make(requireView(), "No connection", Snackbar.LENGTH_SHORT).show()
            }
        }

        binding.audioMessageView.audioReplyMessageView.setOnClickListener {
            message.replyMessage?.let { onRepliedMessageClicked(it) }
        }
    }

    /**
     * Video messages. The thumbnail is loaded with no placeholder or error image, unlike the
     * avatar.
     */
    private fun bindVideoMessage(message: UiVideoMessage) {
        binding.videoMessageView.root.visibility = View.VISIBLE
        binding.videoMessageView.videoReplyMessageView.setMessage(message.replyMessage)
        binding.videoMessageView.videoNameTv.text = message.displayName
        binding.videoMessageView.timeMtv.text = message.time
        binding.videoMessageView.thumbnailIv.load(message.thumbnail)
        binding.senderAvatarImgv.load(message.senderAvatar) {
            fallback(R.drawable.ic_default_user_icon)
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }

        binding.senderNameTv.text = message.senderName.capitalize()
        binding.roomNameTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomArrowTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomNameTv.text = navArgs.receiverName?.capitalize()
        binding.messageDateTv.text = Instant.ofEpochMilli(message.date.time)
            .atZone(ZoneId.systemDefault()).toLocalDate().format(datePattern)

        // The tap target is backgroundImgv rather than the root view, and it opens the video
        // screen with the message URL.
        binding.videoMessageView.backgroundImgv.setOnClickListener {
            findNavController().safeNavigate(
                ReplyMessageDialogDirections.actionGlobalVideoFragment(message.url)
            )
        }

        binding.videoMessageView.videoReplyMessageView.setOnClickListener {
            message.replyMessage?.let { onRepliedMessageClicked(it) }
        }
    }

    /**
     * Location messages. The card shows the city name and time, and tapping it hands the
     * coordinates to an external map app.
     */
    private fun bindLocationMessage(message: UiLocationMessage) {
        binding.locationMessageView.root.visibility = View.VISIBLE
        binding.locationMessageView.replyMessageView.setMessage(message.replyMessage)
        // This city name is also used as the label of the map pin in onLocationClicked.
        binding.locationMessageView.cityNameMtv.text = message.locationCityName.name
        binding.locationMessageView.myLocationMessageTimeMtv.text = message.time

        binding.senderAvatarImgv.load(message.senderAvatar) {
            fallback(R.drawable.ic_default_user_icon)
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }

        binding.senderNameTv.text = message.senderName.capitalize()
        binding.roomNameTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomArrowTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomNameTv.text = navArgs.receiverName?.capitalize()
        binding.messageDateTv.text = Instant.ofEpochMilli(message.date.time)
            .atZone(ZoneId.systemDefault()).toLocalDate().format(datePattern)

        binding.locationMessageView.root.setOnClickListener {
            onLocationClicked(message)
        }

        binding.locationMessageView.replyMessageView.setOnClickListener {
            message.replyMessage?.let { onRepliedMessageClicked(it) }
        }
    }

    /**
     * Builds a geo URI centred on the point, plus a query that labels the point with the city
     * name. For latitude 48.85, longitude 2.35 and city Paris, the result is
     * geo:48.85,2.35?q=48.85%2C2.35(Paris), because Uri.encode escapes the comma but keeps the
     * parentheses.
     */
    private fun onLocationClicked(message: UiLocationMessage) {
        val uri = "geo:${message.locationLatitude.latitude},${message.locationLongitude.longitude}"
        val location = "?q=" + Uri.encode("${message.locationLatitude.latitude},${message.locationLongitude.longitude}(${message.locationCityName.name})")

        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri + location))

        // startActivity throws ActivityNotFoundException when no installed app handles the geo
        // URI. The exception is caught here and reported in a long toast.
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getString(R.string.no_app_found_to_open_this_file), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Document messages. The display name and time are shown, and the click handler chooses
     * between opening a local copy and downloading the file.
     */
    private fun bindDocumentMessage(message: UiDocumentMessage) {
        binding.documentMessageView.root.visibility = View.VISIBLE
        binding.documentMessageView.documentReplyMessageView.setMessage(message.replyMessage)
        binding.senderAvatarImgv.load(message.senderAvatar) {
            fallback(R.drawable.ic_default_user_icon)
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }
        binding.senderNameTv.text = message.senderName.capitalize()
        binding.roomNameTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomArrowTv.visibility =
            if (navArgs.receiverName != null) View.VISIBLE else View.GONE
        binding.roomNameTv.text = navArgs.receiverName?.capitalize()
        binding.messageDateTv.text = Instant.ofEpochMilli(message.date.time)
            .atZone(ZoneId.systemDefault()).toLocalDate().format(datePattern)

        binding.documentMessageView.favoriteDocumentMessageDisplayNameTv.text = message.displayName

        binding.documentMessageView.favoriteDocumentMessageTimeMtv.text = message.time

        binding.documentMessageView.root.setOnClickListener {
            onDocumentClicked(message)
        }

        binding.documentMessageView.documentReplyMessageView.setOnClickListener {
            message.replyMessage?.let { onRepliedMessageClicked(it) }
        }
    }

    /**
     * Looks for a local copy under filesDir/documents, named after the last URL segment. If the
     * file is there, it opens it in an external viewer; if not, it routes to the downloader screen
     * with that same folder name.
     */
    private fun onDocumentClicked(message: UiDocumentMessage) {
        val context = requireContext()
        // mkdir creates only this one level, which is enough because filesDir is the app's own
        // directory and Android creates it on request.
        val documentsDir = File(context.filesDir, "documents").apply {
            if (!exists()) mkdir()
        }

        // Everything after the last slash becomes the file name, so a/b/report.pdf gives
        // report.pdf. A URL with no slash is used whole, and any query string stays in the name.
        val fileName = message.url.substringAfterLast("/")
        val file = File(documentsDir, fileName)

        if (file.exists()) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The MIME type comes from the extension alone, so pdf gives application/pdf. An
                // unknown or missing extension yields null, and the intent then carries no type.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                // getUriForFile needs a provider whose authority is the package name plus
                // ".provider" and whose paths cover this folder; otherwise it throws
                // IllegalArgumentException. A content URI is used because other apps cannot read a
                // raw path into private storage.
                setDataAndType(
                    FileProvider.getUriForFile(context, "${context.packageName}.provider", file), mimeType)
                // Grants the chosen viewer read access to the content URI for this intent. Without
                // the grant, the viewer could not open the file.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            // resolveActivity checks for a handler before launching, so the no-handler case ends
            // in a toast rather than an exception.
            if (intent.resolveActivity(context.packageManager) != null) {
                startActivity(intent)
            } else {
                // This toast text is written directly in the code, while the location toast uses a
                // string resource.
                Toast.makeText(context, "No app found to open the document", Toast.LENGTH_LONG).show()
            }
        } else {
            // Not downloaded yet: fetch it into the documents folder first
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    message.url, "documents", getString(R.string.loading_document_message)
                )
            )
        }
    }

    /**
     * Passes the quoted message to the same ForwardCommunication instance whose channel this
     * dialog collects from in onViewCreated.
     */
    private fun onRepliedMessageClicked(replyMessage: UiUserMessage) {
        forwardCommunication.send(replyMessage)
    }
}
