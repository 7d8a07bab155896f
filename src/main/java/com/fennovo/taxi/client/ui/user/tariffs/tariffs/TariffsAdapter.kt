/*
 * Binds Tariff entries to the pages of a pager. The fragment calls updateTariffs with a list and
 * an optional currency, and the adapter stores both and then redraws every page. Each bind fills a
 * card from one Tariff: a bundled icon chosen by car type or else one loaded from a URL with
 * Glide, prices rounded up to whole numbers, currency symbols, and a cashback line formatted with
 * the currency. The order button on every card calls the single callback passed to the
 * constructor.
 */
package com.fennovo.taxi.client.ui.user.tariffs.tariffs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.data.utils.helpers.CurrencyHelper
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.enums.CarTypes
import com.fennovo.taxi.domain.model.profile.Tariff
import kotlin.math.ceil

/**
 * onButtonClicked takes no arguments, so a tap on any card reports nothing about which tariff was
 * shown.
 */
class TariffsAdapter(private val onButtonClicked: () -> Unit) : RecyclerView.Adapter<TariffsAdapter.TariffsViewHolder>() {

    /**
     * Backing list for the pages; updateTariffs only ever replaces it as a whole.
     */
    private val tariffs = mutableListOf<Tariff>()
    /**
     * Currency used by every bound card; null leaves the symbol views empty and the cashback text
     * blank.
     */
    private var currency: Currency? = null

