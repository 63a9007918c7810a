/*
 * Fixed integer codes for to-do check states: unchecked is 1 and checked is 2.
 */
package com.ixvolin.taskedin.data.source.remote.entites

enum class ToDoStateValues(val value: Int) {
    UN_CHECKED(1),
    CHECKED(2)
}
