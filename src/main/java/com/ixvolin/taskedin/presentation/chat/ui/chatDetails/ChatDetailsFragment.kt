/*
 * Shows a chat room's details screen. Room id, title and picture come from navigation arguments,
 * and the room id also builds the view model. Once the view exists, a Started action is sent. A
 * search bar, opened and closed by two icons, forwards each trimmed edit of its text to the view
 * model as a Search action. Each rendered state puts the filtered participant list into the
 * adapter, while the count label uses the full list's size.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.showSoftInput
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChatDetailsFragment : StateFragment<ChatDetailsState, ChatDetailsAction, Unit>(
    R.layout.chat_details_fragment
) {
    private val navArgs: ChatDetailsFragmentArgs by navArgs()

    /**
     * The lambda runs when the view model is first accessed, passing the room id from the
     * navigation arguments as its construction parameter.
     */
    override val viewModel: ChatDetailsViewModel by viewModel {
        parametersOf(navArgs.roomId)
    }

    /**
     * Created on first use, so a recreated view attaches the same adapter instance to its new
     * RecyclerView.
     */
    private val participantsListAdapter by lazy {
        ParticipantItemAdapter(this::onParticipantClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view dispatches Started again with the same
        // room id.
        viewModel.dispatch(ChatDetailsAction.Started(roomId = navArgs.roomId))
        requireView().findViewById<RecyclerView>(R.id.chatDetailsMembersRv).apply {
            adapter = participantsListAdapter
        }
        requireView().findViewById<MaterialTextView>(R.id.roomTitleMtv).apply {
            text = navArgs.roomTitle
        }
        requireView().findViewById<ImageView>(R.id.roomPictureIv).apply {
            // Circular room picture, falling back to the default group icon
            val request = ImageRequest.Builder(context)
                .data(navArgs.roomPicture)
                .target(this)
                .apply {
                    transformations(CircleCropTransformation())
                    // Placeholder shows while loading, error after a failed load, and fallback
                    // when roomPicture is null.
                    placeholder(R.drawable.ic_default_group)
                    error(R.drawable.ic_default_group)
                    fallback(R.drawable.ic_default_group)
                }
                .build()
            // Enqueued without blocking; the loaded image is set on this ImageView through the
            // target given above.
            Coil.imageLoader(context).enqueue(request)
        }
        // Opening search shows the toolbar and raises the keyboard on the search field.
        requireView().findViewById<ImageView>(R.id.searchIconIv).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.searchToolBarCl).apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<EditText>(R.id.searchEt).apply {
                showSoftInput()
            }
        }
        // Closing search hides the toolbar and keyboard, then clears the text. The clear fires
        // afterTextChanged, which dispatches Search with an empty key.
        requireView().findViewById<ImageView>(R.id.searchBackIconIv).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.searchToolBarCl).apply {
                visibility = View.GONE
            }
            requireView().findViewById<EditText>(R.id.searchEt).apply {
                hideSoftInput()
            }
            requireView().findViewById<EditText>(R.id.searchEt).text.clear()
        }
        requireView().findViewById<ImageView>(R.id.closeRoomArrowIv).setOnClickListener {
            findNavController().navigateUp()
        }
        requireView().findViewById<EditText>(R.id.searchEt).apply {
            addTextChangedListener(
                object  : TextWatcher{
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Fires on every change, including programmatic clears. Trimming means a key
                    // of only spaces becomes empty; for example, typing " ann " dispatches
                    // Search("ann").
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.dispatch(ChatDetailsAction.Search(s.toString().trim()))
                    }

                }
            )
        }

    }

    override fun renderState(state: ChatDetailsState) {
        participantsListAdapter.submitList(state.filteredParticipantsList)
        requireView().findViewById<MaterialTextView>(R.id.participantsLabelTv).apply {
            // Counts all participants, not the filtered ones, so the label stays fixed while
            // searching: with 5 participants and 2 matches it still shows 5.
            text = getString(R.string.group_participant_number,state.participantsList.size)
        }

    }

    private fun onParticipantClicked(
        participantId: String
    ) {
    }

    /**
     * With Unit as the effect type, this screen reacts to no effects.
     */
    override fun onEffect(effect: Unit) {}

}
