// Stand-in for the Kotlin Android Extensions synthetic view accessors (kotlin-android-extensions, a Gradle-only compiler plugin no Maven registry serves): views of layout contacts_search_fragment.
package kotlinx.android.synthetic.main.contacts_search_fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.ixvolin.taskedin.R

val Fragment.backIv: ImageView get() = requireView().findViewById<ImageView>(R.id.backIv)!!
val Fragment.contactsListRv: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.contactsListRv)!!
val Fragment.emptyResultTv: TextView get() = requireView().findViewById<TextView>(R.id.emptyResultTv)!!
val Fragment.searchContactsInput: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.searchContactsInput)!!
