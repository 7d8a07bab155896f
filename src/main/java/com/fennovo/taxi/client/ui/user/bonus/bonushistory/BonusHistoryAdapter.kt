/*
 * RecyclerView adapter that shows one row per bonus transaction and requests more data when the
 * last row is bound. The fragment fills it with setTransactions for the first page and
 * addTransactions for later pages, and sets the currency symbol through setCurrencySymbol. Rows
 * are styled by whether the balance went up: credits are shown in the primary colour and all other
 * rows in red. The order and comment parts of a row are hidden when those fields are blank.
 */
package com.fennovo.taxi.client.ui.user.bonus.bonushistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.profile.BonusTransaction
import java.text.SimpleDateFormat
import org.jetbrains.anko.textColor

/**
 * onLastItemShowed runs while the last row is being bound, so it can fire again each time that row
 * is rebound.
 */
class BonusHistoryAdapter(private val onLastItemShowed: () -> Unit) :
        RecyclerView.Adapter<BonusHistoryAdapter.BonusViewHolder>() {

    /**
     * Holds the caller's list by reference after setTransactions, so addTransactions appends into
     * that same list object.
     */
    private var transactions: MutableList<BonusTransaction> = mutableListOf()

    /**
     * The date pattern is fixed, and its locale is read once when the adapter is built.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", StringUtils.getCurrentLocale())
    /**
     * Read only during binding, so a new symbol reaches only rows bound after the change, because
     * setCurrencySymbol does not notify the adapter.
     */
    private var currencySymbol = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusHistoryAdapter.BonusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_bonus, parent, false)
        return BonusViewHolder(view)
    }

    override fun onBindViewHolder(holder: BonusHistoryAdapter.BonusViewHolder, position: Int) {
        if (position != transactions.size) {
            val bonus = transactions[position]

            holder.itemView.apply {
                findViewById<AppCompatTextView>(R.id.txt_time).text = dateFormat.format(bonus.proceedAt)
                // A row counts as a credit only when the balance rose. Equal before and after
                // balances fall into the red branch.
                if (bonus.balanceAfter > bonus.balanceBefore) {
                    findViewById<AppCompatTextView>(R.id.tvBonusCount).apply {
                        text = String.format("%.02f", bonus.transactionAmount)
                        textColor = ContextCompat.getColor(context, R.color.colorPrimary)
                    }
                    findViewById<AppCompatTextView>(R.id.tvBonusDetailCurrency).apply {
                        textColor = ContextCompat.getColor(context, R.color.colorPrimary)
                    }
                } else {
                    // The amount is negated here, so a transactionAmount of -5.5 is shown as
                    // "5.50" in red; "%.02f" always gives two decimals.
                    findViewById<AppCompatTextView>(R.id.tvBonusCount).apply {
                        text = String.format("%.02f", -bonus.transactionAmount)
                        textColor = ContextCompat.getColor(context, R.color.taximeter_red)
                    }
                    findViewById<AppCompatTextView>(R.id.tvBonusDetailCurrency).apply {
                        textColor = ContextCompat.getColor(context, R.color.taximeter_red)
                    }
                }

                findViewById<AppCompatTextView>(R.id.tvBonusDetailCurrency).text = currencySymbol

                val orderNumber = bonus.orderNumber

                // The "#" prefix is added here, so order number "123" is shown as "#123".
                if (orderNumber.isNullOrBlank()) {
                    findViewById<Group>(R.id.group_order).visibility = View.GONE
                } else {
                    findViewById<Group>(R.id.group_order).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.txt_order_number).text = "#" + bonus.orderNumber
                }
                findViewById<AppCompatTextView>(R.id.txt_title).text = bonus.title

                val comment = bonus.comment
                // When the comment is blank, the separator is made INVISIBLE rather than GONE, so
                // it still takes up its space in the layout.
                if (comment.isNullOrBlank()) {
                    findViewById<Group>(R.id.group_comment).visibility = View.GONE
                    findViewById<View>(R.id.view_sep).visibility = View.INVISIBLE
                } else {
                    findViewById<Group>(R.id.group_comment).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_sep).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.txt_comment).text = bonus.comment
                }

            }
        }

        // With 20 rows, binding position 19 triggers the callback. A list with a single row never
        // triggers it, because position 0 is excluded.
        if (position != 0 && position == transactions.size - 1) {
            onLastItemShowed()
        }
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    /**
     * The old list is cleared before being replaced, and notifyDataSetChanged redraws every row.
     */
    fun setTransactions(transactions: MutableList<BonusTransaction>) {
        this.transactions.clear()
        this.transactions = transactions
        notifyDataSetChanged()
    }

    /**
     * With 20 existing rows and 10 new ones, this notifies an insert of 10 rows at position 20. An
     * empty adapter gets a full refresh instead.
     */
    fun addTransactions(transactions: List<BonusTransaction>) {
        val oldTransactionsCount = this.transactions.size
        this.transactions.addAll(transactions)
        if (oldTransactionsCount > 0) {
            notifyItemRangeInserted(oldTransactionsCount, transactions.size)
        } else {
            notifyDataSetChanged()
        }
    }

    fun setCurrencySymbol(currencySymbol: String) {
        this.currencySymbol = currencySymbol
    }

    inner class BonusViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
