/*
 * Renders a paged list of past orders in a RecyclerView, each row showing time, date, first and
 * last address, status, a rounded-up price and a currency symbol. appendOrders merges each
 * incoming page, skips orders already present and dispatches a DiffUtil result keyed on id. After
 * a page of exactly 20, the last position is bound as a loading row, and binding that row calls
 * ItemClickCallback.onLoadMore to request the next page. Currency symbols are looked up at bind
 * time from the list filled by addCurrencies, so rows bound before currencies arrive show an empty
 * symbol.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historylist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.CurrencyHistory
import com.fennovo.taxi.domain.model.profile.OrderHistory

import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat

class OrderHistoryAdapter(
        private val eventListener: OrderHistoryListContract.Presenter, private val itemClickCallback: ItemClickCallback)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by appendOrders and read by both getItemViewType and the loading-row bind, so it decides
     * whether the last position is a loader.
     */
    private var canLoadMore: Boolean = true
    private var orders = mutableListOf<OrderHistory>()

    /**
     * Grows on every addCurrencies call with no deduplication; binding uses only the first entry
     * whose id matches an order's currencyId.
     */
    private var currencies = mutableListOf<CurrencyHistory>()

    private var orderMap = mutableMapOf<Any, Any>()
    private var detailsMap = mutableMapOf<Any, Any>()

    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()


    override fun getItemCount(): Int {
        return orders.size
    }

    // 1 = loading row at the end of the list, 0 = order row
    override fun getItemViewType(position: Int): Int {
        // With 20 orders and canLoadMore true, position 19 returns 1 and is bound as a loading
        // row; after a page shorter than 20, every position returns 0.
        return if (position == itemCount - 1 && canLoadMore) {
            1
        } else {
            0
        }
    }

    fun removeOrder(order: OrderHistory) {
        // indexOf uses OrderHistory equality; an order that is not found yields -1 and leaves both
        // the list and the adapter untouched.
        val orderPosition = orders.indexOf(order)
        if (orderPosition < 0) return

        orders.removeAt(orderPosition)
        notifyItemRemoved(orderPosition)
    }

    fun isEmpty(): Boolean = orders.isEmpty()

    fun addCurrencies(currensiesList: List<CurrencyHistory>) {

        currencies.addAll(currensiesList)

    }

    fun appendOrders(orders: List<OrderHistory>) {
        // Snapshot taken before mutation so DiffUtil can compare the list before and after the
        // append.
        val oldList = ArrayList(this.orders)
        // a full page of 20 orders means there may be more to load
        canLoadMore = orders.size == 20

        val toAddList = mutableListOf<OrderHistory>()

        // Filtering uses equals, not id: if A is already present and the page holds A and B, only
        // B is appended.
        orders.forEach {
            if (!oldList.contains(it)) {
                toAddList.add(it)
            }
        }
        this.orders.addAll(toAddList)

        // Items are only appended, so the diff reduces to insertions at the end of the list.
        val diffRes = DiffUtil.calculateDiff(HistoryListUtilsCallback(oldList, this.orders))
        diffRes.dispatchUpdatesTo(this)
    }

    class HistoryListUtilsCallback(
            private val oldList: List<OrderHistory>,
            private val newList: List<OrderHistory>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Returning true means matching ids are never rebound for content changes; only inserts
         * and removals reach the adapter.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }

    }

    private fun onSubjectValue(b: Boolean?) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val order = orders[position]

                val view = holder.itemView
                // Holders are recycled, so address rows added by a previous bind must be cleared
                // before new ones are added.
                view.findViewById<LinearLayout>(R.id.layoutAdresses).removeAllViews()

                view.findViewById<LocaleTextView>(R.id.orderDate)?.let {
                    it.text = "${timeFormat.format(order.date)};"
                }

                view.findViewById<LocaleTextView>(R.id.orderDateYear)?.let {
                    it.text = "${dateFormat.format(order.date)},"
                }

                if (!subject.hasObservers()) subject.subscribe(this::onSubjectValue)
                subject.onNext(false)

                view.findViewById<LinearLayout>(R.id.layoutAdresses)?.let {
                    // Only the first and last route points are shown; a single-point order shows
                    // that point twice, and an empty addressPoints list throws
                    // IndexOutOfBoundsException.
                    it.addView(createRowView(view.context, (holder.itemView as ViewGroup), 2, 0, order.addressPoints[0]))
                }

                view.findViewById<LinearLayout>(R.id.layoutAdresses)?.let {
                    it.addView(createRowView(view.context, (holder.itemView as ViewGroup), 3, 0,
                            order.addressPoints[order.addressPoints.size - 1]))
                }

                view.findViewById<LocaleTextView>(R.id.tv_status)?.let {
                    it.text = order.orderStatusName
                }

                // Collects the currencies matching this order's price currencyId; the symbol of
                // the first match is used, or an empty string when none match.
                val currensiesList = mutableListOf<CurrencyHistory>()

                for (currency in currencies) {
                    if (currency.id == order.tripPrice.currencyId) {
                        currensiesList.add(currency)
                    }
                }


                view.findViewById<LinearLayout>(R.id.buttonHistoryDetails)?.let {
                    it.setSafeOnClickListener {
                        // The symbol is written onto the order just before the callback, so the
                        // receiver gets the currency resolved at bind time.
                        order.currencySymbol = if (currensiesList.isEmpty()) "" else currensiesList[0].descrSymbol
                        itemClickCallback.onOrderDetailsClicked(order)
                    }
                }


                view.findViewById<LocaleTextView>(R.id.tv_sum)?.let {
                    // The price is rounded up and printed without decimals, for example 12.1
                    // becomes "13".
                    it.text = "%.0f".format(Math.ceil(order.tripPrice.totalPrice))
                }

                view.findViewById<LocaleTextView>(R.id.tv_currency)?.let {
                    it.text = if (currensiesList.isEmpty()) "" else currensiesList[0].descrSymbol
                }

                view.findViewById<AppCompatImageButton>(R.id.ibItemOrderHistory).setOnClickListener {
                    order.currencySymbol = if (currensiesList.isEmpty()) "" else currensiesList[0].descrSymbol
                    itemClickCallback.onOrderActionClicked(order)
                }
            }

            1 -> {
                // Paging is driven by binding: each bind of the loading row while canLoadMore is
                // true asks the host for the next page.
                if (canLoadMore) {
                    itemClickCallback.onLoadMore()
                }
            }


            else -> {
            }
        }
    }

    // markerType 2 = first route point, 3 = last route point, anything else = intermediate point
    private fun createRowView(context: Context, parent: ViewGroup, markerType: Int, routeNumber: Int, text: String): View {
        // Inflated with parent only for layout params and not attached here; the caller adds the
        // row to layoutAdresses.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.order_history_address_layout, parent, false)

        with(view) {
            findViewById<TextView>(R.id.label_address).text = text

            // Hiding the top connector on the first point and the bottom one on the last keeps the
            // line only between points.
            when (markerType) {
                2 -> {
                    with(findViewById<ImageView>(R.id.ivDestinationIcon)) {
                        this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_route_point_white))
                    }

                    findViewById<View>(R.id.line_marker_top).visibility = View.INVISIBLE
                    findViewById<View>(R.id.line_marker_bottom).visibility = View.VISIBLE
                }
                3 -> {
                    with(findViewById<ImageView>(R.id.ivDestinationIcon)) {
                        this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_route_point_finish))
                    }
                    findViewById<View>(R.id.line_marker_top).visibility = View.VISIBLE
                    findViewById<View>(R.id.line_marker_bottom).visibility = View.INVISIBLE
                }
                else -> {
                    with(findViewById<ImageView>(R.id.ivDestinationIcon)) {
                        this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_route_point_white))
                    }

                    findViewById<View>(R.id.line_marker_top).visibility = View.VISIBLE
                    findViewById<View>(R.id.line_marker_bottom).visibility = View.VISIBLE
                }
            }
        }

        return view
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types come from getItemViewType, so only 0 and 1 are expected; any other value
        // throws.
        return when (viewType) {
            0 -> {
                OrderViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.order_history_item_layout, parent, false))
            }
            1 -> {
                LoadingViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.progress_layout, parent, false))
            }
            else -> throw RuntimeException("Adapter ViewType == null")
        }
    }


    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class LoadingViewHolder(loadingView: View) : RecyclerView.ViewHolder(loadingView)


    /**
     * Implemented by the host to handle the two row buttons and to fetch the next page when the
     * loading row binds.
     */
    interface ItemClickCallback {
        fun onOrderActionClicked(order: OrderHistory)

        fun onOrderDetailsClicked(order: OrderHistory)

        fun onLoadMore()
    }


    /**
     * Both formats are built once with the locale current at class load, so a later locale change
     * is not reflected in the dates.
     */
    companion object {
        val timeFormat = SimpleDateFormat("HH:mm", StringUtils.getCurrentLocale()

        )
        val dateFormat = SimpleDateFormat("dd MMM yyyy", StringUtils.getCurrentLocale())
    }

}
