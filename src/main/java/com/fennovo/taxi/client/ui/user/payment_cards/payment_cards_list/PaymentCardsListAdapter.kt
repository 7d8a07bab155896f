/*
 * RecyclerView adapter for the payment card list, which shows saved cards plus an add-card row
 * chosen by MethodType. updateItems swaps the whole list and the click callback together. Each
 * view holder loads card icons with Glide and forwards row, add and delete taps to that callback.
 * Until the first updateItems the callback is null, so taps do nothing.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.model.enums.MethodType

import kotlinx.android.synthetic.main.payment_card_add_item.view.*
import kotlinx.android.synthetic.main.payment_card_item.view.*

class PaymentCardsListAdapter: RecyclerView.Adapter<PaymentCardsListAdapter.PaymentsViewHolder>() {

    private var itemClickCallback: ItemClickCallback? = null

    var items: MutableList<PaymentCard> = mutableListOf()
        private set

    interface ItemClickCallback {
        fun onCardSelected(paymentCard: PaymentCard)
        fun onItemDeleteClick(paymentCard: PaymentCard, position: Int)
    }

    // Add-card rows use type -1 and card rows use 0; getItemViewType only ever returns these two
    // values.
    private object VIEW_TYPES {
        private const val noViewType = -1
        private const val cardViewType = 0
        private const val addCardViewType = -1

        fun getAddCardViewType(): Int {
            return addCardViewType
        }

        fun getCardViewType(): Int {
            return cardViewType
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Only ADD_PAYMENT_CARD items get the add-card type; every other method type, VISA included,
    // shares the card layout.
    override fun getItemViewType(position: Int): Int {
        return if (items[position].cardTypeType == MethodType.ADD_PAYMENT_CARD)
            VIEW_TYPES.getAddCardViewType() else VIEW_TYPES.getCardViewType()
    }

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        // Dispatches on the same type that picked the layout, so bindAddCard only runs on holders
        // inflated from payment_card_add_item.
        when (getItemViewType(position)) {
            VIEW_TYPES.getAddCardViewType() -> holder.bindAddCard(items[position])
            else -> holder.bindCard(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder {
        val view: View

        // Any type other than the two known ones falls back to the card layout.
        when (viewType) {
            VIEW_TYPES.getCardViewType() -> view = LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_card_item, parent, false)
            VIEW_TYPES.getAddCardViewType() -> view = LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_card_add_item, parent, false)
            else -> view = LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_card_item, parent, false)
        }

        return PaymentsViewHolder(view)

    }

    // The same MutableList instance is cleared and refilled rather than replaced.
    // notifyDataSetChanged then redraws every row, because no diff is computed.
    fun updateItems(items: List<PaymentCard>, itemClickCallback: ItemClickCallback) {
        this.itemClickCallback = itemClickCallback
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class PaymentsViewHolder(view: View): RecyclerView.ViewHolder(view) {

        fun bindCard(paymentCard: PaymentCard) {
            // The placeholder shows while iconUrl loads: visa_mc for VISA cards, ic_visa_card for
            // all others.
            Glide.with(itemView.context)
                .load(paymentCard.iconUrl)
                .placeholder(when (paymentCard.cardTypeType) {
                    MethodType.VISA -> R.drawable.visa_mc
                    else -> R.drawable.ic_visa_card
                })
                .into(itemView.iv_card_icon)
            itemView.tv_name.text = paymentCard.paymentCardDesc
            itemView.card_row.setOnClickListener { onCardRowClick(paymentCard, it) }
            itemView.iv_delete.setOnClickListener { onDeleteClick(paymentCard, it) }
        }

        fun bindAddCard(paymentCard: PaymentCard) {
            // ll_add_card is reached through a safe call, so nothing is bound if the inflated
            // layout lacks it.
            itemView.ll_add_card?.setOnClickListener {
                onCardClick(paymentCard, it)
            }
        }

        private fun onDeleteClick(paymentCard: PaymentCard, view: View) {
            // The position is looked up when the tap happens, not captured at bind time. indexOf
            // gives the first element equal to the card, or -1 if it is no longer in items.
            itemClickCallback?.onItemDeleteClick(paymentCard, items.indexOf(paymentCard))
        }

        /**
         * Add-card taps and card-row taps both go to onCardSelected; the receiver tells them apart
         * by cardTypeType.
         */
        private fun onCardClick(paymentCard: PaymentCard, view: View) {
            itemClickCallback?.onCardSelected(paymentCard)
        }

        private fun onCardRowClick(paymentCard: PaymentCard, view: View) {
            itemClickCallback?.onCardSelected(paymentCard)
        }

    }
}
