/*
 * Shows countries in a RecyclerView, each row with a flag image loaded through Coil and a name in
 * Arabic or English. Rows are diffed by id for identity and by equality for content. A row tap
 * passes its Country to the listener given at construction.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import androidx.recyclerview.widget.DiffUtil
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.home.Languages

private val diff = object : DiffUtil.ItemCallback<Country>() {
    override fun areItemsTheSame(oldItem: Country, newItem: Country) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Country, newItem: Country) = oldItem == newItem
}

class CountriesAdapter (
    private val listener: (Country) -> Unit,
    private val currentLanguage: String?
) : ListAdapter<Country, CountriesAdapter.ViewHolder>(diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.country_view, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,listener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click listener is reset on every bind, so a recycled row reports the country now
         * bound to it.
         */
        fun bind(country: Country, listener: (Country) -> Unit) {
            itemView.setOnClickListener {
                listener(country)
            }
            val imageView = itemView.findViewById<ImageView>(R.id.countryImgv)
            // The country's flag value is appended to a fixed base URL with no separator added.
            val imageUrl="https://cdn.example${country.flag}"
            val context = imageView.context
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .target(imageView)
                .build()
            loader.enqueue(request)

            val name=itemView.findViewById<TextView>(R.id.countryNameTv)
            // Arabic is used only when the language tag equals the Arabic tag; any other value,
            // including null, shows the English name.
            name.text=if (currentLanguage==Languages.ARABIC.tag) country.nameAr else country.nameEn
        }
    }
}
