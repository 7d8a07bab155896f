/*
 * Shows tariff details in ascending priority order, each row with a Glide-loaded icon and a title.
 * A divider sits under every row except the last. addData replaces all rows and requests a full
 * rebind.
 */
package com.fennovo.taxi.client.ui.main.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.domain.model.profile.TariffDetail
import kotlinx.android.synthetic.main.item_tariff_detail.view.*

class TariffDetailsAdapter() :
    RecyclerView.Adapter<TariffDetailsAdapter.PaymentsViewHolder>() {


    private val items = mutableListOf<TariffDetail>()


    fun addData(items: List<TariffDetail>) {
        this.items.clear()
        // sortedBy returns a new list and is stable, so items with equal priority keep their input
        // order.
        this.items.addAll(items.sortedBy {  it.priority })
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        // isLast is worked out at bind time. The full rebind in addData keeps it right when the
        // list length changes.
        holder.bind(items[position], position == items.lastIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder {
        return PaymentsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_tariff_detail, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PaymentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(tariffDetail: TariffDetail, isLast: Boolean) {

            Glide.with(itemView.context)
                .load(tariffDetail.iconUrl)
                .into(itemView.ivTariffDetailIcon)

            itemView.tvTariffDetailTitle?.text = tariffDetail.title
            // Visibility is set both ways because holders are recycled between last and non-last
            // rows.
            itemView.vTariffDetailDivider?.visibility = if(isLast) View.GONE else View.VISIBLE
        }
    }

}
