/*
 * Shows one selected attachment on a page: it puts the file's display name from the content
 * resolver in the title and loads a preview into the image view with Coil. The URI comes from
 * whichever of the four attachment kinds is present. Images load that URI, videos load their
 * placeholder, and documents and audio load a bundled drawable. The title is cleared before the
 * lookup, so a reused view never keeps the name of the attachment it showed before.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.attachFiles.MediaMessageWithCaptionTypes

class AddCaptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindTo(attachments: SelectedAttachments) {
        val type = attachments.mediaMessageWithCaptionTypes
        // This when is an expression with no else branch, so any new attachment kind must be added
        // here before the code compiles.
        val uri = when (type) {
            is MediaMessageWithCaptionTypes.Image -> type.uri
            is MediaMessageWithCaptionTypes.Video -> type.uri
            is MediaMessageWithCaptionTypes.Document -> type.uri
            is MediaMessageWithCaptionTypes.Audio -> type.uri
        }
        // Any exception from the name lookup is only printed, and a null cursor skips the block;
        // either way the title stays cleared.
        itemView.findViewById<TextView>(R.id.title).text = ""
        try {
            itemView.context.contentResolver
                .query(Uri.parse(uri), null, null, null, null)
                ?.use {
                    // If the provider has no display-name column, the index is -1 and getString
                    // throws; the catch below handles it.
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // The result of moveToFirst is not checked, so an empty cursor makes getString
                    // throw, which also lands in the catch.
                    it.moveToFirst()
                    itemView.findViewById<TextView>(R.id.title).text = it.getString(nameIndex)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (type is MediaMessageWithCaptionTypes.Image) {
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            val imageUri = type.uri
            // enqueue returns at once and the request loads into the view later, so the image can
            // appear after bindTo has returned.
            imageView.context.imageLoader
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(imageUri)
                        .target(imageView)
                        .build()
                )
        } else if (type is MediaMessageWithCaptionTypes.Video) {
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            // A video shows its placeholder rather than its own URI.
            val imageUri = type.placeholder
            imageView.context.imageLoader
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(imageUri)
                        .target(imageView)
                        .build()
                )
        } else if (type is MediaMessageWithCaptionTypes.Document) {
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            // A drawable resource id works as request data here, so documents and audio go through
            // the same loader as images.
            val imageUri = R.drawable.attachment_placeholder
            imageView.context.imageLoader
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(imageUri)
                        .target(imageView)
                        .build()
                )
        } else if (type is MediaMessageWithCaptionTypes.Audio) {
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            val imageUri = R.drawable.audio_placeholder
            imageView.context.imageLoader
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(imageUri)
                        .target(imageView)
                        .build()
                )
        }
    }
}
