/*
 * Shows the rooms a message can be forwarded to and sends user actions to ForwardMessageViewModel,
 * which is built from the room and message ids in the navigation arguments. Room clicks, search
 * text and the send button become events. Each new state redraws the list and the selected-room
 * bar, and the NavigateToSelectedRoom effect opens the chat for the chosen room. A back callback
 * is on only while the search bar is open.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.chat.firebaseimpl.ChatSdk
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.showSoftInput
import kotlinx.android.synthetic.main.forward_fragment.view.*
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForwardFragment : StateFragment<ForwardMessageState, ForwardMessageEvents, ForwardMessageEffect>(R.layout.forward_fragment),
    TextWatcher {
    private val navArgs: ForwardFragmentArgs by navArgs()
    /**
     * Koin parameters are positional: roomId goes first, then messageId.
     */
    override val viewModel: ForwardMessageViewModel by viewModel { parametersOf(navArgs.roomId, navArgs.messageId) }


    /**
     * The adapter is created on first use in onViewCreated and kept by the fragment, so a
     * recreated view gets the same adapter back.
     */
    private val forwardMessageToAdapter by lazy {
        ForwardMessageToAdapter(::onRoomClicked)
    }

    fun onRoomClicked(room: ForwardRoomUi, position: Int) {
        viewModel.dispatch(ForwardMessageEvents.RoomClicked(room, position))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().forwardRoomsListRv.adapter = forwardMessageToAdapter


        requireView().searchEt.addTextChangedListener(this)

        // Opening search turns on the back callback, so the next back press closes the search bar
        // instead of leaving the screen.
        requireView().searchIconIv.setOnClickListener{
            onBackPressedCallback.isEnabled = true
            requireView().searchEt.showSoftInput()
            requireView().forwardSearchToolBarCl.visibility = View.VISIBLE
        }

        // This does what the back callback does and also hides the keyboard. Clearing the text
        // fires onTextChanged, which dispatches an empty search.
        requireView().forwardSearchBackIconIv.setOnClickListener{
            onBackPressedCallback.isEnabled = false
            requireView().searchEt.hideSoftInput()
            requireView().forwardSearchToolBarCl.visibility = View.GONE
            if(requireView().searchEt.text.isNotEmpty()){
                requireView().searchEt.text.clear()
            }
        }

        // Forward is dispatched only when the current state holds a selected room, so a tap with
        // nothing selected does nothing.
        requireView().forwardMessageSendFab.setOnClickListener{
            lifecycleScope.launch {
                if(currentState()?.selectedRoom!=null){
                    viewModel.dispatch(ForwardMessageEvents.Forward)
                }
            }
        }

        requireView().closeRoomArrowIv.setOnClickListener {
            findNavController().navigateUp()
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Binding to this fragment's lifecycle removes the callback when the fragment is
        // destroyed. The property below is already set here because initializers run at
        // construction.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The callback starts disabled and turns itself off after handling one press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            isEnabled = false
            requireView().forwardSearchToolBarCl.visibility = View.GONE
            if(requireView().searchEt.text.isNotEmpty()){
                requireView().searchEt.text.clear()
            }
        }
    }


    /**
     * The list is resubmitted on every state. The send-to bar shows only when a room is selected.
     */
    override fun renderState(state: ForwardMessageState) {
        forwardMessageToAdapter.submitList(state.filteredRoomsList)
        if(state.selectedRoom==null) {
            requireView().forwardToSelectedRoomGroup.visibility = View.GONE
        }else{
            requireView().forwardToSelectedRoomGroup.visibility = View.VISIBLE
            requireView().forwardMessageSelectedRoomNameTv.text =getString(R.string.send_to_room_name_text,state.selectedRoom?.name)
        }
    }

    override fun onEffect(effect: ForwardMessageEffect) {
        when(effect){
            ForwardMessageEffect.NavigateToSelectedRoom -> {
                // ChatSdk is told about the source room even when no room is selected. Navigation
                // happens only if the current state still has a room.
                ChatSdk.onForwardOpened(navArgs.roomId)
                currentState()?.selectedRoom?.let {
                    findNavController().safeNavigate(
                        ForwardFragmentDirections.actionForwardFragmentToChatFragment(
                            it.id,
                            it.name,
                            it.pictureUrl,
                            it.roomType,
                            it.receiptUserId
                        )
                    )
                }
            }
        }

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Each change dispatches the trimmed query, so "  ab " searches for "ab".
        viewModel.dispatch(ForwardMessageEvents.Search(text.toString().trim()))
    }

    /**
     * Only onTextChanged reacts to input; this callback and afterTextChanged are empty.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(text: Editable?) {

    }
}
