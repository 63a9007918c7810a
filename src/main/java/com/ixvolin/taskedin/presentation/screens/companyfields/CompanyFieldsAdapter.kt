/*
 * Shows each CompanyCategoryUi as a checkbox row in a RecyclerView. Lists submitted to the
 * ListAdapter are compared through diff, which pairs rows by categoryId. A row is rebound when any
 * of its fields, isChecked included, changes. A click hands the bound item to listener, and
 * currentLanguage, fixed at construction, picks the label text for every row.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.home.Languages

/**
 * Rows with the same categoryId count as the same item, so a change to the checked state updates
 * that row in place.
 */
val diff = object : DiffUtil.ItemCallback<CompanyCategoryUi>() {
    override fun areItemsTheSame(
        oldItem: CompanyCategoryUi,
        newItem: CompanyCategoryUi
    ): Boolean =
        oldItem.categoryId == newItem.categoryId

    // This uses data class equality, so a change to isChecked alone still counts as changed
    // content and rebinds the row.
    override fun areContentsTheSame(oldItem: CompanyCategoryUi, newItem: CompanyCategoryUi): Boolean {
        return oldItem == newItem
    }
}

class CompanyFieldsAdapter(
    private val listener: (CompanyCategoryUi) -> Unit,
    val currentLanguage: String
): ListAdapter<CompanyCategoryUi, CompanyFieldsAdapter.ViewHolder>(diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.company_fields_view, parent, false)


        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(category: CompanyCategoryUi, listener: (CompanyCategoryUi) -> Unit) {
            // The listener gets the category as it stood when the row was bound, so its isChecked
            // is the value from before the click.
            itemView.findViewById<MaterialCheckBox>(R.id.companyFieldMCb).setOnClickListener {
                listener(category)
            }
            // Setting isChecked from code does not fire the click listener, so rebinding a row
            // never sends a click back.
            itemView.findViewById<MaterialCheckBox>(R.id.companyFieldMCb).isChecked = category.isChecked
            // Only an exact match with the Arabic tag shows arName; every other language gets
            // enName.
            itemView.findViewById<MaterialCheckBox>(R.id.companyFieldMCb).text =
                if (currentLanguage == Languages.ARABIC.tag) { category.categoryName.arName }
                else { category.categoryName.enName }
        }
    }
}
