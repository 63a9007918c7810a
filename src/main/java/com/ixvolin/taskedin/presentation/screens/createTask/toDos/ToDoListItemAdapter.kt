package com.ixvolin.taskedin.presentation.screens.createTask.toDos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel

class ToDoListItemAdapter(private val onDeleteIconClicked: (TodoUiModel) -> Unit) :
    ListAdapter<TodoUiModel, ToDoListItemViewHolder>(DiffCallBack) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToDoListItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.create_new_task_to_do_list_item,
                parent, false
            )

        return ToDoListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ToDoListItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onDeleteIconClicked)
    }

    object DiffCallBack : DiffUtil.ItemCallback<TodoUiModel>() {
        override fun areItemsTheSame(oldToDo: TodoUiModel, newToDo: TodoUiModel): Boolean {
            return oldToDo.todoText == newToDo.todoText
        }

        /**
         * Uses the model's equals to decide whether a matched row must be rebound.
         */
        override fun areContentsTheSame(oldToDo: TodoUiModel, newToDo: TodoUiModel): Boolean {
            return oldToDo == newToDo
        }
    }
}
