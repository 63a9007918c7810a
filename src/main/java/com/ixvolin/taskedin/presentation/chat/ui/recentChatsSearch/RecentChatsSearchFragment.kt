/*
 * Implements a search screen over recent chats. When the view is created, it seeds its own view
 * model with the recent chat list held by a shared view model. It then sends every trimmed edit of
 * the search field as a search action, and renders each resulting state into the list, the empty
 * view and the no-result text. Tapping a row opens the chat room, tapping an avatar opens the
 * room's info screen, and the close icon hides the keyboard and navigates up. The adapter is
 * attached in onViewCreated and detached again in onDestroyView.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.chat.core.entities.GroupRoom
import com.chat.core.entities.PrivateRoom
import com.chat.core.entities.Room
import com.chat.core.entities.TaskRoom
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.chat.ui.recentChat.RecentChatViewModel
import com.ixvolin.taskedin.presentation.chat.ui.recentChat.RecentChatsAdapter
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.showSoftInput
import kotlin.Unit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentChatsSearchFragment :
    StateFragment<RecentChatSearchState, RecentChatSearchAction, Unit>(R.layout.recent_chats_search_fragment),
    TextWatcher {

    /**
     * Built on first use and kept for the fragment's lifetime, so the same adapter outlives a
     * destroyed view and is reattached when the view is recreated.
     */
    private val recentChatsAdapter: RecentChatsAdapter by lazy {
        RecentChatsAdapter(::onRecentChatClicked, ::onRecentAvatarClicked)
    }
    override val viewModel: RecentChatSearchViewModel by viewModel()
    /**
     * Obtained through Koin's sharedViewModel, which scopes it to the host activity, so it exposes
     * the same recent chat state as the screen this search was opened from.
     */
    private val recentChatViewModel: RecentChatViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recentChatsSearchRv).adapter =
            recentChatsAdapter
        // When the shared state or its recentChats list is null, no Started action is dispatched
        // at all.
        recentChatViewModel.currentState()?.let { recentChatState ->
            recentChatState.recentChats?.let { recentChats ->
                viewModel.dispatch(RecentChatSearchAction.Started(recentChats = recentChats))
            }
        }
        // The fragment itself is the watcher, so every edit reaches onTextChanged.
        requireView().findViewById<TextInputEditText>(R.id.recentChatsSearchMet)
            .addTextChangedListener(this)

        // Brings up the keyboard as soon as the screen opens, so the user can type the query
        // straight away.
        requireView().findViewById<TextInputEditText>(R.id.recentChatsSearchMet).showSoftInput()

        requireView().findViewById<ImageView>(R.id.recentChatsCloseSearchIconIv)
            .setOnClickListener {
                // The keyboard is hidden before navigating up, so it is not left open after this
                // screen is gone.
                requireView().findViewById<TextInputEditText>(R.id.recentChatsSearchMet)
                    .hideSoftInput()
                findNavController().navigateUp()
            }

        requireView().findViewById<FloatingActionButton>(R.id.newChatFab).setOnClickListener {
            val action =
                RecentChatsSearchFragmentDirections.actionRecentChatsSearchFragmentToContactsFragment()
            findNavController().safeNavigate(action)
        }
    }

    override fun onDestroyView() {
        // Runs before super, while the view still exists, so requireView does not throw. Clearing
        // the adapter stops the long-lived adapter from keeping the old RecyclerView referenced.
        requireView().findViewById<RecyclerView>(R.id.recentChatsSearchRv).adapter = null
        super.onDestroyView()
    }

    /**
     * Picks navigation arguments by room subtype. PrivateRoom passes "private" and its
     * receiptUserId, while GroupRoom and TaskRoom both pass "group" with a null receiptUserId. Any
     * other Room subtype only hides the keyboard and stays on this screen.
     */
    private fun onRecentChatClicked(recentChat: Room) {
        requireView().findViewById<TextInputEditText>(R.id.recentChatsSearchMet)
            .hideSoftInput()
        if (recentChat is PrivateRoom) {
            val action =
                RecentChatsSearchFragmentDirections.actionRecentChatsSearchFragmentToChatRoomNav(
                    roomId = recentChat.id,
                    roomTitle = recentChat.name,
                    roomImage = recentChat.pictureUrl,
                    roomType = "private",
                    receiptUserId = recentChat.receiptUserId
                )
            findNavController().safeNavigate(action)
        } else if (recentChat is GroupRoom) {
            val action =
                RecentChatsSearchFragmentDirections.actionRecentChatsSearchFragmentToChatRoomNav(
                    roomId = recentChat.id,
                    roomTitle = recentChat.name,
                    roomImage = recentChat.pictureUrl,
                    roomType = "group",
                    receiptUserId = null
                )
            findNavController().safeNavigate(action)
        } else if (recentChat is TaskRoom) {
            val action =
                RecentChatsSearchFragmentDirections.actionRecentChatsSearchFragmentToChatRoomNav(
                    roomId = recentChat.id,
                    roomTitle = recentChat.name,
                    roomImage = recentChat.pictureUrl,
                    roomType = "group",
                    receiptUserId = null
                )
            findNavController().safeNavigate(action)
        }
    }

    /**
     * Uses the same subtype mapping as onRecentChatClicked, with positional arguments. In each
     * branch, pictureUrl and name are each passed twice, and only PrivateRoom supplies a
     * receiptUserId.
     */
    private fun onRecentAvatarClicked(recentChat: Room) {
        if (recentChat is PrivateRoom) {
            val action =
                RecentChatsSearchFragmentDirections.actionRecentChatsSearchFragmentToRoomContactInfoFragment(
                    recentChat.pictureUrl,
                    recentChat.id,
                    recentChat.name,
                    recentChat.receiptUserId,
                    "private",
                    recentChat.pictureUrl,
                    recentChat.name
                )
            findNavController().safeNavigate(action)
        } else if (recentChat is GroupRoom) {
            val action =
                RecentChatsSearchFragmentDirections.actionRecentChatsSearchFragmentToRoomContactInfoFragment(
                    recentChat.pictureUrl,
                    recentChat.id,
                    recentChat.name,
                    null,
                    "group",
                    recentChat.pictureUrl,
                    recentChat.name
                )
            findNavController().safeNavigate(action)
        } else if (recentChat is TaskRoom) {
            val action =
                RecentChatsSearchFragmentDirections.actionRecentChatsSearchFragmentToRoomContactInfoFragment(
                    recentChat.pictureUrl,
                    recentChat.id,
                    recentChat.name,
                    null,
                    "group",
                    recentChat.pictureUrl,
                    recentChat.name
                )
            findNavController().safeNavigate(action)
        }
    }

    override fun renderState(state: RecentChatSearchState) {
        // The list shown is whatever subset the view model put into the state.
        recentChatsAdapter.submitList(state.recentChats)
        requireView().findViewById<RecyclerView>(R.id.recentChatsSearchRv).setViability(state.mainViewVisibility)
        requireView().findViewById<ConstraintLayout>(R.id.emptyViewCl).setViability(state.emptyViewVisibility)
        // Maps the boolean onto a visibility value: true gives VISIBLE, and false gives GONE, not
        // INVISIBLE.
        requireView().findViewById<TextView>(R.id.recentChatsSearchNoResultFoundTv).visibility =
            state.noResultViewVisibility.takeIf { it }?.let { View.VISIBLE } ?: View.GONE
        // The text is reformatted on every render, even while the view is gone, so it is already
        // current when it next appears.
        requireView().findViewById<TextView>(R.id.recentChatsSearchNoResultFoundTv).text =
            getString(
                R.string.search_no_result_found_text,
                state.noResultFoundText
            )
    }

    /**
     * The effect type is Unit, so there is nothing to handle.
     */
    override fun onEffect(effect: Unit) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The query is trimmed before it is sent. For example, "  anna " is sent as "anna", and a
        // field holding only spaces is sent as an empty string.
        viewModel.dispatch(RecentChatSearchAction.OnSearch(s.toString().trim()))
    }

    /**
     * Only onTextChanged is used, so this callback and afterTextChanged are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
