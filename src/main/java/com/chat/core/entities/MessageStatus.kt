/*
 * Closed set of six message statuses, each carrying a lowercase string value.
 */
package com.chat.core.entities

sealed class MessageStatus(val statusValue:String){
    object Pending : MessageStatus("pending")
    object Sent : MessageStatus("sent")
    object Delivered : MessageStatus("delivered")
    object Seen : MessageStatus("seen")
    object Uploading : MessageStatus("uploading")

    object Failed : MessageStatus("failed")

    /**
     * True only for Uploading, Failed and Pending; Sent, Delivered and Seen give false.
     */
    val isPendingOrBefore : Boolean
        get() = (this is Uploading || this is Failed || this is Pending)
}
