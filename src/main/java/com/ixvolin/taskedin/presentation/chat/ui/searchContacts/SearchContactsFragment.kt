/*
 * Runs a contact search screen: each keystroke in the search field is sent to
 * SearchContactViewModel as a Searching action. The resulting SearchContactState is drawn into a
 * list adapter and an empty-result message. One-off SearchContactEffect values either open a
 * private chat room or show a snackbar. Tapping a contact is only forwarded to the view model as
 * ContactClicked, so navigation happens once the view model emits OpenOneToOneChat. The fragment
 * is its own TextWatcher, and only onTextChanged does anything.
 */
package com.ixvolin.taskedin.presentation.chat.ui.searchContacts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.chat.core.entities.ChatUser
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.chat.ui.contacts.ContactsAdapter
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.showSoftInput
import kotlinx.android.synthetic.main.contacts_search_fragment.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class SearchContactsFragment :
    StateFragment<SearchContactState, SearchContactAction, SearchContactEffect>(R.layout.contacts_search_fragment),
    TextWatcher {

    /**
     * Resolved on first access without locking, so that first access has to come from a single
     * thread.
     */
    override val viewModel: SearchContactViewModel
            by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    /**
     * One adapter instance serves the fragment, and every renderState call reuses it instead of
     * building a new one.
     */
    private val contactsAdapter by lazy {
        ContactsAdapter { onContactClicked(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dispatch(SearchContactAction.Started)
        contactsListRv.adapter = contactsAdapter
        showSoftInput(searchContactsInput)
        // Registered after the keyboard is shown; from here on, every change to the field becomes
        // a Searching dispatch.
        searchContactsInput.addTextChangedListener(this)
        backIv.setOnClickListener {
            hideSoftInput(searchContactsInput)
            findNavController().navigateUp()
        }
    }

    private fun onContactClicked(chatUser: ChatUser) {
        viewModel.dispatch(SearchContactAction.ContactClicked(chatUser))
    }

    override fun renderState(state: SearchContactState) {
        contactsAdapter.submitList(state.contactList)
        // The message needs both an empty list and a non-null searchTxt, so an empty list before
        // any search text exists shows no message.
        emptyResultTv.setViability(state.contactList.isEmpty() && state.searchTxt != null)
        emptyResultTv.text = getString(R.string.search_no_result_found_text, state.searchTxt)
    }

    override fun onEffect(effect: SearchContactEffect) {
        when (effect) {
            is SearchContactEffect.OpenOneToOneChat -> {
                // The keyboard is closed before leaving the screen, the same as the back button
                // does.
                hideSoftInput(searchContactsInput)
                // The room type is always the literal "private", and the effect's id becomes the
                // roomId argument.
                val action =
                    SearchContactsFragmentDirections.actionSearchContactsFragmentToChatRoomNav(
                        effect.id,
                        effect.roomTitle,
                        effect.roomImage,
                        "private",
                        effect.receiptUserId
                    )
                findNavController().safeNavigate(action)
            }
            is SearchContactEffect.ShowSnackBar -> Snackbar.make(requireView(), effect.message, -1).show()
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.dispatch(SearchContactAction.Searching(text.toString()))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
