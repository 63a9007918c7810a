/*
 * Screen for captioning the selected attachments before sending. A pager shows one image at a
 * time, and a thumbnail strip stays in step with it. User input goes to the view model as
 * AddCaptionActions. State comes back through renderState, and one-off AddCaptionEffects come back
 * through onEffect. On a send effect the screen reports completion through a fragment result and
 * leaves the back stack.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.vanniktech.emoji.EmojiPopup
import kotlinx.android.synthetic.main.chat_room_add_caption_layout.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCaptionFragment :
    StateFragment<AddCaptionState, AddCaptionActions, AddCaptionEffect>(R.layout.chat_room_add_caption_layout) {
    override val viewModel: AddCaptionViewModel by viewModel()
    /**
     * Tapping a thumbnail calls onImageSelected, which only moves the pager; the page callback
     * then syncs the strip and the view model.
     */
    private val imagesController = ImagesController(this::onImageSelected)
    private val args: AddCaptionFragmentArgs by navArgs()
    private val adapter = AddCaptionAdapter()

    private fun onImageSelected(selectedAttachments: SelectedAttachments) {
        imagesVp.setCurrentItem(selectedAttachments.imagePosition,true)
    }

    /**
     * The thumbnail controller and the pager adapter get the same list, so a thumbnail index and a
     * page index refer to the same item.
     */
    override fun renderState(state: AddCaptionState) {
        imagesController.setData(state.messages)
        adapter.submitList(state.messages)
    }

    override fun onEffect(effect: AddCaptionEffect) {
        when (effect) {
            AddCaptionEffect.SendMessage -> {
                // The result is set before popping, so the previous destination's listener under
                // FINISH_ADD_CAPTION_COMMUNICATION_KEY receives true.
                setFragmentResult(
                    FINISH_ADD_CAPTION_COMMUNICATION_KEY,
                    bundleOf(
                        FINISH_ADD_CAPTION_BUNDLE_KEY to true
                    )
                )
                findNavController().popBackStack()
            }
            is AddCaptionEffect.SetCaption ->{
                // Setting the text fires afterTextChanged, so the caption is dispatched back as
                // UpdateImageCaption.
                emojiEt.setText(effect.caption)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imagesRv.setController(imagesController)

        imagesVp.adapter = adapter

        // On this screen the input bar offers only the send button and the emoji field; the voice
        // and attachment buttons are hidden.
        sendMessageMBtn.isVisible = true
        recordVoiceMBtn.isGone = true
        attachFileImgv.isGone = true
        emojiEt.hint = getString(R.string.add_a_caption)

        imagesVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                imagesRv.scrollToPosition(position)
                // The caption in the field is sent with the new position, whether the page change
                // came from a swipe or a thumbnail tap.
                viewModel.dispatch(AddCaptionActions.SwipeImage(position, emojiEt.text.toString()))
            }
        })

        emojiEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every change is dispatched, so clearing the field also clears the stored caption.
                if (s != null) {
                    viewModel.dispatch(AddCaptionActions.UpdateImageCaption(s.toString()))
                }
            }
        })

        // Navigating up sets no fragment result, so the caller gets no finish flag.
        addCaptionBackIconIv.setOnClickListener {
            findNavController().navigateUp()
        }

        val popup = EmojiPopup.Builder.fromRootView(view).build(emojiEt)
        emojImgv.setOnClickListener {
            if (popup.isShowing) popup.dismiss() else popup.toggle()
        }

        // The send is only requested through the view model; the screen leaves only when the view
        // model answers with the SendMessage effect.
        sendMessageMBtn.setOnClickListener {
            val messageType = args.messageType
            val roomId = args.roomId
            val roomType = args.roomType
            val replyMessageId = args.replyMessageId
            viewModel.dispatch(
                AddCaptionActions.SendMessageClicked(
                    msgType = messageType,
                    roomId = roomId,
                    roomType = roomType,
                    replyMessageId = replyMessageId
                )
            )
            if (popup.isShowing) popup.dismiss()
        }
    }

    /**
     * The caller must listen with these same strings to receive the finish result.
     */
    companion object{
        const val FINISH_ADD_CAPTION_COMMUNICATION_KEY = "FINISH_ADD_CAPTION_COMMUNICATION_KEY"
        const val FINISH_ADD_CAPTION_BUNDLE_KEY = "FINISH_ADD_CAPTION_BUNDLE_KEY"
    }
}
