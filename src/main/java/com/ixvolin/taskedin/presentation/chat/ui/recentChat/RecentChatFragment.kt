/*
 * Shows the user's recent chat rooms and sends taps on them to other screens. Each RecentChatState
 * passed to renderState goes to the list adapter and sets the list, loading, empty and error
 * views. The adapter calls back into onRecentChatClicked and onRecentAvatarClicked, which branch
 * on the room subtype and navigate through the outer controller. There are no effects, so onEffect
 * takes Unit.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChat

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.chat.core.entities.GroupRoom
import com.chat.core.entities.PrivateRoom
import com.chat.core.entities.Room
import com.chat.core.entities.TaskRoom
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.home.HomeFragmentDirections
import com.ixvolin.taskedin.util.homeOuterNavigation
import com.ixvolin.taskedin.util.safeNavigate
import kotlin.Unit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecentChatFragment : StateFragment<RecentChatState, Unit, Unit>(R.layout.recent_chat_fragment) {

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * that activity get the same instance and its state.
     */
    override val viewModel: RecentChatViewModel by sharedViewModel()
    /**
     * All navigation below goes through this controller, using actions from
     * HomeFragmentDirections.
     */
    private val outerNavController: NavController by homeOuterNavigation()

    /**
     * Built once per fragment instance, with the two click handlers passed as function references,
     * so it outlives any single view; that is why onDestroyView detaches it.
     */
    private val recentChatsAdapter by lazy {
        RecentChatsAdapter(::onRecentChatClicked, ::onRecentAvatarClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same lazy adapter is attached again each time a view is created.
        requireView().findViewById<RecyclerView>(R.id.recentChatsRv).adapter = recentChatsAdapter

        // Control create new chat fab
        requireView().findViewById<FloatingActionButton>(R.id.newChatFab)!!.visibility = if (viewModel.disableChatCreate()) View.GONE else View.VISIBLE

        // The click listener is set even when the check above has hidden the button.
        requireView().findViewById<FloatingActionButton>(R.id.newChatFab)!!.setOnClickListener {
            outerNavController.safeNavigate(HomeFragmentDirections.actionHomeFragmentToContactsFragment())
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super, while requireView still returns the view, stops the
        // long-lived adapter and the destroyed RecyclerView from holding each other.
        requireView().findViewById<RecyclerView>(R.id.recentChatsRv).adapter = null
        super.onDestroyView()
    }

    /**
     * Opens the chat room for the tapped row, passing id, name, picture URL, a room type string
     * and a recipient user id; Room subtypes other than these three fall through without
     * navigating.
     */
    fun onRecentChatClicked(recentChat: Room) {
        when (recentChat) {
            is PrivateRoom -> {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToChatRoomNav(
                        recentChat.id,
                        recentChat.name,
                        recentChat.pictureUrl,
                        "private",
                        recentChat.receiptUserId
                    )
                )
            }
            is GroupRoom -> {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToChatRoomNav(
                        recentChat.id,
                        recentChat.name,
                        recentChat.pictureUrl,
                        "group",
                        null
                    )

                )
            }
            is TaskRoom -> {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToChatRoomNav(
                        recentChat.id,
                        recentChat.name,
                        recentChat.pictureUrl,
                        "group",
                        null
                    )
                )
            }
        }
    }
    /**
     * Opens the room's info screen; picture URL and name each fill two argument positions, and
     * only private rooms supply a recipient user id.
     */
    fun onRecentAvatarClicked(recentChat: Room) {
        when (recentChat) {
            is PrivateRoom -> {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToRoomContactInfoFragment(
                        recentChat.pictureUrl,
                        recentChat.id,
                        recentChat.name,
                        recentChat.receiptUserId,
                        "private",
                        recentChat.pictureUrl,
                        recentChat.name

                    )
                )
            }
            is GroupRoom -> {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToRoomContactInfoFragment(
                        recentChat.pictureUrl,
                        recentChat.id,
                        recentChat.name,
                        null,
                        "group",
                        recentChat.pictureUrl,
                        recentChat.name,
                    )
                )
            }
            is TaskRoom -> {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToRoomContactInfoFragment(
                        recentChat.pictureUrl,
                        recentChat.id,
                        recentChat.name,
                        null,
                        "group",
                        recentChat.pictureUrl,
                        recentChat.name,
                    )
                )
            }
        }
    }

    /**
     * Applies the whole state at once; with the default state only isLoading is true, the chat
     * list is empty and the error text is blank.
     */
    override fun renderState(state: RecentChatState) {
        recentChatsAdapter.submitList(state.recentChats)
        requireView().findViewById<RecyclerView>(R.id.recentChatsRv).setViability(state.mainViewVisibility)
        requireView().findViewById<ProgressBar>(R.id.loadingPb).setViability(state.isLoading)
        requireView().findViewById<ConstraintLayout>(R.id.emptyViewCl).setViability(state.emptyViewVisibility)
        requireView().findViewById<ConstraintLayout>(R.id.errorViewCl).setViability(state.errorViewVisibility)
        requireView().findViewById<TextView>(R.id.errorViewTv).text = state.errorText

    }

    /**
     * No effects exist, so there is nothing to handle.
     */
    override fun onEffect(effect: Unit) {}
}
