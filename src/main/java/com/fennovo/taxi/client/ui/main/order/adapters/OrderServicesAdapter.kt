/*
 * Shows a checkbox list of OrderDetail services, each with a Glide-loaded icon, and tracks which
 * ones the user ticks. Each row's checked state is derived at bind time from selectedServices. A
 * tap on the row flips the box, notifies onCheckChanged, and then adds the order to the set or
 * removes it. getSelectedServices returns a list built from that set.
 */
package com.fennovo.taxi.client.ui.main.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.domain.model.order.OrderDetail

class OrderServicesAdapter : RecyclerView.Adapter<OrderServicesAdapter.ServicesViewHolder>() {
    private val orders = mutableListOf<OrderDetail>()
    private val selectedServices = mutableSetOf<OrderDetail>()
    private var onCheckChanged: ((OrderDetail, Boolean) -> Unit)? = null

    /**
     * The result is a new list, so later taps do not change a list already handed out.
     */
    fun getSelectedServices() = selectedServices.toList()

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: ServicesViewHolder, position: Int) {
        holder.bind(orders[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_service,
            parent,
            false
        )
        return ServicesViewHolder(view)
    }

    inner class ServicesViewHolder(view: View) : RecyclerView.ViewHolder(view){
        fun bind(order: OrderDetail) {
            itemView.run {
                findViewById<LocaleTextView>(R.id.tvServiceName).text = order.title
                // Matching is by title, so a row is shown checked if any selected service has the
                // same title, even a different OrderDetail object.
                findViewById<AppCompatCheckBox>(R.id.cbService).isChecked = selectedServices.any { it.title == order.title }
                findViewById<RelativeLayout>(R.id.rlService).setOnClickListener {
                    findViewById<AppCompatCheckBox>(R.id.cbService).run {
                        isChecked = !isChecked
                        // The callback runs before the set is updated, so a listener calling
                        // getSelectedServices still sees the previous selection.
                        onCheckChanged?.invoke(order, isChecked)
                        if (isChecked)
                            selectedServices.add(order)
                        else selectedServices.remove(order)
                    }
                }
                // Loading into the row's image view through Glide replaces any request still
                // pending for that view when the row is rebound.
                Glide.with(context).load(order.iconUrl).into(findViewById<AppCompatImageView>(R.id.ivServiceIcon))
            }
        }
    }
}
