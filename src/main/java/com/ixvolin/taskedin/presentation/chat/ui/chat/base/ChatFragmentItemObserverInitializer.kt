/*
 * Creates an adapter observer that scrolls the messages list to its last item when new messages
 * are appended while the end of the list is already visible. It reads the fragment's view and
 * chatAdapter on each insert, so requireView throws if an insert arrives while the fragment has no
 * view.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.R
import kotlin.math.abs

internal class ChatFragmentItemObserverInitializer(private val fragment: ChatFragment) : Function0<RecyclerView.AdapterDataObserver> {
  public override operator fun invoke(): RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
      // Follows newly inserted messages only while the list is showing its end
      public override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        val layoutManager = fragment.requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv).getLayoutManager() as LinearLayoutManager
        // Two checks must both pass: the insert starts within one position of the new item count,
        // and the last visible row is the one just before the inserted block. Example: 10 items
        // plus 1 inserted at 10 gives a count of 11, |10 - 11| = 1 < 2, and the last visible
        // position must be 10 - 1 = 9.
        if (abs(positionStart - fragment.chatAdapter.getItemCount()) < 2 && layoutManager.findLastVisibleItemPosition() == positionStart - itemCount) {
          // The scroll is posted so it runs after the RecyclerView has taken in the inserted
          // items, and any exception is printed instead of crashing.
          fragment.requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv).post {
            try {
              fragment.requireView().findViewById<RecyclerView>(R.id.privateChatMessagesRv).smoothScrollToPosition(fragment.chatAdapter.getItemCount() - 1)
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      }
    }
}
