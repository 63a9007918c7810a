/*
 * Lists attachments and reports deletions through a callback by collecting delete-icon clicks as a
 * debounced flow in the given lifecycle scope. Each bind cancels the click job stored in the
 * delete view's tag and starts a new one for the item now bound, so a recycled row does not report
 * its old attachment. The jobs stop when the lifecycle scope is cancelled.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.attachments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.createTask.models.Attachment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class AttachmentItemAdapter(
    private val onAttachmentDeleted: (Attachment) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
) : ListAdapter<Attachment, AttachmentItemViewHolder>(DiffCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentItemViewHolder =
        AttachmentItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.create_new_task_attachment_item_layout, parent, false),
        )

    override fun onBindViewHolder(holder: AttachmentItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        val deleteView = holder.itemView.findViewById<ImageView>(R.id.deleteAttachmentImgV)
        (deleteView.getTag(R.id.deleteAttachmentImgV) as? Job)?.cancel()
        // debounce waits until 250 ms pass with no click, so a quick double tap gives one delete
        // callback, for the item captured at this bind.
        val clicksJob = deleteView.clicks()
            .debounce(250L)
            .onEach {
                onAttachmentDeleted(item)
            }
            .launchIn(lifecycleScope)
        // Keyed by the view's own id so the next bind of this view can find and cancel this job.
        deleteView.setTag(R.id.deleteAttachmentImgV, clicksJob)

    }

    /**
     * Identity is the file name alone; equals then decides whether a matched row needs rebinding.
     */
    object DiffCallBack : DiffUtil.ItemCallback<Attachment>() {
        override fun areItemsTheSame(oldAttachment: Attachment, newAttachment: Attachment) =
            oldAttachment.fileName == newAttachment.fileName


        override fun areContentsTheSame(oldAttachment: Attachment, newAttachment: Attachment) =
            oldAttachment == newAttachment
    }
}
