/*
 * Wraps an order's taximeter totals and an optional nested TaximeterData snapshot, mapped by Gson.
 * equals and hashCode cover all six fields, but the nested snapshot is compared through
 * TaximeterData.equals, which looks only at its event number. So two orders whose snapshots share
 * an event number but differ in distance still compare equal.
 */
package com.fennovo.taxi.domain.model.order

import com.google.gson.annotations.SerializedName

class TaximeterOrderData {

    @SerializedName("id")
    private lateinit var orderId: String

    @SerializedName("ord_by_city_taxometer")
    private var isByTaximeter: Boolean = false

    @SerializedName("ord_end_take_taxom_data")
    private var isEnded: Boolean = false

    @SerializedName("ot_add_price")
    private var priceByTaximeter: Double = 0.0

    @SerializedName("sum_approximate_price")
    private var sumPrice: Double = 0.0

    @SerializedName("order_taxom_data")
    private var data: TaximeterData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaximeterOrderData) return false

        if (orderId != other.orderId) return false
        if (isByTaximeter != other.isByTaximeter) return false
        if (isEnded != other.isEnded) return false
        if (priceByTaximeter != other.priceByTaximeter) return false
        if (sumPrice != other.sumPrice) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        // Booleans hash as 1 or 0; data adds its eventNumber hash, or 0 when null.
        result = 31 * result + (if (isByTaximeter) 1 else 0)
        result = 31 * result + (if (isEnded) 1 else 0)
        result = 31 * result + priceByTaximeter.hashCode()
        result = 31 * result + sumPrice.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaximeterOrderData(orderId=$orderId, isByTaximeter=$isByTaximeter, isEnded=$isEnded, priceByTaximeter=$priceByTaximeter, sumPrice=$sumPrice, data=$data)"
    }


}
