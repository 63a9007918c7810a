/*
 * Row for one pending join request. setJoinRequest fills in the name, the optional job title and
 * the profile picture. Taps on accept, on reject and on the whole row go to three optional
 * callbacks. Taps are collected as flows only while the view is attached: each attach builds a new
 * coroutine scope on the main dispatcher and each detach cancels it.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import coil.Coil
import coil.request.ImageRequest
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.remote.JoiningEmployee
import com.ixvolin.taskedin.databinding.JoinRequestsItemBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class JoinRequestView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    private var viewScope: CoroutineScope? = null
    var acceptRequestListener: (() -> Unit)? = null
    var itemClickListener: (() -> Unit)? = null
    var rejectRequestListener: (() -> Unit)? = null
    private val binding: JoinRequestsItemBinding =
        JoinRequestsItemBinding.inflate(
            LayoutInflater.from(context), this
        )

    init {
        setPadding(8, 8, 8, 8)
        setBackgroundColorRes(R.color.white)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob stops one failing collector from cancelling the other two, and
        // Main.immediate runs the listeners on the UI thread.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // debounce(200L) passes a tap on only after 200 ms with no further tap, so three quick
        // taps on accept call acceptRequestListener once, 200 ms after the last tap.
        binding.ivAcceptTask.clicks().debounce(
            200L
        ).onEach { acceptRequestListener?.invoke() }.launchIn(viewScope!!)
        binding.ivRejectTask.clicks().debounce(
            200L
        ).onEach { rejectRequestListener?.invoke() }.launchIn(viewScope!!)
        clicks().debounce(
            200L
        ).onEach { itemClickListener?.invoke() }.launchIn(viewScope!!)
    }

    fun setJoinRequest(joiningEmployee: JoiningEmployee) {
        binding.userNameMatTv.text = joiningEmployee.userName.name
        // A null job title sets empty text, so text from an earlier bind does not remain.
        binding.jobTitleMatTv.text = joiningEmployee.jobTitle?.title ?: ""
        // Coil loads the picture asynchronously and draws it into userPicImgV once it is ready.
        val imageLoader = Coil.imageLoader(binding.userPicImgV.context)
        imageLoader.enqueue(
            ImageRequest.Builder(binding.userPicImgV.context)
                .data(joiningEmployee.profilePic.image)
                .target(binding.userPicImgV)
                .build()
        )
    }
}
