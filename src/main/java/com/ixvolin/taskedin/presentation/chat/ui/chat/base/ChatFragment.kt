/*
 * Runs one chat room screen: it shows the room's messages in a list fed by ChatViewModel state,
 * sends text and voice messages, and reports typing and recording indications. User input is
 * turned into BaseChatAction values passed to viewModel.dispatch, and each resulting ChatState is
 * drawn again in full by renderState; one-shot BaseChatEffect values arrive in onEffect. Clicks on
 * messages open images, video, maps or files, and long presses open a menu for copy, reply,
 * forward, favorite, delete and share. ChatSdk is told when the room is opened, resumed, paused
 * and closed. downloadedRecordPosition carries a voice message's list position from the moment its
 * download starts until the PlayRecordAfterDownload effect arrives.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.Manifest
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import coil.load
import coil.transform.CircleCropTransformation
import com.chat.core.contracts.IRoomManager
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.Indication
import com.chat.core.entities.UserIndication
import com.chat.firebaseimpl.ChatSdk
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiDeletedMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMediaMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiVideoMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.comman.OnLoadMoreListener
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessagesDao
import com.ixvolin.taskedin.presentation.components.RecordingComponent
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.showSoftInput
import com.vanniktech.emoji.EmojiPopup
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File
import kotlin.math.abs

/**
 * The fragment is its own TextWatcher for the message field, so each edit updates the send button
 * and the typing indication.
 */
