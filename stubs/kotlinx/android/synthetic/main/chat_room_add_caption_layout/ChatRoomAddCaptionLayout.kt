// Stand-in for the Kotlin Android Extensions synthetic view accessors (kotlin-android-extensions, a Gradle-only compiler plugin no Maven registry serves): views of layout chat_room_add_caption_layout, with those of the send-message layout it includes.
package kotlinx.android.synthetic.main.chat_room_add_caption_layout

import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixvolin.taskedin.R

val Fragment.addCaptionBackIconIv: ImageView get() = requireView().findViewById<ImageView>(R.id.addCaptionBackIconIv)!!
val Fragment.imagesRv: EpoxyRecyclerView get() = requireView().findViewById<EpoxyRecyclerView>(R.id.imagesRv)!!
val Fragment.imagesVp: ViewPager2 get() = requireView().findViewById<ViewPager2>(R.id.imagesVp)!!

// In the included send-message layout (addCaptionLayout).
val Fragment.emojiEt: EditText get() = requireView().findViewById<EditText>(R.id.emojiEt)!!
val Fragment.emojImgv: ImageView get() = requireView().findViewById<ImageView>(R.id.emojImgv)!!
val Fragment.sendMessageMBtn: ImageView get() = requireView().findViewById<ImageView>(R.id.sendMessageMBtn)!!
val Fragment.recordVoiceMBtn: ImageView get() = requireView().findViewById<ImageView>(R.id.recordVoiceMBtn)!!
val Fragment.attachFileImgv: ImageView get() = requireView().findViewById<ImageView>(R.id.attachFileImgv)!!
