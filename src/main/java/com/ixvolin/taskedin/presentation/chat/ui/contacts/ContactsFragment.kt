/*
 * Shows the user's contacts in a list and turns taps into navigation or view-model actions. The
 * base StateFragment calls renderState with each ContactState and onEffect with each one-off
 * ContactEffect. A contact tap goes to the shared ContactsViewModel as ContactClicked, and the
 * resulting effect opens a private chat room, shows a snackbar or tells the group-selection view
 * model to finish group creation. Taps on the search, new-group and back views are debounced and
 * navigate directly.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contacts

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.SelectGroupUsersEvents
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.SelectGroupUsersViewModel
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.safeNavigate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import reactivecircus.flowbinding.android.view.clicks

class ContactsFragment :
    StateFragment<ContactState, ContactsAction, ContactEffect>(R.layout.contacts_fragment) {
    override val viewModel: ContactsViewModel by sharedViewModel()

    /**
     * Obtained through sharedViewModel, so it is shared at the host-activity scope and its state
     * outlives this fragment; only the ClearGroupSelectedUsers effect touches it.
     */
    private val selectGroupUsersViewModel : SelectGroupUsersViewModel by sharedViewModel()

    /**
     * Built lazily once per fragment instance, so the same adapter is reattached whenever
     * onViewCreated runs again for a recreated view.
     */
    private val contactsAdapter by lazy { ContactsAdapter(::onContactClicked) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.contactsRv).adapter = contactsAdapter
        // debounce emits a click only after 250 ms with no further click, so a burst of taps
        // yields one navigation; collecting in the view lifecycle scope stops it when the view is
        // destroyed.
        requireView().findViewById<ImageView>(R.id.searchContactsIv).clicks().debounce(250L)
            .onEach {
                findNavController().safeNavigate(ContactsFragmentDirections.actionContactsFragmentToSearchContactsFragment())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The directions object is built once and reused for every tap on the new-group row.
        val action = ContactsFragmentDirections.actionContactsFragmentToCreateGroupFragment()
        requireView().findViewById<MaterialConstraintLayout>(R.id.newGroupCl).clicks().debounce(250L)
            .onEach {
                findNavController().safeNavigate(action)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        requireView().findViewById<ImageView>(R.id.backIconImgv).clicks().debounce(250L)
            .onEach {
                findNavController().navigateUp()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The radius is 8 passed through dp with the fragment's context and is applied to all four
        // corners of the new-group row.
        requireView().findViewById<MaterialConstraintLayout>(R.id.newGroupCl)
            .setAllCornersRadius(8.dp(context = requireContext()))
    }

    override fun renderState(state: ContactState) {
        contactsAdapter.submitList(state.contacts)
        // The two views get opposite flags, so while loading the progress bar takes the new-group
        // row's place.
        requireView().findViewById<MaterialConstraintLayout>(R.id.newGroupCl).setViability(!state.isLoading)
        requireView().findViewById<ProgressBar>(R.id.loadingPb).setViability(state.isLoading)
    }

    private fun onContactClicked(user : TaskedInChatUser) {
        // The click does not navigate by itself; the view model decides and answers with an effect
        // handled in onEffect.
        viewModel.dispatch(ContactsAction.ContactClicked(user))
    }

    override fun onEffect(effect: ContactEffect) {
        when(effect){
            is ContactEffect.OpenOneToOneChat -> {
                // roomType is fixed to "private" because this effect only opens one-to-one rooms.
                val action = ContactsFragmentDirections.actionContactsFragmentToChatRoomNav(
                    roomId = effect.id,
                    roomTitle = effect.roomTitle,
                    roomImage = effect.roomImage,
                    roomType = "private",
                    receiptUserId = effect.receiptUserId
                )
                findNavController().safeNavigate(action)
            }
            is ContactEffect.ShowSnackBar -> Snackbar.make(
                requireView(),
                effect.message,
                Snackbar.LENGTH_SHORT
            ).show()

            ContactEffect.ClearGroupSelectedUsers -> {
                // Forwards the request to the shared group-selection view model as
                // FinishGroupCreation; this fragment keeps no selection state of its own.
                selectGroupUsersViewModel.dispatch(SelectGroupUsersEvents.FinishGroupCreation)
            }
        }
    }
}
