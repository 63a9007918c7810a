/*
 * Fragment and view helpers: a binding delegate that rebuilds itself when the fragment's view is
 * replaced, a watcher that drops a TextInputLayout's error on edit, and showing or hiding the soft
 * keyboard through InputMethodManager.
 */
package com.ixvolin.taskedin.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import kotlin.properties.ReadOnlyProperty

/** The binding of the fragment's current view, made by [bind] once per view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    // Kept in the closure and shared by every read of this one delegate, so a binding is made only
    // once per view.
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        // A cached binding is reused only while its root is the current view; after the view is
        // recreated, the root no longer matches and a new binding replaces it.
        binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}

/** Clears the layout's error as soon as its text changes. */
fun TextInputLayout.clearErrorAfterTextChanged() {
    // Nothing is added when the layout has no EditText, and each call adds one more watcher.
    editText?.addTextChangedListener(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: android.text.Editable?) {
            error = null
        }
    })
}

fun View.showSoftInput() {
    // Focus comes first so the keyboard opens for this view.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.showSoftInput(view: View) = view.showSoftInput()

fun Fragment.hideSoftInput(view: View) = view.hideSoftInput()
