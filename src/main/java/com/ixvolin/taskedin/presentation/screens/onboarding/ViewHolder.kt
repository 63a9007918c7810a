/*
 * A plain holder that only wraps the page view inflated by OnBoardingAdapter.
 */
package com.ixvolin.taskedin.presentation.screens.onboarding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
