/*
 * View helpers that look up resource strings through the view's context and inflate layouts into a
 * ViewGroup. inflate returns what LayoutInflater returns: the new view by default, or the parent
 * itself when attachToRoot is true.
 */
@file:JvmName("ParticipantItemAdapterKt")

package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

fun View.getString(@StringRes resId:Int):String{
    return context.getString(resId)
}

fun ViewGroup.inflate(@LayoutRes resource:Int,attachToRoot:Boolean = false):View{
    val layoutInflater = LayoutInflater.from(context)
    return layoutInflater.inflate(resource,this,attachToRoot)
}
