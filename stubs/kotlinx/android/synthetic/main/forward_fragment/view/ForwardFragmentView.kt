// Stand-in for the Kotlin Android Extensions synthetic view accessors (kotlin-android-extensions, a Gradle-only compiler plugin no Maven registry serves): views of layout forward_fragment, found from its root view.
package kotlinx.android.synthetic.main.forward_fragment.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixvolin.taskedin.R

/**
 * Each getter here throws NullPointerException at once when the id is not under this view, whereas
 * the plugin's synthetic properties return null instead.
 */
val View.forwardRoomsListRv: RecyclerView get() = findViewById<RecyclerView>(R.id.forwardRoomsListRv)!!
val View.searchEt: EditText get() = findViewById<EditText>(R.id.searchEt)!!
val View.searchIconIv: ImageView get() = findViewById<ImageView>(R.id.searchIconIv)!!
val View.forwardSearchToolBarCl: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.forwardSearchToolBarCl)!!
val View.forwardSearchBackIconIv: ImageView get() = findViewById<ImageView>(R.id.forwardSearchBackIconIv)!!
val View.forwardMessageSendFab: FloatingActionButton
    get() = findViewById<FloatingActionButton>(R.id.forwardMessageSendFab)!!
val View.closeRoomArrowIv: ImageView get() = findViewById<ImageView>(R.id.closeRoomArrowIv)!!
val View.forwardToSelectedRoomGroup: Group get() = findViewById<Group>(R.id.forwardToSelectedRoomGroup)!!
val View.forwardMessageSelectedRoomNameTv: TextView
    get() = findViewById<TextView>(R.id.forwardMessageSelectedRoomNameTv)!!
