/*
 * A generic mutable tree node, where addChild links both ways by also setting the child's parent.
 */
package com.ixvolin.taskedin.presentation.common

class Node<T>(var value: T) {
    var parent: Node<T>? = null
    var children: MutableList<Node<T>> = mutableListOf()

    fun addChild(node: Node<T>) {
        children.add(node)
        node.parent = this
    }
}
