/*
 * Runs a task search screen. Typed text is debounced and sent to InboxSearchViewModel as Search
 * actions, and each InboxSearchState that reaches renderState decides which one of five views is
 * shown. Results go to a list controller, whose click callback opens task details. The soft
 * keyboard is shown on resume and hidden on pause, so it is up only while the screen is in the
 * foreground.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InboxSearchFragmentBinding
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.showSoftInput
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.widget.afterTextChanges

class InboxSearchFragment : StateFragment<InboxSearchState, InboxSearchAction, Unit>(
    R.layout.inbox_search_fragment,
) {

    private val binding: InboxSearchFragmentBinding by viewBinding(
        InboxSearchFragmentBinding::bind,
    )

    override val viewModel: InboxSearchViewModel by viewModel()

    /**
     * Built once with the fragment, so it outlives each view. The bound onTaskClicked looks up the
     * nav controller only when a click happens.
     */
    private val controller = InboxSearchController(::onTaskClicked)

    @FlowPreview
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backIv.setOnClickListener {
            findNavController().navigateUp()
        }

        // A 400 ms debounce sends one action per pause in typing. Typing "abc" quickly gives a
        // single Search("abc"), not three. A null editable sends nothing. Collection is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        binding.seacrhEt
            .afterTextChanges()
            .debounce(400)
            .onEach { event ->
                event.editable?.toString()?.let {
                    viewModel.dispatch(Search(it))
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.searchErv.setController(controller)
    }

    override fun onResume() {
        super.onResume()
        binding.seacrhEt.showSoftInput()
    }

    override fun onPause() {
        super.onPause()
        binding.seacrhEt.hideSoftInput()
    }

    /**
     * The effect type is Unit, and no effect is acted on.
     */
    override fun onEffect(effect: Unit) {

    }

    override fun renderState(state: InboxSearchState) {
        // Every show function sets all five views, so each state leaves exactly one visible and
        // nothing from the previous state stays on screen.
        when (state) {
            InitialState -> showInitial()
            Loading -> showLoading()
            Empty -> showEmpty()
            is Error -> showError()
            is Success -> showSuccess(state.tasks)
        }
    }

    private fun showInitial() {
        binding.initialTv.isVisible = true
        binding.loadingPb.isGone = true
        binding.searchErv.isGone = true
        binding.emptyViewCl.isGone = true
        binding.errorViewCl.isGone = true
    }

    private fun showLoading() {
        binding.initialTv.isGone = true
        binding.loadingPb.isVisible = true
        binding.searchErv.isGone = true
        binding.emptyViewCl.isGone = true
        binding.errorViewCl.isGone = true
    }

    private fun showEmpty() {
        binding.initialTv.isGone = true
        binding.loadingPb.isGone = true
        binding.searchErv.isGone = true
        binding.emptyViewCl.isVisible = true
        binding.errorViewCl.isGone = true
    }

    private fun showError() {
        binding.initialTv.isGone = true
        binding.loadingPb.isGone = true
        binding.searchErv.isGone = true
        binding.emptyViewCl.isGone = true
        binding.errorViewCl.isVisible = true
    }

    private fun showSuccess(tasks: List<TaskUi>) {
        binding.initialTv.isGone = true
        binding.loadingPb.isGone = true
        binding.searchErv.isVisible = true
        binding.emptyViewCl.isGone = true
        binding.errorViewCl.isGone = true

        // The list is made visible first, then the controller gets the new tasks to rebuild its
        // rows.
        controller.setData(tasks)
    }

    /**
     * Only TaskUi.Valid reaches here. Its id and group id are passed as strings next to the title,
     * with the fixed arguments null and true.
     */
    private fun onTaskClicked(task: TaskUi.Valid) {
        findNavController().safeNavigate(
            InboxSearchFragmentDirections.actionInboxSearchFragmentToTaskDetailsFragment(
                task.id.id.toString(),
                task.title.title,
                null,
                true,
                task.groupId.id.toString(),
            ),
        )
    }

}
