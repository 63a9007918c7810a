package com.ixvolin.taskedin.presentation.chat.ui.comman

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [OnLoadMoreListener] will be responsible for determining if we are close to the end of the
 * list and will send off a request to load additional data.
 *
 * @property threshold The number of remaining items below the last visible item at
 *  which the next data batch needs to be passed.
 * @property onLoadMore callback function handler to be invoked when the list reaches the end
 *  of the currently loaded items.
 * @property isReversed Whether the list view is in reverse mode.
 *
 * @constructor Create new instance of [OnLoadMoreListener]
 */
class OnLoadMoreListener(
    private val threshold: Int = 0,
    private val isReversed: Boolean = false,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * These flags are only set here, never cleared. The owner must reset isLoading after each
     * load, or no further load fires. Setting isLastPage stops loads entirely.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        if (null != recyclerView.layoutManager) {
            val visibleItemCount: Int = recyclerView.childCount
            val totalItemCount: Int = recyclerView.layoutManager!!.itemCount
            // Requires a LinearLayoutManager or a subclass, because any other manager makes this
            // cast throw.
            val firstVisibleItemPosition: Int =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            if (!isLoading && !isLastPage) {
                if (isReversed) {
                    // the user has reached the top of the list
                    if (firstVisibleItemPosition in 0..threshold) {
                        isLoading = true
                        onLoadMore.invoke()
                    }
                } else if ((visibleItemCount + firstVisibleItemPosition) >= (totalItemCount - threshold) &&
                    firstVisibleItemPosition >= 0
                ) {
                    isLoading = true
                    onLoadMore.invoke()
                }
            }
        }
    }
}
