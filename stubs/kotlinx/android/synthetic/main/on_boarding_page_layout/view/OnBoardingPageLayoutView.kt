// Stand-in for the Kotlin Android Extensions synthetic view accessors (kotlin-android-extensions, a Gradle-only compiler plugin no Maven registry serves): views of layout on_boarding_page_layout, found from its root view.
package kotlinx.android.synthetic.main.on_boarding_page_layout.view

import android.view.View
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R

val View.onBoardingImgV: ImageView get() = findViewById<ImageView>(R.id.onBoardingImgV)!!
val View.onBoardingMatTv: MaterialTextView get() = findViewById<MaterialTextView>(R.id.onBoardingMatTv)!!
