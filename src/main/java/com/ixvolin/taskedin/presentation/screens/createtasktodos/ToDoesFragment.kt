package com.ixvolin.taskedin.presentation.screens.createtasktodos

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.DialogCommonLayoutBinding
import com.ixvolin.taskedin.databinding.TodosFragmentBinding
import com.ixvolin.taskedin.domain.entities.TodoText
import com.ixvolin.taskedin.presentation.screens.createTask.CreateTaskViewModel
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks

class ToDoesFragment : Fragment(R.layout.todos_fragment) {

    private val binding: TodosFragmentBinding by viewBinding(TodosFragmentBinding::bind)
    internal val viewModel by viewModel<ToDosViewModel>()
    /**
     * Scoped to createTaskNestedGraph, so this screen and the create-task screen share one
     * instance while inside that graph.
     */
    private val createTaskViewModel by navGraphViewModels<CreateTaskViewModel>(R.id.createTaskNestedGraph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = createTaskViewModel.currentState()
        if (state is State.Success) {
            viewModel.initToDos(state.toDoList)
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::renderState)
        setListeners()
    }

    /**
     * Rebuilds every row on each emission; the empty label shows exactly when the list has no
     * items.
     */
    private fun renderState(toDosList: List<TodoUiModel>) {
        binding.emptyToDosTv.isVisible = toDosList.isEmpty()
        binding.todosListRv.withModels {
            toDosList.forEach { to ->
                todoView {
                    id(to.id)
                    todo(to)
                    // Each listener captures its own row's model, so a tap removes that item only.
                    removedListener(View.OnClickListener { viewModel.removeToDo(to) })
                }
            }
        }
    }

    private fun setListeners() {
        // With debounce(50), taps less than 50 ms apart collapse into the last one, so a quick
        // double tap adds a single item.
        binding.addToDoIv.clicks()
            .debounce(50)
            .onEach {
                // Only an empty field is skipped; any other text, spaces included, becomes a new
                // to-do.
                if (binding.toDoTextEt.text.isNotEmpty()) {
                    viewModel.addToDo(TodoUiModel(todoText = TodoText(binding.toDoTextEt.text.toString())))
                    binding.toDoTextEt.setText("")
                    binding.toDoTextEt.hideSoftInput()
                }
            }
            .launchIn(lifecycleScope)

        binding.backImgv.setOnClickListener {
            if (viewModel.todoChanged) {
                showConfirmationDialog()
            } else {
                findNavController().navigateUp()
            }
        }

        binding.saveChangesIv.setOnClickListener {
            // Clearing the flag before leaving means the saved list no longer counts as unsaved
            // changes.
            viewModel.todoChanged = false
            createTaskViewModel.dispatch(CreateTaskActions.AddToDoList(viewModel.currentState()))
            findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            binding.backImgv.performClick()
        }
    }

    private fun showConfirmationDialog() {
        // This local binding shadows the fragment's binding and refers only to the dialog layout.
        val binding = DialogCommonLayoutBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)

        binding.messageTv.text = requireContext().getString(R.string.confirmation_message)
        binding.okBtn.text = requireContext().getString(R.string.ok)
        binding.cancelBtn.text = requireContext().getString(R.string.cancel)

        val dialog = builder.create()
        // A transparent window background lets the custom layout draw its own shape.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window?.setGravity(Gravity.CENTER_HORIZONTAL)
        binding.okBtn.setOnClickListener {
            // OK leaves without dispatching, so unsaved edits are discarded.
            findNavController().navigateUp()
            dialog.dismiss()
        }

        binding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
