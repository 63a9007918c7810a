/*
 * Lets the user search the user list held in a view model shared with other fragments, and pick
 * one user. On view creation it takes a copy of the current state's user list, shows it unfiltered
 * and opens the keyboard. Each text change resubmits either the whole copy or only the users whose
 * names match the query. A click sends the picked position to the shared view model, hides the
 * keyboard and navigates back.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.searchUsers

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.SelectGroupUsersEvents
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.SelectGroupUsersViewModel
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.UsersListAdapter
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.showSoftInput
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class SearchUsersFragment : Fragment(R.layout.fragment_search_users), TextWatcher {
    /**
     * Assigned only in onViewCreated, so state changes in the view model after that point do not
     * reach this screen. It is null when the view model has no current state.
     */
    private var usersList: List<TaskedInUserUi>? = null
    private val sharedViewModel: SelectGroupUsersViewModel by sharedViewModel()
    private val usersAdapter by lazy { UsersListAdapter(::onUserClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EditText>(R.id.selectUsersSearchEt).addTextChangedListener(this)
        requireView().findViewById<RecyclerView>(R.id.contactsRv).adapter = usersAdapter
        usersList = sharedViewModel.currentState()?.usersList
        usersAdapter.submitList(usersList)

        requireView().findViewById<EditText>(R.id.selectUsersSearchEt).showSoftInput()

        requireView().findViewById<ImageView>(R.id.searchUsersBackArrowIv).setOnClickListener {
            requireView().findViewById<EditText>(R.id.selectUsersSearchEt).hideSoftInput()
            findNavController().navigateUp()
        }
    }

    /**
     * Sends the index to the shared view model unchanged. The keyboard is hidden before navigating
     * up so that it does not stay open over the previous screen.
     */
    private fun onUserClicked(positionInUsersList: Int) {
        sharedViewModel.dispatch(SelectGroupUsersEvents.UserClicked(positionInUsersList))
        requireView().findViewById<EditText>(R.id.selectUsersSearchEt).hideSoftInput()
        findNavController().navigateUp()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty query restores the full copy. If that copy is null, both branches submit null.
        if (s.toString().isEmpty()) {
            usersAdapter.submitList(usersList)
        } else
            usersAdapter.submitList(
                usersList?.filter {
                    // Both sides are upper-cased with the default locale, so the query "ann"
                    // matches the name "Joanne". The test looks for the query anywhere in the
                    // name.
                    it.userName.uppercase(Locale.getDefault())
                        .contains(s.toString().uppercase(Locale.getDefault()))
                }
            )
    }
}
