/*
 * Draws an order's route as a column of address rows, the first as the start and the last as the
 * finish, with an optional add-destination row at the end. setDestinations copies the addresses
 * and appends empty placeholder strings, so the list holds more rows than real addresses.
 * getItemViewType picks each row's kind from its position against the end of that list.
 * onCreateViewHolder inflates the add layout only for ITEM_FOR_ADD, and onBindViewHolder sends
 * that row to bindAddClick and all others to bindAddress. setOnAddAction supplies the callback the
 * add row runs.
 */
package com.fennovo.taxi.client.ui.main.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.utils.StringUtils

class OrderDestinationsAdapter : RecyclerView.Adapter<OrderDestinationsAdapter.DestinationsViewHolder>() {
    private var destinations: MutableList<String> = mutableListOf()
    /**
     * True when exactly one address was given; the row after it then reads as having no
     * destination instead of showing an address.
     */
    private var singleDestination = false
    private var hasAddItem = false
    private var onAddAction: (() -> Unit)? = null

    companion object {
        private const val DEFAULT_ITEM = 0
        private const val ITEM_FINAL = 2
        private const val ITEM_FOR_ADD = -1
        private const val ITEM_NORMAL = 1
        private const val ITEM_WITHOUT_DESTINATION = 3
    }

    override fun getItemCount() = destinations.size

    fun setDestinations(items: List<String>, hasAddItem: Boolean = false) {
        this.hasAddItem = hasAddItem

        destinations.clear()
        destinations.addAll(items)

        // Taken from the incoming list before placeholders are appended, so it counts real
        // addresses only.
        singleDestination = items.size == 1
        // Empty placeholder rows for the add button and the missing destination
        if (hasAddItem)
            destinations.add(destinations.size, "")
        if (singleDestination)
            destinations.add(destinations.size, "")
        notifyDataSetChanged()
    }

    /**
     * With the add row, ["A","B"] becomes three rows: 0 is DEFAULT_ITEM, 1 (size − 2) is
     * ITEM_FINAL, 2 is ITEM_FOR_ADD; ["A"] becomes ["A","",""] with row 1 as
     * ITEM_WITHOUT_DESTINATION. The branches are tried in order, so position 0 stays DEFAULT_ITEM
     * even when it is also size − 2 or the last index.
     */
    override fun getItemViewType(position: Int) = if (hasAddItem)
        when (position) {
            0 -> DEFAULT_ITEM
            destinations.size - 2 -> {
                when (singleDestination) {
                    true -> ITEM_WITHOUT_DESTINATION
                    else -> ITEM_FINAL
                }
            }
            destinations.lastIndex -> ITEM_FOR_ADD
            else -> ITEM_NORMAL
        }
    else when (position) {
        0 -> DEFAULT_ITEM
        destinations.lastIndex -> {
            when (singleDestination) {
                true -> ITEM_WITHOUT_DESTINATION
                else -> ITEM_FINAL
            }
        }
        else -> ITEM_NORMAL
    }

    fun setOnAddAction(action: () -> Unit) {
        onAddAction = action
    }

    override fun onBindViewHolder(holder: DestinationsViewHolder, position: Int) {
        // The add row has no address to show, so it only gets its click handler.
        if (holder.itemViewType == ITEM_FOR_ADD)
            holder.bindAddClick()
        else holder.bindAddress(destinations[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            if (viewType == ITEM_FOR_ADD) R.layout.item_add_destination else R.layout.item_order_destination,
            parent,
            false
        )
        return DestinationsViewHolder(view)
    }

    inner class DestinationsViewHolder(view: View) : RecyclerView.ViewHolder(view){
        fun bindAddress(address: String) {
            itemView.run {
                when (itemViewType) {
                    // Middle rows show both connecting lines, the first row only the bottom one,
                    // and the finish rows the top one plus the finish icon.
                    ITEM_NORMAL -> {
                        findViewById<TextView>(R.id.tvAddress).text = address
                        findViewById<View>(R.id.vTopLine).visibility = View.VISIBLE
                        findViewById<View>(R.id.vBottomLine).visibility = View.VISIBLE
                    }
                    ITEM_FINAL -> {
                        findViewById<TextView>(R.id.tvAddress).text = address
                        findViewById<View>(R.id.vTopLine).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivDestinationIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_finish_point))
                    }
                    DEFAULT_ITEM -> {
                        findViewById<TextView>(R.id.tvAddress).text = address
                        findViewById<View>(R.id.vBottomLine).visibility = View.VISIBLE
                    }
                    ITEM_WITHOUT_DESTINATION -> {
                        findViewById<View>(R.id.vTopLine).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivDestinationIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_finish_point))
                        // The placeholder address is ignored here and localized text is shown
                        // instead.
                        findViewById<TextView>(R.id.tvAddress).text = StringUtils.getLocalizedString(context.resources.getString(R.string.v5_without_destination))
                    }
                }
            }
        }

        fun bindAddClick() {
            itemView.run {
                if (hasAddItem) {
                    findViewById<ConstraintLayout>(R.id.clAddDestination).setOnClickListener {
                        // If no action was set through setOnAddAction, the tap does nothing.
                        onAddAction?.invoke()
                    }
                }
            }
        }
    }
}
