/*
 * Shows which room members have seen a message and which it was delivered to, as two lists, with
 * an empty view and a loading indicator. Once the view exists, it dispatches Started to the view
 * model with the ids from the navigation arguments and attaches one adapter to each list.
 * renderState then turns each MessageDetailsState into list contents and visibility flags. Effects
 * are Unit and carry nothing.
 */
package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageDetailsFragment :
    StateFragment<MessageDetailsState, MessageDetailsAction, Unit>(
        R.layout.message_details_fragment
    ) {
    private val navArgs by navArgs<MessageDetailsFragmentArgs>()
    override val viewModel: MessageDetailsViewModel by viewModel()
    /**
     * Created lazily, so viewModel.baseUrl is read on first use; each list gets its own adapter
     * instance.
     */
    private val seenListItemAdapter: RoomMemberItemAdapter by lazy {
        RoomMemberItemAdapter(baseUrl = viewModel.baseUrl)
    }
    private val deliveredListItemAdapter: RoomMemberItemAdapter by lazy {
        RoomMemberItemAdapter(baseUrl = viewModel.baseUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started takes roomId first and then the message id, so the arguments are passed in that
        // order, not in the order of MessageDetailsFragmentArgs.
        viewModel.dispatch(
            MessageDetailsAction.Started(
                navArgs.roomId,
                navArgs.messageId
            )
        )
        requireView().findViewById<RecyclerView>(R.id.seenRoomMemberRV).adapter =
            seenListItemAdapter
        requireView().findViewById<RecyclerView>(R.id.deliveredToRoomMemberRV).adapter =
            deliveredListItemAdapter
        // Closing pops this screen off the back stack.
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onEffect(effect: Unit) {
    }

    override fun renderState(state: MessageDetailsState) {
        seenListItemAdapter.submitList(state.seenList)
        deliveredListItemAdapter.submitList(state.deliveredList)

        requireView().findViewById<ConstraintLayout>(R.id.seenListContainer)
            .setViability(state.showSeen)
        requireView().findViewById<ConstraintLayout>(R.id.deliveredListContainer)
            .setViability(state.showDelivered)

        requireView().findViewById<ConstraintLayout>(R.id.emptyView)
            .setViability(state.emptyViewVisibility)

        requireView().findViewById<ProgressBar>(R.id.loadingPb)
            .setViability(state.showLoading)
    }
}
