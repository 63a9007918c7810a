/*
 * Adapts EndlessScroller to a lambda: each onLoadMore call forwards the current item count to the
 * loadMore function given at construction.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import androidx.recyclerview.widget.RecyclerView

import com.ixvolin.taskedin.presentation.chat.ui.comman.EndlessScroller

class ChatEndlessScroller(
    layoutManager: RecyclerView.LayoutManager,
    private val loadMore: (currentItemCount: Int) -> Unit
) : EndlessScroller(5, layoutManager) {

    override fun onLoadMore(currentItemCount: Int) {
        loadMore(currentItemCount)
    }

}
