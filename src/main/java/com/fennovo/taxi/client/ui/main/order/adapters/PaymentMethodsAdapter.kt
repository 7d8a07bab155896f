/*
 * Shows payment methods in a RecyclerView, checks the row whose title matches selectedMethod, and
 * dims rows whose payment source is switched off. setItems replaces the rows and stores the click
 * callback. Each bind reads the adapter-level fields selectedMethod, bonusLabel, bonusEnabled and
 * cashlessEnabled, so a change to any of them shows only after rows are rebound. A row click
 * requests a full rebind and then calls the callback. The rebind runs on a later layout pass, so a
 * selectedMethod changed inside the callback is what the radio buttons show.
 */
package com.fennovo.taxi.client.ui.main.order.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.enums.MethodType
import com.fennovo.taxi.domain.model.enums.PaymentSource
import kotlinx.android.synthetic.main.item_payment_method.view.*

class PaymentMethodsAdapter() :
    RecyclerView.Adapter<PaymentMethodsAdapter.PaymentsViewHolder>() {

    // Stays null until setItems runs, so clicks before that do nothing.
    private var itemClickCallback: ((item: PaymentMethod) -> Unit)? = null
    private val items = mutableListOf<PaymentMethod>()
    // Rows match this by title, ignoring case, not by identity. A null selection checks no row,
    // and two methods with the same title would both be checked.
    var selectedMethod: PaymentMethod? = null
    var bonusLabel: String = ""
    // When false, rows with a BONUS payment source are dimmed and disabled. cashlessEnabled does
    // the same for CASHLESS rows.
    var bonusEnabled: Boolean = false
    var cashlessEnabled: Boolean = true


    // The rows are copied into the adapter's own list, so later changes to the caller's list do
    // not reach the adapter.
    fun setItems(items: List<PaymentMethod>, itemClickCallback: (item: PaymentMethod) -> Unit) {
        this.itemClickCallback = itemClickCallback
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder {
        return PaymentsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method, parent, false)
        )
    }

    inner class PaymentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(paymentMethod: PaymentMethod) {

            val vRadioBoolean = itemView.rbPaymentMethod

            // The two "add" types are actions rather than choices, so they get no radio button.
            if (paymentMethod.type == MethodType.ADD_PAYMENT_CARD || paymentMethod.type == MethodType.ADD_PROMO_CODE)
                vRadioBoolean.visibility = View.GONE
            else
                vRadioBoolean.visibility = View.VISIBLE
            // For example, a title "Cash" with a selected title "CASH" is checked. Both states are
            // set explicitly because holders are recycled.
            if (paymentMethod.title.equals(selectedMethod?.title, true)) {
                vRadioBoolean.isChecked = true
            } else {
                vRadioBoolean.isChecked = false
            }
            itemView.tvPaymentMethodTitle.text = paymentMethod.title

            // This replaces the plain text set above with the same title in bold across its whole
            // length.
            if (paymentMethod.type == MethodType.ADD_PAYMENT_CARD || paymentMethod.type == MethodType.ADD_PROMO_CODE) {
                val word = SpannableString(paymentMethod.title)
                word.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    paymentMethod.title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                itemView.tvPaymentMethodTitle.text = word
            }

            if(paymentMethod.paymentSource == PaymentSource.BONUS) {
                itemView.tvBonusLabel.text = bonusLabel
                itemView.tvBonusLabel.visibility = View.VISIBLE
            } else {
                itemView.tvBonusLabel.visibility = View.GONE
            }


            // The when covers every MethodType, so a new enum value will not compile until it gets
            // a branch. The drawable is shown while iconUrl loads.
            @DrawableRes val placeholderDrawableRes = when (paymentMethod.type) {
                MethodType.CASH -> R.drawable.ic_cash
                MethodType.BONUS -> R.drawable.ic_bonus
                MethodType.VISA -> R.drawable.ic_visa
                MethodType.MASTER_CARD -> R.drawable.ic_mastercard
                MethodType.ADD_PROMO_CODE, MethodType.ADD_PAYMENT_CARD -> R.drawable.ic_plus
            }

            Glide.with(itemView.context)
                .load(paymentMethod.iconUrl)
                .placeholder(placeholderDrawableRes)
                .into(itemView.ivPaymentMethodIcon)


            // && binds tighter than ||. For example, with bonusEnabled false and a CASH source,
            // neither pair holds, so the row stays enabled.
            if(!bonusEnabled && paymentMethod.paymentSource == PaymentSource.BONUS || !cashlessEnabled && paymentMethod.paymentSource == PaymentSource.CASHLESS){
                itemView.clPaymentMethod.alpha = 0.5f
                // A disabled view does not fire the click listener set below, so dimmed rows
                // cannot be chosen.
                itemView.clPaymentMethod.isEnabled = false
            }
            else{
                // This reset is needed because a recycled holder may have been dimmed for an
                // earlier row.
                itemView.clPaymentMethod.alpha = 1f
                itemView.clPaymentMethod.isEnabled = true
            }


            // The listener is set again on every bind so that it captures this row's method.
            itemView.clPaymentMethod.setOnClickListener {
                notifyDataSetChanged()
                itemClickCallback?.invoke(paymentMethod)
            }
        }
    }

}
