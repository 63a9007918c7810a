// Stand-in for the Kotlin Android Extensions synthetic view accessors (kotlin-android-extensions, a Gradle-only compiler plugin no Maven registry serves): views of layout group_received_audio_message_item, found from its root view.
package kotlinx.android.synthetic.main.group_received_audio_message_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView

/**
 * A missing id throws NullPointerException in these getters, whereas the plugin's synthetic
 * properties hand back null and fail only when it is used.
 */
val View.replyMessageView: ReplyMessageView get() = findViewById<ReplyMessageView>(R.id.replyMessageView)!!
val View.favoriteMessagesIconIv: ImageView get() = findViewById<ImageView>(R.id.favoriteMessagesIconIv)!!
val View.groupReceivedAudioMessageSenderAvatarIv: ImageView
    get() = findViewById<ImageView>(R.id.groupReceivedAudioMessageSenderAvatarIv)!!
val View.forwardedTextMtv: MaterialTextView get() = findViewById<MaterialTextView>(R.id.forwardedTextMtv)!!
val View.senderNameMtv: MaterialTextView get() = findViewById<MaterialTextView>(R.id.senderNameMtv)!!
val View.fileNameMtv: MaterialTextView get() = findViewById<MaterialTextView>(R.id.fileNameMtv)!!
val View.timeMtv: MaterialTextView get() = findViewById<MaterialTextView>(R.id.timeMtv)!!
val View.captionTv: TextView get() = findViewById<TextView>(R.id.captionTv)!!
val View.messageMcl: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.messageMcl)!!
