package com.ixvolin.taskedin.presentation.chat.ui.comman

import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.util.firstVisiblePosition
import com.ixvolin.taskedin.util.isReverse

/**
 * The [com.ixvolin.taskedin.util.EndlessScroller] watching [layoutManager], calling [onLoadMore]
 * once fewer than [visibleThreshold] items are left past the visible ones.
 */
abstract class EndlessScroller(
    visibleThreshold: Int,
    layoutManager: RecyclerView.LayoutManager
) : com.ixvolin.taskedin.util.EndlessScroller(
    visibleThreshold, 0, { layoutManager.isReverse() }, { layoutManager.firstVisiblePosition() }
) {
    /**
     * Call this method whenever you need to fetch the next page when data at the end
     * is requested
     */
    abstract override fun onLoadMore(currentItemCount: Int)
}