class ChatFragment :
    StateFragment<ChatState, BaseChatAction, BaseChatEffect>(R.layout.chat_fragment),
    TextWatcher {
    /**
     * Supplies roomId, roomTitle, roomImage, roomType and receiptUserId; a roomType of "group"
     * switches the toolbar click, the subtitle text and the default picture.
     */
    internal val navArgs: ChatFragmentArgs by navArgs()
    internal val userManager: IUserManager by inject()
    /**
     * Resolved lazily with the room id as its injection parameter, so navArgs must be readable
     * before the first access.
     */
    internal val roomManager: IRoomManager by inject { parametersOf(navArgs.roomId) }
    private val unreadMessagesDao: UnreadMessagesDao by inject()
    internal val forwardCommunication: ForwardCommunication by inject()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * When permission is granted it hides the keyboard and dispatches the Recording indication,
     * which starts the recording flow. When permission is denied it only shows a toast and
     * dispatches nothing.
     */
    private val recordPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                val editText = requireView().findViewById<EditText>(R.id.emojiEt)
                hideSoftInput(editText)
                viewModel.dispatch(BaseChatAction.Indicate(Indication.Recording))
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.record_permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * The receipt user id and the room id are passed as parameters in that order, so the view
     * model's definition must expect them in the same order.
     */
    override val viewModel: ChatViewModel by viewModel {
        parametersOf(
            navArgs.receiptUserId,
            navArgs.roomId
        )
    }
    /**
     * Holds the pending timer that switches the typing indication back to Inactive; each new
     * keystroke cancels it and replaces it.
     */
    private var typingJob: Job? = null
    /**
     * Stays -1 until a voice message needs downloading. The PlayRecordAfterDownload effect carries
     * only a uri, so this field supplies the list position to play at.
     */
    private var downloadedRecordPosition = -1

    /**
     * A single adapter lives for the whole fragment and is attached to each new RecyclerView in
     * onViewCreated, so the message list survives view recreation.
     */
    val chatAdapter: BaseChatAdapter by lazy(ChatFragmentChatAdapterInitializer(this))

    // Keeps the list scrolled to the newest message when one is appended at the end
    private val onItemInserted by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Scrolls only when the insert reaches the end of the list. For example, with 50
                // items after the insert, one message added at position 49 gives 49 + 1 = 50 and
                // the list scrolls. An older page of 20 inserted at position 0 gives 0 + 20 ≠ 50,
                // so the position stays where it is.
                if (positionStart + itemCount == chatAdapter.itemCount) {
                    requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv)
                        .scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }
    }
    /**
     * Dispatches LoadMore as the user nears older messages. renderState copies isLoading and
     * isLastPage into this listener, so it never asks again while a page is loading or after the
     * last page.
     */
    private val onLoadMoreListener =
        OnLoadMoreListener(threshold = 20, isReversed = true) {
            viewModel.dispatch(BaseChatAction.LoadMore)
        }
    /**
     * One ChangeBounds instance is reused each time the reply panel opens. Hiding the panel uses
     * the default transition instead.
     */
    private val replyTransition = ChangeBounds()

    /**
     * Scrolls smoothly to the quoted message when the tapped message has a reply with a known
     * position. A null message, a null reply or a null position does nothing.
     */
    internal fun onRepliedMessageClicked(it: UiUserMessage?) {
        it?.let {
            val uiUserMessage = it.replyMessage
            val position = uiUserMessage?.position
            lifecycleScope.launch {
                it.replyMessage?.position?.let { replyPosition ->
                    requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv)
                        .smoothScrollToPosition(replyPosition)
                }
            }
        }
    }

    /**
     * Marks the room as opened in ChatSdk before anything else. Clearing notifications and stored
     * unread records happens off the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.onRoomOpened(navArgs.roomId)

        // The application context is captured up front because the coroutine can outlive the
        // fragment, so requireContext must not be called inside it.
        val appContext = requireContext().applicationContext
        GlobalScope.launch {
            val notificationManager = NotificationManagerCompat.from(appContext)
            // Cancels this room's notification, whose id is taken as the absolute value of the
            // room id's hash, so a negative hash still maps to a non-negative id.
            notificationManager.cancel(abs(navArgs.roomId.hashCode()))

            // Reading activeNotifications needs API 23, so older devices skip the group summary
            // cleanup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val notificationManagerSdk =
                    appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val activeNotifications = notificationManagerSdk.activeNotifications
                val collection = activeNotifications.filter { notificationItem ->
                    notificationItem.notification.group == "CHAT_GROUPING_KEY"
                }
                // When at most one notification in the chat group is still active (for example 0
                // or 1), the group summary with the fixed tag and id is cancelled. With 2 or more
                // it is kept.
                val shouldRemoveSummaryNotification = collection.size <= 1
                if (shouldRemoveSummaryNotification) {
                    notificationManager.cancel(
                        "CHAT_GROUPING_NOTIFICATION_TAG",
                        10000
                    )
                }
            }

            // Clears the stored unread records for this room once it is opened.
            unreadMessagesDao.removeRoomUnreadMessages(navArgs.roomId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialTextView>(R.id.roomTitleMtv).text =
            navArgs.roomTitle
        setupRecyclarViewShape()
        // The same default drawable serves as the placeholder, the error image and the fallback
        // for a null roomImage.
        val defaultRoomImage =
            if (navArgs.roomType == "group") R.drawable.ic_default_group else R.drawable.ic_default_user_icon
        // Both fragment result listeners are registered here, so results sent back by the caption
        // and attach screens scroll the list to the bottom.
        setupAddCaptionCommunication()
        setupAttachFileCommunication()
        requireView().findViewById<ImageView>(R.id.roomPictureIv).load(navArgs.roomImage) {
            placeholder(defaultRoomImage)
            transformations(CircleCropTransformation())
            error(defaultRoomImage)
            fallback(defaultRoomImage)
        }
        // Registered before the adapter is attached and removed in onDestroyView, so the observer
        // never calls requireView after the view is gone.
        chatAdapter.registerAdapterDataObserver(onItemInserted)
        requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv)
            .adapter = chatAdapter

        requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv)
            .addOnScrollListener(onLoadMoreListener)
        // The emoji popup is bound to the message field, and the emoji icon toggles it open and
        // closed.
        val emojiPopup =
            EmojiPopup.Builder.fromRootView(view).build(requireView().findViewById<EditText>(R.id.emojiEt))
        requireView().findViewById<EditText>(R.id.emojiEt).addTextChangedListener(this)
        requireView().findViewById<ImageView>(R.id.emojImgv).setOnClickListener {
            emojiPopup.toggle()
        }

        requireView().findViewById<ImageView>(R.id.closeRoomArrowIv).setOnClickListener {
            val editText = requireView().findViewById<EditText>(R.id.emojiEt)
            hideSoftInput(editText)
            findNavController().navigateUp()
        }

        requireView().findViewById<ImageView>(R.id.roomPictureIv).setOnClickListener {
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalFullSizeImageFragment(navArgs.roomImage)
            )
        }

        // Only group rooms open the details screen from a toolbar tap; private rooms leave the
        // toolbar without a click action.
        if (navArgs.roomType == "group") {
            requireView().findViewById<Toolbar>(R.id.chatTb).setOnClickListener {
                findNavController().safeNavigate(
                    ChatFragmentDirections.actionChatFragmentToChatDetailsFragment(
                        navArgs.roomId,
                        navArgs.roomTitle,
                        navArgs.roomImage
                    )
                )
            }
        }

        // Trimmed text that is not empty is sent as a text message and the field is cleared;
        // clearing fires onTextChanged, which hides the send button and sets the indication to
        // Inactive. Empty text sends the current recording and sets the indication to Inactive.
        // Whitespace-only text such as "  " matches neither branch, so nothing is sent. The list
        // scrolls to the last item in every case.
        requireView().findViewById<ImageView>(R.id.sendMessageMBtn).setOnClickListener {
            if (requireView().findViewById<EditText>(R.id.emojiEt).text.toString().trim().isNotEmpty()) {
                viewModel.dispatch(
                    BaseChatAction.SendTextMessage(
                        requireView().findViewById<EditText>(R.id.emojiEt).text.toString().trim()
                    )
                )
                requireView().findViewById<EditText>(R.id.emojiEt).setText("")
            } else if (requireView().findViewById<EditText>(R.id.emojiEt).text.toString().isEmpty()) {
                viewModel.dispatch(BaseChatAction.SendRecordMessage)
                viewModel.dispatch(BaseChatAction.Indicate(Indication.Inactive))
            }

            requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv)
                .scrollToPosition(chatAdapter.itemCount - 1)
        }
        // Hides the keyboard before opening the attachment screen so it does not stay up over the
        // next destination.
        requireView().findViewById<ImageView>(R.id.attachFileImgv).setOnClickListener {
            val editText = requireView().findViewById<EditText>(R.id.emojiEt)
            hideSoftInput(editText)
            showAttachmentOptions()
        }

        requireView().findViewById<ImageView>(R.id.recordVoiceMBtn)
            .setOnClickListener {
                // The button only asks for the permission; recording starts in the
                // recordPermission callback.
                recordPermission.launch(Manifest.permission.RECORD_AUDIO)
            }

        requireView().findViewById<RecordingComponent>(R.id.recordingView).removeDoneIcon()
        requireView().findViewById<RecordingComponent>(R.id.recordingView).removeCounter()
        // Cancelling a recording goes through the view model, which decides the next state of the
        // recording views.
        requireView().findViewById<RecordingComponent>(R.id.recordingView).binding.cancelRecordingImg.setOnClickListener {
            viewModel.dispatch(BaseChatAction.CancelRecording)
        }

        requireView().findViewById<ImageView>(R.id.closeReplyImgv).setOnClickListener {
            // Animated hide; renderState reads animateReply from the resulting state to decide
            // whether to run a transition.
            viewModel.dispatch(BaseChatAction.HideReply(animate = true))
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells ChatSdk the room is in the foreground again.
        ChatSdk.onRoomResumed(navArgs.roomId)
    }

    override fun onPause() {
        // Pausing clears the indication, so other members do not keep seeing a typing or recording
        // status after the user leaves the screen.
        ChatSdk.onRoomPaused(navArgs.roomId)
        viewModel.dispatch(BaseChatAction.Indicate(Indication.Inactive))
        super.onPause()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, because the adapter outlives the view.
        chatAdapter.unregisterAdapterDataObserver(onItemInserted)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // ChatSdk.isForward decides whether closing this screen ends a forward flow or closes the
        // room.
        if (ChatSdk.isForward) {
            ChatSdk.onForwardClosed(navArgs.roomId)
        } else {
            ChatSdk.onRoomClosed(navArgs.roomId)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The send button follows the raw text, so whitespace alone still shows it. Typing is
     * debounced: text that is not blank cancels the previous job, dispatches Typing and sends
     * Inactive 2500 ms later. For keys at 0, 1000 and 2000 ms, Typing is dispatched three times
     * and Inactive only at 4500 ms, because each cancelled job never reaches its Inactive
     * dispatch. Blank text dispatches Inactive at once, though any timer still running is not
     * cancelled.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.dispatch(BaseChatAction.ChangeSendMessageUi(s.toString().isNotEmpty()))
        if (s.toString().trim().isNotEmpty()) {
            typingJob?.cancel()
            typingJob = lifecycleScope.launch {
                viewModel.dispatch(BaseChatAction.Indicate(Indication.Typing))
                delay(2500)
                viewModel.dispatch(BaseChatAction.Indicate(Indication.Inactive))
            }
        } else {
            viewModel.dispatch(BaseChatAction.Indicate(Indication.Inactive))
        }
    }

    /**
     * Routes a tap by message type; any type not listed here, such as plain text, does nothing.
     */
    internal fun onMessageClicked(messageClicked: UiMessage, position: Int) {
        when (messageClicked) {
            is UiImageMessage -> onImageClicked(messageClicked)
            is UiRecordMessage -> onRecordClicked(messageClicked, position)
            is UiAudioMessage -> onAudioClicked(messageClicked)
            is UiVideoMessage -> onVideoClicked(messageClicked)
            is UiDocumentMessage -> onDocumentClicked(messageClicked)
            is UiLocationMessage -> onLocationClicked(messageClicked)
            else -> {}
        }
    }

    /**
     * Builds a geo URI with a labelled query. For latitude 30.0, longitude 31.2 and the city Giza,
     * the result is geo:30.0,31.2?q=30.0%2C31.2(Giza), because Uri.encode escapes the comma but
     * leaves the parentheses. If no app can handle it, a toast is shown instead of a crash.
     */
    private fun onLocationClicked(messageLocation: UiLocationMessage) {
        val uri = Uri.parse(buildString {
            append("geo:")
            append(messageLocation.locationLatitude.latitude)
            append(",")
            append(messageLocation.locationLongitude.longitude)
            append("?q=")
            append(Uri.encode("${messageLocation.locationLatitude.latitude},${messageLocation.locationLongitude.longitude}(${messageLocation.locationCityName.name})"))
        })

        val showMapIntent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(showMapIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                getString(R.string.no_app_found_to_open_this_file),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Images open in the shared full-size viewer with the message URL.
     */
    private fun onImageClicked(messageImage: UiImageMessage) {
        findNavController().safeNavigate(
            MainNavigationDirections.actionGlobalFullSizeImageFragment(messageImage.url)
        )
    }

    private fun onVideoClicked(messageVideo: UiVideoMessage) {
        // Hides the keyboard before leaving for the video screen.
        hideSoftInput(requireView())
        findNavController().safeNavigate(
            MainNavigationDirections.actionGlobalVideoFragment(messageVideo.url)
        )
    }

    private fun onRecordClicked(messageRecord: UiRecordMessage, position: Int) {
        // Voice messages play inside the chat instead of opening in another app. Files are kept
        // under the "records" folder, and the position comes from the message itself.
        handelPlayingRecord(
            fileUrl = messageRecord.url,
            filePath = "records",
            notificationTitle = getString(R.string.loading_record_message),
            position = messageRecord.position
        )
    }

    private fun onAudioClicked(messageAudio: UiAudioMessage) {
        // Audio files are opened externally from the "audio" folder, or downloaded first if
        // missing.
        downloadAndOpenFile(
            fileUrl = messageAudio.url,
            filePath = "audio",
            notificationTitle = getString(R.string.loading_audio_message)
        )
    }

    private fun onDocumentClicked(messageDocument: UiDocumentMessage) {
        // Documents follow the same download-or-open flow using the "documents" folder.
        downloadAndOpenFile(
            fileUrl = messageDocument.url,
            filePath = "documents",
            notificationTitle = getString(R.string.loading_document_message)
        )
    }

    /**
     * Files are cached at filesDir/<filePath>/<last URL segment>. For example, a URL ending in
     * /report.pdf clicked as a document maps to filesDir/documents/report.pdf. If that file
     * exists, it is shared through the FileProvider authority packageName + ".provider" with read
     * permission granted, so the receiving app can open it. If it does not exist, the downloader
     * screen is opened with the URL, the folder and the loading text.
     */
    private fun downloadAndOpenFile(fileUrl: String, filePath: String, notificationTitle: String) {
        val myDirectory = File(requireContext().filesDir, filePath)
        if (!myDirectory.exists()) {
            myDirectory.mkdir()
        }
        val fileName = fileUrl.substringAfterLast("/")
        val file = File(myDirectory, fileName)
        if (file.exists()) {
            // Open file using appropriate app
            val intent = Intent(Intent.ACTION_VIEW)
            // The MIME type comes only from the file extension and can be null for an unknown
            // extension, which leaves the intent typed only by its data.
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)

            val data = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
            intent.setDataAndType(data, type)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Checking resolveActivity first shows a toast instead of letting startActivity throw
            // when no viewer is installed.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_app_found_to_open_this_file),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    documentUrl = fileUrl,
                    filePath = filePath,
                    loadingMessage = notificationTitle
                )
            )
        }
    }

    /**
     * Menu items follow the popup's Boolean contract, where true marks the click as handled.
     * getPopUpMenu can return null, and then no menu is shown.
     */
    internal fun onMessageLongClicked(view: View, message: UiMessage) {
        val popUp = getPopUpMenu(
            context = requireContext(),
            anchor = view,
            message = message
        )
        popUp?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.selectMessageMenuCopyMessage -> copyMessageToClipboard(message)
                R.id.selectMessageMenuMessageInfo -> onMessageInfoClicked(message)
                R.id.reply -> onReplyClicked(message)
                R.id.favorite -> addMessageToFavorite(message)
                R.id.unFavorite -> removeMessageFromFavorite(message)
                R.id.forward -> onForwardClicked(message)
                R.id.selectMessageMenuDeleteMessage -> deleteMessage(message)
                R.id.selectMessageMenuShareMessage -> shareUrl(message)
                else -> false
            }
        }
        popUp?.show()
    }

    /**
     * Only user messages can be quoted. Other types still return true, so the menu treats the
     * click as handled.
     */
    private fun onReplyClicked(message: UiMessage) = when (message) {
        is UiUserMessage -> {
            viewModel.dispatch(BaseChatAction.ShowReply(message))
            true
        }

        else -> {
            true
        }
    }

    /**
     * Forwarding passes the message id and the source room to the forward screen; other message
     * types are consumed without any action.
     */
    private fun onForwardClicked(message: UiMessage) = when (message) {
        is UiUserMessage -> {
            findNavController().safeNavigate(
                ChatFragmentDirections.actionChatFragmentToForwardFragment(
                    messageId = message.id,
                    roomId = navArgs.roomId
                )
            )
            true
        }

        else -> {
            true
        }
    }

    /**
     * Only media messages are shared, and they are shared as their URL in plain text. Any other
     * type returns false, leaving the click unhandled.
     */
    private fun shareUrl(message: UiMessage): Boolean =
        when (message) {
            is UiMediaMessage -> {
                ShareCompat.IntentBuilder
                    .from(requireActivity())
                    .setType("text/plain")
                    .setChooserTitle("Share URL")
                    .setText(message.url)
                    .startChooser()
                true
            }

            else -> false
        }

    /**
     * A message that is already deleted, or that is not a user message, returns false. Otherwise
     * DeleteMessage is dispatched only from the dialog's positive button, and cancelling does
     * nothing.
     */
    private fun deleteMessage(message: UiMessage): Boolean {
        return if (message is UiUserMessage && message !is UiDeletedMessage) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.delete_message_dialog_title))
                .setMessage(getString(R.string.delete_message_confirmation_mmessage))
                .setPositiveButton(getString(R.string.delete)) { _, _ ->
                    viewModel.dispatch(BaseChatAction.DeleteMessage(message.id))
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                }
                .create()
                .show()
            true
        } else {
            false
        }
    }

    /**
     * Copies the message's text under the clip label "message" and confirms with a snackbar. It
     * always reports the click as handled.
     */
    private fun copyMessageToClipboard(message: UiMessage): Boolean {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("message", message.text)
        clipboard.setPrimaryClip(clip)
        Snackbar.make(requireView(), getString(R.string.message_copied), Snackbar.LENGTH_SHORT)
            .show()
        return true
    }

    /**
     * Opens the details screen for the message within this room.
     */
    private fun onMessageInfoClicked(message: UiMessage): Boolean {
        findNavController().safeNavigate(
            ChatFragmentDirections.actionChatFragmentToMessageDetailsFragment(
                messageId = message.id,
                roomId = navArgs.roomId
            )
        )
        return true
    }

    /**
     * Favoriting applies only to user messages; other types are consumed without effect.
     */
    private fun addMessageToFavorite(message: UiMessage): Boolean {
        return when (message) {
            is UiUserMessage -> {
                viewModel.dispatch(
                    BaseChatAction.Favorite(
                        message
                    )
                )
                true
            }

            else -> {
                true
            }
        }
    }

    /**
     * Mirrors addMessageToFavorite by dispatching UnFavorite for user messages.
     */
    private fun removeMessageFromFavorite(message: UiMessage): Boolean {
        return when (message) {
            is UiUserMessage -> {
                viewModel.dispatch(
                    BaseChatAction.UnFavorite(
                        message
                    )
                )
                true
            }

            else -> {
                true
            }
        }
    }

    private fun setupAddCaptionCommunication() {
        // A missing flag defaults to false, so the list scrolls to the bottom only when the
        // caption screen explicitly reports that it finished.
        setFragmentResultListener("FINISH_ADD_CAPTION_COMMUNICATION_KEY") { _, bundle ->
            if (bundle.getBoolean("FINISH_ADD_CAPTION_BUNDLE_KEY", false)) {
                requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv)
                    .scrollToPosition(chatAdapter.itemCount - 1)
            }
        }
    }

    private fun setupAttachFileCommunication() {
        // Same rule as the caption listener, applied to the attach-file screen's result.
        setFragmentResultListener("FINISH_ATTACH_FILE_COMMUNICATION_KEY") { _, bundle ->
            if (bundle.getBoolean("FINISH_ATTACH_FILE_BUNDLE_KEY", false)) {
                requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv)
                    .scrollToPosition(chatAdapter.itemCount - 1)
            }
        }
    }

    private fun showAttachmentOptions() {
        // Navigation happens only when a current state exists, so the pending reply id can travel
        // to the attachment screen. HideReply(false) is then dispatched every time, and the reply
        // panel closes without animation.
        viewModel.currentState()?.let { state ->
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalAttachFileFragment(
                    roomId = navArgs.roomId,
                    roomType = navArgs.roomType,
                    replyMessageId = state.replyMessage?.id,
                    roomTitle = navArgs.roomTitle
                )
            )
        }
        viewModel.dispatch(BaseChatAction.HideReply(false))
    }

    /**
     * Redraws every bound view from the state on each call, so views must not hold state of their
     * own. The recording container and the text container always show opposite visibility.
     */
    override fun renderState(state: ChatState) {
        requireView().findViewById<ShapeableImageView>(R.id.backgroundImgv).load(state.roomBackground) {
            placeholder(R.drawable.chat_room_background)
            error(R.drawable.chat_room_background)
            fallback(R.drawable.chat_room_background)
        }

        requireView().findViewById<ConstraintLayout>(R.id.chatSendMessageRecordMessageContainerCl).isVisible =
            state.recordingVisibility

        requireView().findViewById<ConstraintLayout>(R.id.textMessageCl).isVisible =
            !state.recordingVisibility

        requireView().findViewById<ImageView>(R.id.sendMessageMBtn).isVisible =
            state.sendButtonVisibility
        requireView().findViewById<ImageView>(R.id.recordVoiceMBtn).isVisible =
            state.recordButtonVisibility

        // The progress bar and the list swap visibility while the first messages load.
        requireView().findViewById<ProgressBar>(R.id.loadingMessagesPb)
            .setViability(state.isMessagesLoading)
        requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv)
            .setViability(!state.isMessagesLoading)

        // The list is submitted before the load-more flags are updated, so the listener sees the
        // newest paging state right after the data.
        chatAdapter.submitList(state.messages)
        onLoadMoreListener.apply {
            isLoading = state.isMessageLoadingMore
            isLastPage = state.isLastPage
        }
        // In groups, the subtitle names who is typing or recording, for example "<name> is "
        // followed by the typing string. Inactive and Undefined show the tap-for-details hint
        // without changing visibility.
        if (navArgs.roomType == "group") {
            when (state.indication) {
                is UserIndication.Typing -> {
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).text =
                        "${state.indication.name} is ${getString(R.string.mod_state_typing)}"
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).isVisible = true
                }

                is UserIndication.Recording -> {
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).text =
                        "${state.indication.name} is ${getString(R.string.mod_state_recording)}"
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).isVisible = true
                }

                is UserIndication.Inactive -> {
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).text =
                        getString(R.string.tap_to_show_group_details)
                }

                UserIndication.Undefined -> {
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).text =
                        getString(R.string.tap_to_show_group_details)
                }
            }
        } else {
            // In private rooms, presence text is applied first and a typing or recording
            // indication then overwrites it. Inactive and Undefined leave the presence result as
            // it is.
            if (state.userPresenceText.isNotEmpty()) {
                requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).isVisible = true
                requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).text =
                    state.userPresenceText
            } else {
                requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).isVisible = false
            }
            when (state.indication) {
                is UserIndication.Typing -> {
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).text =
                        getString(R.string.mod_state_typing)
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).isVisible = true
                }

                is UserIndication.Recording -> {
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).text =
                        getString(R.string.mod_state_recording)
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).isVisible = true
                }

                is UserIndication.Inactive -> {
                }

                UserIndication.Undefined -> {
                    requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).isVisible =
                        requireView().findViewById<MaterialTextView>(R.id.roomSubTitleMtv).isVisible
                }
            }
        }

        // The keyboard opens for a reply only when the recording views are hidden, so it does not
        // cover the recorder.
        if (state.replyMessage != null) {
            showReplyMessage(state.replyMessage, showKeyboard = !state.recordingVisibility)
        } else {
            hideReplyMessage(state.animateReply)
        }
    }

    /**
     * beginDelayedTransition must run before the view changes so that ChangeBounds animates the
     * panel opening.
     */
    private fun showReplyMessage(message: UiUserMessage, showKeyboard: Boolean = true) {
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<ConstraintLayout>(R.id.rootViewCl),
            replyTransition
        )
        requireView().findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(message)
        requireView().findViewById<ReplyMessageView>(R.id.replyMessageView).showSideView()

        requireView().findViewById<ImageView>(R.id.closeReplyImgv).isVisible = true
        if (showKeyboard) {
            val editText = requireView().findViewById<EditText>(R.id.emojiEt)
            showSoftInput(editText)
        }
    }

    /**
     * The transition runs only when animate is true. Passing null to setMessage clears the reply
     * panel.
     */
    private fun hideReplyMessage(animate: Boolean = false) {
        requireView().findViewById<ImageView>(R.id.closeReplyImgv).isVisible = false
        if (animate) {
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<ConstraintLayout>(R.id.rootViewCl)
            )
        }
        requireView().findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(null)
    }

    /**
     * InitPlayer needs no work here. PlayRecordAfterDownload pairs the downloaded uri with the
     * position saved in handelPlayingRecord.
     */
    override fun onEffect(effect: BaseChatEffect) {
        when (effect) {
            is BaseChatEffect.InitPlayer -> {}
            is BaseChatEffect.PlayRecordAfterDownload ->
                viewModel.playRecord(effect.uri, downloadedRecordPosition)
        }
    }

    /**
     * Uses the same filesDir/<filePath>/<last URL segment> cache as downloadAndOpenFile. A cached
     * file is played at once through a FileProvider uri. Otherwise the position is saved and the
     * downloader opens with openDownloadedFile = false, so the file is not launched in another
     * app; playback then waits for the PlayRecordAfterDownload effect.
     */
    private fun handelPlayingRecord(
        fileUrl: String,
        filePath: String,
        notificationTitle: String,
        position: Int
    ) {
        val myDirectory = File(requireContext().filesDir, filePath)
        if (!myDirectory.exists()) {
            myDirectory.mkdir()
        }
        val fileName = fileUrl.substringAfterLast("/")
        val file = File(myDirectory, fileName)
        if (file.exists()) {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
            viewModel.playRecord(uri, position)
        } else {
            downloadedRecordPosition = position
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    documentUrl = fileUrl,
                    filePath = filePath,
                    loadingMessage = notificationTitle,
                    openDownloadedFile = false
                )
            )
        }
    }

    private fun setupRecyclarViewShape() {

    }
}
