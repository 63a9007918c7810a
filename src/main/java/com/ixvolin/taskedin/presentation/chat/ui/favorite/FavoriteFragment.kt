/*
 * Shows the user's favorite chat messages, lets one be selected by long press and removed from
 * favorites, and opens each kind of message in its own way. FavoriteViewModel state flows into
 * renderState, which fills the adapter and switches the loading bar, the unfavorite button and the
 * state panel. Clicks branch on message type. Images and videos open viewer screens, and locations
 * launch a geo intent. Records, audio and documents are looked up in app storage and either played
 * or opened, or handed to the downloader screen. A record's row position is kept so the
 * PlayRecordAfterDownload effect can play it once the download finishes.
 */
package com.ixvolin.taskedin.presentation.chat.ui.favorite

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiVideoMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.SingleMessageAdapter
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.safeNavigate
import java.io.File
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks

class FavoriteFragment :
    StateFragment<FavoriteState, FavoriteActions, FavoriteEffect>(R.layout.favorite_fragment) {

    override val viewModel: FavoriteViewModel by viewModel()

    /**
     * Row of the record waiting for a download, or -1 when none has been requested. It is written
     * only in handelPlayingRecord and read in onEffect, and it is never reset, so a later effect
     * reuses the last stored row.
     */
    private var downloadedRecordPosition: Int = -1

    /**
     * Lazy, so one adapter lives as long as the fragment instance across view recreations.
     * onDestroyView only detaches it from the list.
     */
    private val adapter: SingleMessageAdapter by lazy {
        SingleMessageAdapter(
            true,
            { message, position -> onMessageClicked(message, position) },
            { message -> onRepliedMessageClicked(message) },
            { message, item -> onFavoriteMsgLongClicked(message, item) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.favoriteMessagesRv).adapter = adapter

        requireView().findViewById<ImageView>(R.id.backIv).setOnClickListener {
            findNavController().navigateUp()
        }

        // With debounce, a click is emitted only after 250 ms without another click, so a quick
        // double tap sends a single UnFavorite. Collection runs in the view lifecycle scope and
        // stops when the view is destroyed.
        requireView().findViewById<ImageView>(R.id.UnFavoriteIv).clicks()
            .debounce(250L)
            .onEach {
                // The selection is read when the click arrives, not when the listener was set up,
                // so the currently selected message is the one that gets unfavorited.
                if (currentState() != null && currentState()?.selectedMessage != null)
                    viewModel.dispatch(FavoriteActions.UnFavorite(currentState()?.selectedMessage!!))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Clearing the adapter before super lets the lazily held adapter outlive this view without
        // keeping the old RecyclerView registered on it.
        requireView().findViewById<RecyclerView>(R.id.favoriteMessagesRv).adapter = null
        super.onDestroyView()
    }

    override fun renderState(state: FavoriteState) {
        adapter.submitList(state.favoriteMessages)
        // After the list is handed over, every row is forced to rebind on each render, even when
        // the contents did not change.
        adapter.notifyDataSetChanged()

        requireView().findViewById<ProgressBar>(R.id.loadingPb).visibility =
            if (state.isLoading) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.UnFavoriteIv).visibility =
            if (state.selectedMessage != null) View.VISIBLE else View.GONE

        // stateText is a string resource id. When it is present, the state panel shows that text
        // and the list's visibility is left as it was. Otherwise the panel is hidden and the list
        // is shown.
        if (state.stateText != null) {
            requireView().findViewById<ConstraintLayout>(R.id.stateViewCl).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.stateViewTv).text =
                getString(state.stateText)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.stateViewCl).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.favoriteMessagesRv).visibility =
                View.VISIBLE
        }
    }

    /**
     * Text messages and any type not listed here do nothing when clicked.
     */
    private fun onMessageClicked(message: UiUserMessage, position: Int) {
        if (message is UiImageMessage) {
            onImageClicked(message)
        } else if (message is UiRecordMessage) {
            onRecordClicked(message, position)
        } else if (message is UiAudioMessage) {
            onAudioClicked(message)
        } else if (message is UiVideoMessage) {
            onVideoClicked(message)
        } else if (message is UiDocumentMessage) {
            onDocumentClicked(message)
        } else if (message is UiLocationMessage) {
            onLocationClicked(message)
        } else if (message is UiTextMessage) {

        }
    }

    /**
     * A long press toggles the selection by equality with the selected message. For example, with
     * A selected, a long press on B tints B's row and dispatches SelectMessage(B), while A's row
     * background is not changed here. A second long press on B turns its row white and dispatches
     * UnSelectMessage(B).
     */
    private fun onFavoriteMsgLongClicked(message: UiUserMessage, item: View) {
        if (message != currentState()?.selectedMessage) {
            item.setBackgroundResource(
                R.color.selectedFavoriteMessagesBackgroundColor
            )
            viewModel.dispatch(FavoriteActions.SelectMessage(message))
        } else {
            item.setBackgroundResource(R.color.white)
            viewModel.dispatch(FavoriteActions.UnSelectMessage(message))
        }
    }

    private fun onRepliedMessageClicked(message: UiUserMessage) {
    }

    private fun onLocationClicked(message: UiLocationMessage) {
        // Builds a geo URI whose query puts a labelled pin at the same point. For example,
        // latitude 30.1, longitude 31.2 and city Town give geo:30.1,31.2?q=30.1%2C31.2(Town),
        // because Uri.encode escapes the comma and leaves the parentheses as they are.
        val uri = Uri.parse(
            "geo:" + message.locationLatitude.latitude + "," + message.locationLongitude.longitude +
                    "?q=" + Uri.encode(
                "${message.locationLatitude.latitude},${message.locationLongitude.longitude}" +
                        "(${message.locationCityName.name})"
            )
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // startActivity throws ActivityNotFoundException when no installed app handles geo URIs,
        // and that case is shown as a toast.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getString(R.string.no_app_found_to_open_this_file), Toast.LENGTH_LONG).show()
        }

    }

    private fun onVideoClicked(message: UiVideoMessage) {
        findNavController()
            .safeNavigate(
                MainNavigationDirections.actionGlobalVideoFragment(
                    message.url
                )
            )
    }

    private fun onImageClicked(message: UiImageMessage) {
        findNavController()
            .safeNavigate(
                MainNavigationDirections.actionGlobalFullSizeImageFragment(
                    message.url
                )
            )
    }

    private fun onRecordClicked(message: UiRecordMessage, position: Int) {
        handelPlayingRecord(
            filePath = "records",
            fileUrl = message.url,
            loadingMessage = getString(R.string.loading_record_message),
            position = position
        )
    }

    private fun handelPlayingRecord(
        fileUrl: String,
        filePath: String,
        loadingMessage: String,
        position: Int,

        ) {
        val dir = File(requireContext().filesDir, filePath)
        if (!dir.exists()) {
            // mkdir creates only one level, and that is enough because filesDir is the parent.
            dir.mkdir()
        }

        // Two URLs that end in the same segment resolve to the same cached file.
        val fileName: String = fileUrl.substringAfterLast("/")
        val file = File(dir, fileName)

        if (file.exists()) {
            val authority: String = requireContext().packageName
            val fileUri: Uri =
                FileProvider.getUriForFile(requireContext(), "${authority}.provider", file)
            viewModel.playRecord(fileUri, position = position)
        } else {
            // Stored before navigating because the download result arrives later through onEffect,
            // which needs this row to play the record.
            downloadedRecordPosition = position
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    fileUrl,
                    filePath,
                    loadingMessage,
                    false
                )
            )
        }
    }

    private fun onAudioClicked(message: UiAudioMessage) {
        downloadAndOpenFile(
            filePath = "audio",
            fileUrl = message.url,
            loadingMessage = getString(R.string.loading_audio_message)
        )
    }

    private fun onDocumentClicked(message: UiDocumentMessage) {
        downloadAndOpenFile(
            filePath = "documents",
            fileUrl = message.url,
            loadingMessage = getString(R.string.loading_document_message)
        )
    }

    /**
     * Uses the same cache lookup as records, but a cached file is opened in an external app
     * instead of the in-app player. Audio and documents use separate subdirectories.
     */
    private fun downloadAndOpenFile(
        fileUrl: String,
        filePath: String,
        loadingMessage: String
    ) {

        //  Prepare the directory
        val dir = File(requireContext().filesDir, filePath)
        if (!dir.exists()) {
            dir.mkdir()
        }

        //  Extract file name from URL
        val fileName: String = fileUrl.substringAfterLast("/")
        val file = File(dir, fileName)

        // An existing file is opened directly. A missing one goes to the downloader, and the user
        // has to click again after the download to open it.
        if (file.exists()) {
            // File exists → Open it
            val intent = Intent(Intent.ACTION_VIEW)
            // Returns null for an unknown extension, and then the intent carries no type.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)

            val authority = "${requireContext().packageName}.provider"
            val fileUri = FileProvider.getUriForFile(requireContext(), authority, file)

            intent.setDataAndType(fileUri, mimeType)
            // Plain assignment replaces every other flag. The read grant lets the receiving app
            // open the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            // Checking for a handler before startActivity avoids the exception that the location
            // path catches instead.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(),
                    "No app found to open this file",
                    Toast.LENGTH_LONG
                ).show()
            }

        } else {
            // File doesn't exist → Navigate to the downloader
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    documentUrl = fileUrl,
                    filePath = filePath,
                    loadingMessage = loadingMessage
                )
            )
        }
    }

    /**
     * InitPlayer is ignored here. PlayRecordAfterDownload plays the downloaded URI at the row
     * stored before navigation, or at -1 if no record download was started from this fragment.
     */
    override fun onEffect(effect: FavoriteEffect) {
        when (effect) {
            is FavoriteEffect.InitPlayer -> {}
            is FavoriteEffect.PlayRecordAfterDownload -> {
                viewModel.playRecord(effect.uri, position = downloadedRecordPosition)
            }
        }
    }
}
