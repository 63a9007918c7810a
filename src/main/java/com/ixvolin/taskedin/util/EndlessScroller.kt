package com.ixvolin.taskedin.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.Collections

/**
 * [EndlessScroller] will be responsible for monitoring an attached [RecyclerView] and will call
 * [onLoadMore] (by default [doneAction]) once the scroll threshold is met, this implementation can
 * take into account if the list is in "reverse" and will take into account list views that use a
 * [LinearLayoutManager] or a [StaggeredGridLayoutManager]
 *
 * @property lookAheadVisibleThreshold The number of remaining items below the last visible item
 *  at which the next data batch needs to be passed.
 * @property minVisibltyToStartListening The fewest visible children before loads are requested.
 */
open class EndlessScroller(
    private val lookAheadVisibleThreshold: Int,
    private val minVisibltyToStartListening: Int,
    private val isReverse: (RecyclerView.LayoutManager) -> Boolean,
    private val firstVisiblePosition: (RecyclerView.LayoutManager) -> Int,
    private val doneAction: () -> Unit = {},
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true

    /**
     * Vertical moves under 3 px are ignored, so tiny jitters never start a load.
     */
    fun scrollThresholdFilter(dx: Int, dy: Int): Boolean =
        Math.abs(dy) < 3 // if tracking horizontal, have to consider dx

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (scrollThresholdFilter(dx, dy)) return
        val layoutManager = recyclerView.layoutManager ?: return

        val childCount = recyclerView.childCount
        if (childCount < minVisibltyToStartListening) return
        val itemCount = layoutManager.itemCount
        val firstVisible = firstVisiblePosition(layoutManager)

        // debounce
        if (loading && (itemCount > previousTotal)) {
            loading = false
            previousTotal = itemCount
        }

        // For a forward list with 50 items, 10 children, first visible 35 and threshold 5, this is
        // 40 <= 40, which is reached.
        val endHasBeenReached = if (isReverse(layoutManager)) {
            // account for start offset
            (itemCount - childCount) <= (itemCount - firstVisible + lookAheadVisibleThreshold)
        } else {
            // account for end offset
            (itemCount - childCount) <= (firstVisible + lookAheadVisibleThreshold)
        }

        if (!loading && endHasBeenReached) {
            // Set before the callback so further scroll events cannot request the same page again.
            loading = true
            onLoadMore(itemCount)
        }
    }

    /**
     * Lets another load start even though the item count has not grown.
     */
    internal fun reset() {
        loading = false
    }

    /**
     * Called whenever the next page needs to be fetched because data at the end is requested.
     */
    open fun onLoadMore(currentItemCount: Int) = doneAction()
}

fun RecyclerView.LayoutManager.firstVisiblePosition(): Int {
    return when (this) {
        is LinearLayoutManager -> findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> {
            // Each span reports its own first visible item, and the smallest wins. For spans
            // reporting 4 and 6, the result is 4.
            val lastPositions = IntArray(spanCount)
            findFirstVisibleItemPositions(lastPositions)
            Collections.min(lastPositions.asList())
        }
        else -> 0
    }
}

fun RecyclerView.LayoutManager.isReverse(): Boolean {
    return when (this) {
        is LinearLayoutManager -> stackFromEnd
        is StaggeredGridLayoutManager -> reverseLayout
        else -> false
    }
}
