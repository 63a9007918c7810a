package com.ixvolin.taskedin.presentation.screens.createTask.toDos

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel

class ToDoListItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(toDoListItem: TodoUiModel, onDeleteIconClicked: (TodoUiModel) -> Unit) {
        // Set on every bind, which replaces the old listener, so a recycled row reports its
        // current item.
        itemView.findViewById<ImageView>(R.id.deleteToDoImgV).setOnClickListener {
            onDeleteIconClicked(toDoListItem)
        }

        itemView.findViewById<MaterialTextView>(R.id.toDoMatTv).text = toDoListItem.todoText.text

    }
}
