/*
 * Sets equal left and right offsets on every item, so two neighbouring pages end up with twice the
 * margin between them.
 */
package com.ixvolin.taskedin.presentation.common

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Gives every page the same horizontal margin on both sides, as ViewPager2.configure asks. */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginInDp: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * The dimen resource is read once as pixels and truncated, e.g. 16dp at density 2.625 gives
     * 42.0 and so 42 px.
     */
    private val horizontalMarginInPx: Int = context.resources.getDimension(horizontalMarginInDp).toInt()

    /**
     * Only the sides are set and top and bottom stay unchanged, so the horizontal gap between two
     * pages is this margin on each page: 42 + 42 = 84 px.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}
