/*
 * Gives each file kind the integer code used on the remote side, from Text 1 to Others 6.
 */
package com.ixvolin.taskedin.data.source.remote.entites

enum class RemoteFileTypes(val value: Int) {
    Text(1),
    Image(2),
    Audio(3),
    Video(4),
    Voice(5),
    Others(6),
}
