/*
 * Lists room users in a RecyclerView, inflating one item layout per row and handing each user with
 * the shared base URL to the view holder. ListAdapter diffs submitted lists through DiffCallback.
 */
package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.ListAdapter

import com.chat.core.entities.RoomUser
import com.ixvolin.taskedin.R

class RoomMemberItemAdapter(private val baseUrl: String) :
    ListAdapter<RoomUser, RoomMemberViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomMemberViewHolder {
        return RoomMemberViewHolder(parent.inflate(R.layout.message_details_user_item_layout))
    }

    override fun onBindViewHolder(holder: RoomMemberViewHolder, position: Int) {
        holder.bindTo(getItem(position), baseUrl)
    }
}


/**
 * The parent is passed so the layout's params apply, while attachToRoot stays false by default
 * because RecyclerView adds item views itself.
 */
fun ViewGroup.inflate(@LayoutRes resource: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(resource, this, attachToRoot)
}

fun View.getString(@StringRes resId: Int): String {
    return context.getString(resId)
}
