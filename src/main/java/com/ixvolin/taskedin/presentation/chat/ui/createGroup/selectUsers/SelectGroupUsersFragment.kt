/*
 * Lets the user pick members for a new group from a contacts list, with the picked users shown in
 * a second list. State arrives through renderState, which submits both lists to their adapters.
 * Taps on either list are not applied here; they are sent to the view model as events carrying the
 * tapped position. The search, back and next controls are click flows tied to the view lifecycle,
 * and next only opens group details once the current state holds selected users. Both view models
 * come from Koin's sharedViewModel, so they are scoped to the activity, and onDestroy asks the
 * contacts view model to clear the group selection.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.contacts.ContactsAction
import com.ixvolin.taskedin.presentation.chat.ui.contacts.ContactsViewModel
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.safeNavigate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import reactivecircus.flowbinding.android.view.clicks

class SelectGroupUsersFragment :
    StateFragment<SelectGroupUsersState, SelectGroupUsersEvents, SelectGroupUsersEffect>(R.layout.select_group_users) {


    /**
     * Activity-scoped, so it keeps its state while this flow moves to other fragments in the same
     * activity; it is also returned as viewModel below.
     */
    private val selectGroupUsersViewModel by sharedViewModel<SelectGroupUsersViewModel>()
    private val contactsViewModel: ContactsViewModel by sharedViewModel()
    private val usersAdapter: UsersListAdapter by lazy {
        UsersListAdapter(this::onUserClicked)
    }

    internal val selectedUsersAdapter: SelectedUsersAdapter by lazy {
        SelectedUsersAdapter(this::onSelectedUserClicked)
    }

    // Scrolls the selected users list to its last item whenever users are added
    private val onItemInserted by lazy {
        // Kept in a lazy property so onViewCreated and onDestroyView register and unregister the
        // same instance.
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Posting defers the scroll until the RecyclerView has handled the inserted rows.
                // With three selected users it scrolls to position 2. The try catches failures
                // such as requireView throwing once the view is gone.
                requireView().findViewById<RecyclerView>(R.id.selectedContactsRv).post {
                    try {
                        requireView().findViewById<RecyclerView>(R.id.selectedContactsRv)
                            .smoothScrollToPosition(selectedUsersAdapter.itemCount - 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.selectedContactsRv).adapter =
            selectedUsersAdapter
        requireView().findViewById<RecyclerView>(R.id.contactsRv).adapter = usersAdapter
        // The adapter is lazy and outlives each view, so this registration runs on every view
        // recreation and must be matched by the unregister in onDestroyView.
        selectedUsersAdapter.registerAdapterDataObserver(onItemInserted)

        // debounce emits only after 250 ms with no further click, so a burst of taps yields one
        // navigation after the last tap.
        requireView().findViewById<ImageView>(R.id.searchContactsIv).clicks().debounce(250)
            .onEach {
                findNavController().safeNavigate(
                    SelectGroupUsersFragmentDirections.actionCreateGroupFragmentToSearchUsersFragment()
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        requireView().findViewById<ImageView>(R.id.backIconImgv).clicks().debounce(250)
            .onEach { findNavController().navigateUp() }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        requireView().findViewById<MaterialButton>(R.id.nextBtn).clicks().debounce(250)
            .onEach {
                // Checks the latest state rather than the adapter, and sends the empty case
                // straight to onEffect to show the snackbar.
                if (currentState()?.selectedUsersList?.isEmpty() == true) {
                    onEffect(
                        SelectGroupUsersEffect.ShowSnackBar(
                            getString(
                                R.string.create_group_should_select_members_text
                            )
                        )
                    )
                } else {
                    findNavController().safeNavigate(
                        SelectGroupUsersFragmentDirections.actionCreateGroupFragmentToGroupDetailFragment()
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, not just its view, so the selection survives
        // view recreation but is cleared on leaving the screen.
        contactsViewModel.dispatch(ContactsAction.ClearGroupSelectedUsers)
        super.onDestroy()
    }

    override fun onDestroyView() {
        selectedUsersAdapter.unregisterAdapterDataObserver(onItemInserted)
        super.onDestroyView()
    }

    override fun renderState(state: SelectGroupUsersState) {
        usersAdapter.submitList(state.usersList)
        selectedUsersAdapter.submitList(state.selectedUsersList)
    }

    /**
     * Any effect other than ShowSnackBar produces nothing here.
     */
    override fun onEffect(effect: SelectGroupUsersEffect) {
        if (effect is SelectGroupUsersEffect.ShowSnackBar) {
            Snackbar.make(
                requireView(),
                effect.message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The position is passed unchanged; the view model decides which user it refers to.
     */
    internal fun onSelectedUserClicked(positionInUsersList: Int) {
        viewModel.dispatch(SelectGroupUsersEvents.SelectedUserClicked(positionInUsersList))
    }

    internal fun onUserClicked(positionInUsersList: Int) {
        viewModel.dispatch(SelectGroupUsersEvents.UserClicked(positionInUsersList))
    }

    override val viewModel: SelectGroupUsersViewModel get() = selectGroupUsersViewModel
}