    inner class TariffsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The currency is stored before the list so that the full rebind triggered by
     * notifyDataSetChanged formats every page with the new value; an empty list leaves the pager
     * with no pages.
     */
    fun updateTariffs(items: List<Tariff>, currency: Currency?) {
        this.currency = currency
        tariffs.clear()
        tariffs.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tariffs.size

    // Applies the current currency to the text; empty when no currency is set
    private fun String.format(): String {
        // The inner return leaves the function with the formatted text, so the elvis fallback
        // applies only when currency is null. The text first goes through String.format with no
        // arguments, and literal backslash-n sequences are then turned into real line breaks.
        return currency?.let {
            val newValue = String.format(this)
            return CurrencyHelper.formatWithCurrency(newValue, it).replace("\\n", "\n")
        } ?: ""
    }

    @DrawableRes
    private fun getCarIconRes(types: CarTypes?): Int? {
        return when (types) {
            CarTypes.OWN_PRICE -> R.drawable.ic_own_price
            CarTypes.STANDARD -> R.drawable.ic_standard
            CarTypes.ECONOMICAL -> R.drawable.ic_economical
            CarTypes.COMFORT -> R.drawable.ic_comfort
            CarTypes.MINIVAN -> R.drawable.ic_minivan
            CarTypes.COURIER -> R.drawable.ic_courier
            CarTypes.DRIVER -> R.drawable.ic_driver
            CarTypes.TOW_TRUCK -> R.drawable.ic_tow_truck
            CarTypes.CARGO_SMALL -> R.drawable.ic_cargo_small
            CarTypes.CARGO_MEDIUM -> R.drawable.ic_cargo_medium
            CarTypes.CARGO_BIG -> R.drawable.ic_cargo_big
            CarTypes.AIR_CONDITIONING -> R.drawable.ic_air_conditioning
            CarTypes.BUSINESS -> R.drawable.ic_business
            CarTypes.CHILD -> R.drawable.ic_child
            CarTypes.DELIVERY_BY_MOPED -> R.drawable.ic_delivery_by_moped
            CarTypes.WALKING_DELIVERY -> R.drawable.ic_walking_delivery
            CarTypes.WAGON -> R.drawable.ic_wagon
            CarTypes.MINIBUS -> R.drawable.ic_minibus
            CarTypes.PET -> R.drawable.ic_pet
            else -> null
        }
    }

    /**
     * Every field is written on each bind, because recycled card views still hold the values of
     * the tariff they showed before.
     */
    override fun onBindViewHolder(holder: TariffsViewHolder, position: Int) {
        with(holder.itemView) {
            findViewById<LocaleTextView>(R.id.tariff_name)?.text =
                tariffs[position].title

            // Falls back to loading the icon from its URL when no local drawable is set
            getCarIconRes(tariffs[position].imgLabel)?.let {
                findViewById<AppCompatImageView>(R.id.car_icon)?.run {
                    // Drops any remote load still pending from this card's previous tariff.
                    Glide.with(this).clear(this)
                    setImageResource(it)
                }
            } ?: run {
                val context = context ?: return
                // The remote icon is sized to 50 by 30 dp, converted to pixels, and centred inside
                // the image view.
                Glide
                    .with(context)
                    .load(tariffs[position].iconUrl)
                    .override(
                        DimensionUtils.dpToPx(
                            50,
                            holder.itemView.context
                        ),
                        DimensionUtils.dpToPx(
                            30,
                            holder.itemView.context
                        )
                    )
                    .centerInside()
                    .into(findViewById<AppCompatImageView>(R.id.car_icon))
            }


            findViewById<LocaleTextView>(R.id.tv_per_km_price)?.run {
                // The localized per-km label is a format pattern filled with distancePrice by the
                // standard one-argument String.format, not by the no-argument currency extension
                // above.
                text = StringUtils.getLocalizedString(context.getString(R.string.label_cost_per_km)).format(tariffs[position].tariffData.distancePrice)
            }
            // Values are rounded up to whole numbers, so 12.1 shows as 13 and 12.0 stays 12; free
            // minutes are shown without rounding.
            findViewById<AppCompatTextView>(R.id.tv_minimum_price)?.text = ceil(tariffs[position].tariffData.minDistance).toInt().toString()
            findViewById<AppCompatTextView>(R.id.tv_cost_per_minute_value)?.text = ceil(tariffs[position].tariffData.taxomTariffStay).toInt().toString()
            findViewById<AppCompatTextView>(R.id.tv_price_of_waiting)?.text = ceil(tariffs[position].tariffData.waitingPrice).toInt().toString()
            findViewById<AppCompatTextView>(R.id.tv_free_waiting_time)?.text = tariffs[position].tariffData.freeMinutes.toString()
            findViewById<AppCompatTextView>(R.id.tv_price_of_landing_value)?.text =
                ceil(tariffs[position].tariffData.boardingPrice).toInt().toString()
            // When no currency is set, these symbol labels get null text, which displays as empty.
            findViewById<AppCompatTextView>(R.id.tv_per_km_currency)?.text =
                currency?.descrSymbol
            findViewById<AppCompatTextView>(R.id.tv_cost_per_minute)?.text =
                currency?.descrSymbol
            findViewById<AppCompatTextView>(R.id.tv_price_of_waiting_currency)?.text =
                currency?.descrSymbol
            findViewById<AppCompatTextView>(R.id.tv_price_of_landing)?.text =
                currency?.descrSymbol
            // The group is made visible on every bind, whatever visibility the layout starts it
            // with.
            findViewById<Group>(R.id.tariff_item)?.visibility = View.VISIBLE
            findViewById<LocaleTextView>(R.id.tv_cashback_price)?.run {
                // The cashback pattern gets the maximum cashback rounded up, and the trailing
                // no-argument format() then applies the currency, so this line is blank when
                // currency is null.
                text = StringUtils.getLocalizedString(holder.itemView.resources.getString(R.string.tariff_cashback_info_text)).format(ceil(tariffs[position].tariffData.maxCashback).toInt())
                    .format()
            }

            findViewById<LocaleButton>(R.id.btn_order)?.run {
                // The listener is replaced on each bind, and every card invokes the same callback.
                setSafeOnClickListener {
                    onButtonClicked.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffsViewHolder {
        return TariffsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pager_item_tariff, parent, false)
        )
    }
}
