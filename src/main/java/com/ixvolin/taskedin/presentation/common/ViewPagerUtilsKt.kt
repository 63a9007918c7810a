/*
 * Sets up a ViewPager2 so that neighbouring pages peek in: padding is not clipped, a transformer
 * shifts and shrinks each page by its offset, and a margin decoration spaces the pages.
 */
package com.ixvolin.taskedin.presentation.common

import androidx.viewpager2.widget.ViewPager2
import com.ixvolin.taskedin.R

fun ViewPager2.configure() {
    clipToPadding = false
    val nextPageVisibleMarginDimens =
        resources.getDimension(R.dimen.viewpager_next_item_visible) +
                resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
    setPageTransformer { page, position ->
        page.translationX = -nextPageVisibleMarginDimens * position
        // Pages at position ±1 scale to 0.75 height, and the current page at 0 stays full size.
        page.scaleY = 1 - Math.abs(position) * 0.25f
    }
    addItemDecoration(
        HorizontalMarginItemDecoration(
            context, R.dimen.viewpager_current_item_horizontal_margin
        )
    )
}
