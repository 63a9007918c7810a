// Stand-in for the Kotlin Android Extensions synthetic view accessors (kotlin-android-extensions, a Gradle-only compiler plugin no Maven registry serves): views of layout group_received_deleted_message_item, found from its root view.
package kotlinx.android.synthetic.main.group_received_deleted_message_item.view

import android.view.View
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R

val View.senderAvatarIv: ImageView get() = findViewById<ImageView>(R.id.senderAvatarIv)!!
val View.senderNameMtv: MaterialTextView get() = findViewById<MaterialTextView>(R.id.senderNameMtv)!!
val View.timeMtv: MaterialTextView get() = findViewById<MaterialTextView>(R.id.timeMtv)!!
