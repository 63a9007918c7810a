package com.ixvolin.taskedin.presentation.screens.tasksToDos

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TasksToDosFragmentBinding
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxDetailsEffect
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TasksToDosFragment : StateFragment<ToDosState, ToDosActions, InboxDetailsEffect>(R.layout.tasks_to_dos_fragment) {
	
	private val binding by viewBinding(TasksToDosFragmentBinding::bind)
	override val viewModel: ToDosViewModel by viewModel()
	private val navAny by navArgs<TasksToDosFragmentArgs>()
	/**
	 * Item clicks report their adapter position back through onToDoClicked.
	 */
	private val toDosController by lazy {
		ToDosController(::onToDoClicked)
	}
	/**
	 * Starts disabled so back navigation works normally until renderState sees ENABLED. After one
	 * press it disables itself, so the next press leaves the screen.
	 */
	private val callback = object : OnBackPressedCallback(false) {
		override fun handleOnBackPressed() {
			viewModel.dispatch(ToDosActions.CloseEditMood)
			isEnabled = false
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		view.findViewById<EpoxyRecyclerView>(R.id.toDosRv).setController(toDosController)
		binding.apply {
			editToDosIv.setOnClickListener {
				viewModel.dispatch(ToDosActions.OpenEditMood)
			}
			cancelToDosEditIv.setOnClickListener {
				viewModel.dispatch(ToDosActions.CloseEditMood)
			}
			saveToDosEditIv.setOnClickListener {
				// The request key from the navigation arguments travels with the save action.
				viewModel.dispatch(ToDosActions.SaveToDosEditing(navAny.requestKey))
			}
			// Editing is closed before navigating up, so leaving never skips the CloseEditMood
			// dispatch.
			backImgV.setOnClickListener {
				viewModel.dispatch(ToDosActions.CloseEditMood)
				findNavController().navigateUp()
			}
		}
	}
	
	override fun renderState(state: ToDosState) {
		when (state) {
			ToDosState.Loading -> {}
			is ToDosState.Initial -> {
				// Without allowEditing, the edit controls and back callback are never touched, but
				// the list below is still filled.
				if (navAny.allowEditing) {
					when (state.editToDosState.editingMood) {
						EditingMood.ENABLED -> {
							callback.isEnabled = true
							binding.editToDosGroup.isVisible = true
							binding.editToDosIv.isVisible = false
							binding.loadingWithShimmerView.isVisible = false
						}
						
						EditingMood.DiSABLED -> {
							callback.isEnabled = false
							binding.editToDosGroup.isVisible = false
							binding.editToDosIv.isVisible = true
							binding.loadingWithShimmerView.isVisible = false
						}
						
						// While updating, both the edit icon and the edit group are hidden, so no
						// new edit can start.
						EditingMood.UPDATING -> {
							callback.isEnabled = false
							binding.editToDosGroup.isVisible = false
							binding.editToDosIv.isVisible = false
							binding.loadingWithShimmerView.isVisible = true
							binding.loadingWithShimmerView.setText(getString(R.string.updating_to_dos))
							binding.loadingWithShimmerView.setTextColor(R.color.white_color)
						}
					}
				}
				toDosController.setData(state.toDosData)
			}
		}
	}
	
	/**
	 * Only snackbar effects are handled; every other effect is ignored.
	 */
	override fun onEffect(effect: InboxDetailsEffect) {
		return when (effect) {
			is InboxDetailsEffect.ShowSnakeBar -> {
				Snackbar.make(requireView(), effect.textRes, Snackbar.LENGTH_SHORT).show()
			}
			
			else -> {}
		}
	}
	
	private fun onToDoClicked(adapterPosition: Int) {
		viewModel.dispatch(ToDosActions.ToDoClicked(adapterPosition))
	}
	
	/**
	 * Passing this fragment as the lifecycle owner ties the callback's registration to the
	 * fragment's lifecycle.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		requireActivity().onBackPressedDispatcher.addCallback(this, callback)
	}
}
