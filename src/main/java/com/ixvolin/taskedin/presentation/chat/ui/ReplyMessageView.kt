/*
 * Shows a compact preview of the message being replied to, inside a rounded white card. The child
 * layout is inflated once at construction. After that, setMessage is called with the quoted
 * message: null hides the whole card, and otherwise the sender name is shown and a chain of type
 * checks decides how the body looks. Image replies load a thumbnail through Coil, while record,
 * audio, video, document and location replies show a type icon and a fallback label when their
 * text is empty. showSideView separately reveals a side marker in the same layout.
 */
package com.ixvolin.taskedin.presentation.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ReplyMessageItemBinding
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiVideoMessage

class ReplyMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the item's views sit directly under this layout and
     * stay reachable through the binding for later setMessage calls.
     */
    val binding: ReplyMessageItemBinding =
        ReplyMessageItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Styling is applied once during construction, before any message can be bound: 16 dp corners
     * and a white background.
     */
    init {
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.white_color)
    }


    /**
     * Each matched type sets the text, the icon view and the photo view again, so the same
     * instance can be rebound. A subtype not matched below changes only the sender name and
     * visibility and leaves the previous body in place.
     */
    fun setMessage(replyMessage: UiUserMessage?) {
        replyMessage?.let {
            visibility = View.VISIBLE
            val replySenderNameTV: TextView = findViewById(R.id.replySenderNameTv)
            replySenderNameTV.text = replyMessage.senderName

            if (replyMessage is UiTextMessage) {
                binding.replyMessageIconImgv.visibility = View.GONE
                binding.replyMessagePhotoImgv.visibility = View.GONE
                binding.replyMessageTextTv.text = replyMessage.text
            } else if (replyMessage is UiImageMessage) {
                binding.replyMessageIconImgv.visibility = View.GONE
                binding.replyMessagePhotoImgv.visibility = View.VISIBLE
                // Empty text falls back to a fixed label: an image with "" shows "Photo", while
                // one with "look" shows "look". The later branches follow the same pattern with
                // their own labels.
                binding.replyMessageTextTv.text = if (replyMessage.text.isEmpty()) "Photo" else replyMessage.text

                with(binding.replyMessagePhotoImgv) {
                    val url = replyMessage.url
                    // The request is enqueued asynchronously, so the text is already set when the
                    // thumbnail arrives. The photo view is made visible first so the loaded image
                    // has somewhere to show.
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(url)
                            .target(this)
                            .build()
                    )
                }


            } else if (replyMessage is UiRecordMessage) {
                // Non-image media hide the photo view and reuse the single icon view, changing
                // only its drawable for each type.
                binding.replyMessageIconImgv.visibility = View.VISIBLE
                binding.replyMessagePhotoImgv.visibility = View.GONE
                binding.replyMessageTextTv.text = if (replyMessage.text.isEmpty()) "Voice message" else replyMessage.text
                binding.replyMessageIconImgv.setImageResource(R.drawable.ic_voice)
            } else if (replyMessage is UiAudioMessage) {
                binding.replyMessageIconImgv.visibility = View.VISIBLE
                binding.replyMessagePhotoImgv.visibility = View.GONE
                binding.replyMessageTextTv.text = if (replyMessage.text.isEmpty()) "Audio" else replyMessage.text
                binding.replyMessageIconImgv.setImageResource(R.drawable.ic_headset_black_24dp)
            } else if (replyMessage is UiVideoMessage) {
                binding.replyMessageIconImgv.visibility = View.VISIBLE
                binding.replyMessagePhotoImgv.visibility = View.GONE
                binding.replyMessageTextTv.text = if (replyMessage.text.isEmpty()) "Video" else replyMessage.text
                binding.replyMessageIconImgv.setImageResource(R.drawable.ic_placeholder_video)
            } else if (replyMessage is UiDocumentMessage) {
                binding.replyMessageIconImgv.visibility = View.VISIBLE
                binding.replyMessagePhotoImgv.visibility = View.GONE
                binding.replyMessageTextTv.text = if (replyMessage.text.isEmpty()) "Document" else replyMessage.text
                binding.replyMessageIconImgv.setImageResource(R.drawable.ic_document_attachment)
            } else if (replyMessage is UiLocationMessage) {
                binding.replyMessageIconImgv.visibility = View.VISIBLE
                binding.replyMessagePhotoImgv.visibility = View.GONE
                binding.replyMessageTextTv.text = if (replyMessage.text.isEmpty()) "Location" else replyMessage.text
                binding.replyMessageIconImgv.setImageResource(R.drawable.ic_baseline_location_on_24)
            }
        } ?: run {
            // A null reply collapses the card with GONE so it takes no layout space.
            visibility = View.GONE
        }
    }

    /**
     * Only sets the side view visible. Nothing in this class hides it again, so it stays visible
     * across later setMessage calls.
     */
    fun showSideView() {
        binding.replyToMessageSideView.visibility = View.VISIBLE
    }
}
