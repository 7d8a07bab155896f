/*
 * Backs a RecyclerView of route points in which null entries are empty "add stop" rows. setItems,
 * replacePlaceAt and removeItemAt reshape that list, then redraw everything and report the number
 * of real places through ItemClickCallback. The first row, the middle rows and the last row get
 * view types 0, 1 and 2, which pick the layout and decoration at bind time. Click listeners
 * capture the position they were bound with, and every change rebinds all rows.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.displayTitle

class EditActiveOrderAdapter(onItemClicked: ItemClickCallback) : RecyclerView.Adapter<EditActiveOrderAdapter.AdditionalPointsViewHolder>() {

    fun setItems(items: List<Place>) {
        this.items.clear()
        this.items.addAll(items)
        // Fewer than three places are padded to three rows, e.g. [A] becomes [A, null, null];
        // three to nine places get one trailing empty row, and ten or more get none.
        if (this.items.size >= 0 && this.items.size < 3) {
            this.items.addAll(arrayOfNulls<Place>(3 - this.items.size))
        } else {
            if (this.items.size < 10) {
                this.items.add(null)
            }
        }
        notifyDataSetChanged()
        itemClickCallback.onItemCountChanged(getItems().size)
    }

    /**
     * Real places only, so counts and hasMinPoints ignore the placeholder rows.
     */
    fun getItems(): List<Place> = items.filterNotNull()

    interface ItemClickCallback {
        fun onPlaceClicked(place: Place?, position: Int)
        fun onItemRemoved(position: Int)
        fun onItemCountChanged(count: Int)
    }

    private val itemClickCallback = onItemClicked

    private var items: MutableList<Place?> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The first match wins, so a single row is type 0, not type 2.
        return when (position) {
            0 -> 0 // Первый — тип 0
            items.size - 1 -> 2 // Последний — тип 2
            else -> 1 // Все остальные — тип 1
        }
    }

    override fun onBindViewHolder(holder: AdditionalPointsViewHolder, position: Int) {
        holder.bindAddressItem(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalPointsViewHolder {
        val layout = when (viewType) {
            0 -> R.layout.additional_point_item_with_hack
            else -> R.layout.additional_point_item
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return AdditionalPointsViewHolder(view)
    }

    inner class AdditionalPointsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindAddressItem(place: Place?, position: Int) {
            with(itemView) {
                when (itemViewType) {
                    0 -> {
                        findViewById<LocaleTextView>(R.id.tvAddress).text = place?.displayTitle()
                        findViewById<LocaleTextView>(R.id.tvAddress).setTextColor(ContextCompat.getColor(context ?: return, R.color.black_secondary))
                        findViewById<LocaleTextView>(R.id.tvAddress).setOnClickListener { itemClickCallback.onPlaceClicked(place, position) }
                    }
                    1, 2 -> {
                        if (place == null) {
                            findViewById<LocaleTextView>(R.id.tvAddress).text = StringUtils.getLocalizedString(resources.getString(R.string.v5_add_stop))
                            findViewById<LocaleTextView>(R.id.tvAddress)?.let {
                                it.setTextColor(ContextCompat.getColor(context ?: return, R.color.DCDCDC))
                            }

                            findViewById<AppCompatImageView>(R.id.ivDelete).visibility = View.GONE
                        } else {
                            findViewById<LocaleTextView>(R.id.tvAddress).text = place.
                            displayTitle()
                            findViewById<LocaleTextView>(R.id.tvAddress).setTextColor(ContextCompat.getColor(context ?: return, R.color.black_secondary))
                            findViewById<AppCompatImageView>(R.id.ivDelete).visibility = View.VISIBLE
                            findViewById<AppCompatImageView>(R.id.ivDelete).setOnClickListener {
                                removeItemAt(position)
                            }
                        }

                        // This later assignment settles delete visibility: shown only for a real
                        // place while at least three real places exist.
                        findViewById<AppCompatImageView>(R.id.ivDelete).visibility = if (place != null && hasMinPoints()) View.VISIBLE else View.GONE
                        findViewById<LocaleTextView>(R.id.tvAddress).setOnClickListener {
                            itemClickCallback.onPlaceClicked(place, position)
                        }

                        // Middle rows show the connector line, while the last row swaps its point
                        // icon for the drag icon.
                        if (itemViewType == 1) {
                            findViewById<View>(R.id.connectorLine).visibility = View.VISIBLE
                        } else {
                            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.drag_icon, null)
                            findViewById<ImageView>(R.id.ivPoint).setImageDrawable(drawable)
                        }
                    }
                }
            }
        }
    }

    private fun hasMinPoints() = getItems().size >= 3

    private fun removeItemAt(index: Int) {
        // Branches by the number of real places n. When n < 3, index 1 is emptied in place: [A, B,
        // null] becomes [A, null, null].
        if (items.filterNotNull().size < 3 && index == 1) {
            items[index] = null
        } else if (items.filterNotNull().size == 10) {
            items.removeAt(index)
            items.add(null)
        } else if (items.filterNotNull().size == 3) {
            // When n is 3, index 1 takes the third place and the third slot is then dropped:
            // removing index 1 from [A, B, C, null] gives [A, C, null].
            if (index == 1) {
                items[1] = items[2]
            }
            items.removeAt(2)
        } else {
            // Otherwise the row is removed outright: removing index 2 from [A, B, C, D, null]
            // gives [A, B, D, null].
            items.removeAt(index)
        }
        itemClickCallback.onItemRemoved(index)
        notifyDataSetChanged()
        itemClickCallback.onItemCountChanged(getItems().size)
    }

    fun replacePlaceAt(index: Int, newPlace: Place) {
        items[index] = newPlace
        // Filling the last row opens a new empty row while there are fewer than ten rows:
        // replacing index 2 in [A, null, null] gives [A, null, B, null].
        if (index == items.lastIndex) {
            if (items.size < 10) {
                items.add(null)
            }
        }
        notifyDataSetChanged()
        itemClickCallback.onItemCountChanged(getItems().size)
    }

    companion object
}
