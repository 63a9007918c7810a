/*
 * Builds a fixed three-page onboarding carousel. onCreateViewHolder inflates the same page layout
 * for every item, and onBindViewHolder sets each page's image and text by adapter position. No
 * data list is held, so the page content exists only in the position switch, which must stay in
 * step with getItemCount.
 */
package com.ixvolin.taskedin.presentation.screens.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.R
import kotlinx.android.synthetic.main.on_boarding_page_layout.view.*

class OnBoardingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.on_boarding_page_layout, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside 0 to 2 matches no branch and would leave a recycled view showing its
        // old content. getItemCount keeps positions within that range.
        when (position) {
            0 -> {
                holder.itemView.onBoardingImgV.setImageResource(R.drawable.on_boarding_1,)
                holder.itemView.onBoardingMatTv.text = holder.itemView.onBoardingMatTv.context.getString(R.string.on_boarding_1)
            }
            1 -> {
                holder.itemView.onBoardingImgV.setImageResource(R.drawable.on_boarding_2)
                holder.itemView.onBoardingMatTv.text = holder.itemView.onBoardingMatTv.context.getString(R.string.on_boarding_2)
            }
            2 -> {
                holder.itemView.onBoardingImgV.setImageResource(R.drawable.on_boarding_3)
                holder.itemView.onBoardingMatTv.text = holder.itemView.onBoardingMatTv.context.getString(R.string.on_boarding_3)
            }
        }
    }

    override fun getItemCount(): Int = 3
}
