package com.ixvolin.taskedin.presentation.chat.ui.comman

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.Collections

/**
 * [EndlessScroller] will be responsible for monitoring an attached [RecyclerView] and will call
 * an [onLoadMore] function call once the scroll threshold is met, this implementation can take
 * into account if the list is in "reverse" and will take into account list views that use a
 * [LinearLayoutManager] or a [StaggeredGridLayoutManager]
 *
 * @property visibleThreshold The number of remaining items below the last visible item at
 *  which the next data batch needs to be passed.
 * @property layoutManager [RecyclerView.LayoutManager] we are watching for scroll changes in
 *
 * @constructor Create a new instance of [EndlessScroller]
 */
abstract class EndlessScroller(
    private val visibleThreshold: Int,
    private val layoutManager: RecyclerView.LayoutManager
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true

    /**
     * Read once at construction, so later changes to stackFromEnd or reverseLayout go unnoticed.
     */
    private val isReverse: Boolean = isReverse()

    protected fun getFirstVisiblePosition(): Int {
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                // Each span reports its own first visible item, and the smallest wins. For spans
                // reporting 4 and 6, the result is 4.
                val lastPositions = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(lastPositions)
                return Collections.min(lastPositions.asList())
            }
            else -> 0
        }
    }

     /**
      * Vertical moves under 3 px are ignored, so tiny jitters never start a load.
      */
     fun scrollThresholdFilter(dx: Int, dy: Int): Boolean =
         Math.abs(dy) < 3 // if tracking horizontal, have to consider dx

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (scrollThresholdFilter(dx, dy)) return

        val childCount = recyclerView.childCount
        val itemCount = layoutManager.itemCount
        val firstVisible = getFirstVisiblePosition()

        // debounce
        if (loading && (itemCount > previousTotal)) {
            loading = false
            previousTotal = itemCount
        }

        // For a forward list with 50 items, 10 children, first visible 35 and threshold 5, this is
        // 40 <= 40, which is reached.
        val endHasBeenReached = if (isReverse) {
            // account for start offset
            (itemCount - childCount) <= (itemCount - firstVisible + visibleThreshold)
        } else {
            // account for end offset
            (itemCount - childCount) <= (firstVisible + visibleThreshold)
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

    protected fun isReverse(): Boolean {
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.stackFromEnd
            is StaggeredGridLayoutManager -> layoutManager.reverseLayout
            else -> false
        }
    }

    /**
     * Call this method whenever you need to fetch the next page when data at the end
     * is requested
     */
    abstract fun onLoadMore(currentItemCount: Int)
}
