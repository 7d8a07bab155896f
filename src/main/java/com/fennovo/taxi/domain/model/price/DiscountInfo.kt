/*
 * Describes one Gson-mapped discount or promo code; every field is nullable, so keys missing from
 * the payload stay null. type tells which DiscountType it is. equals compares all fourteen fields,
 * private ones included. hashCode folds the same fields in the same order, multiplying by 31 and
 * counting null as 0, so the two stay consistent. Price compares its discounts lists element by
 * element through this equals.
 */
package com.fennovo.taxi.domain.model.price

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.promo.PromoAppointment
import java.util.Date

class DiscountInfo {

    @SerializedName("discount")
    var discount: Double? = null

    @SerializedName("first_trip_discount")
    var firstTripDiscount: Double? = null

    /**
     * Private and mapped from "day", so within this class only equals, hashCode and toString read
     * it.
     */
    @SerializedName("day")
    private var days: Int? = null

    @SerializedName("max_discount")
    var maxDiscount: Double? = null

    /**
     * The property name differs from its key "bonus": the property can be renamed freely, but the
     * key must stay as it is for Gson to fill it.
     */
    @SerializedName("bonus")
    var tariffReduction: Double? = null

    @SerializedName("num_trip")
    var tripsCount: Int? = null

    @SerializedName("id")
    private var promoId: String? = null

    /**
     * An Int, unlike the Double amount below, so a fractional JSON number here makes Gson throw a
     * JsonSyntaxException during parsing.
     */
    @SerializedName("max_amount")
    var promoMaxAmount: Int? = null

    @SerializedName("amount_value")
    var promoAmountValue: Double? = null

    /**
     * Also an Int: a value like 12.5 fails to parse, while 12 parses.
     */
    @SerializedName("amount_percent")
    var promoAmountPercent: Int? = null

    /**
     * Private like promoId and promoEndTime; within this class only equals, hashCode and toString
     * read them.
     */
    @SerializedName("appointment")
    private var promoAppointment: PromoAppointment? = null

    @SerializedName("usage_time_to")
    private var promoEndTime: Date? = null

    @SerializedName("number_of_uses")
    var promoAllowedUses: Int? = null

    /**
     * Gson's enum adapter returns null for a name it does not recognise, so an unknown discount
     * type leaves this null rather than failing the parse.
     */
    @SerializedName("type")
    var type: DiscountType? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountInfo) return false

        if (discount != other.discount) return false
        if (firstTripDiscount != other.firstTripDiscount) return false
        if (days != other.days) return false
        if (maxDiscount != other.maxDiscount) return false
        if (tariffReduction != other.tariffReduction) return false
        if (tripsCount != other.tripsCount) return false
        if (promoId != other.promoId) return false
        if (promoMaxAmount != other.promoMaxAmount) return false
        if (promoAmountValue != other.promoAmountValue) return false
        if (promoAmountPercent != other.promoAmountPercent) return false
        if (promoAppointment != other.promoAppointment) return false
        // Date equality compares millisecond instants, so two end times differing by one
        // millisecond make the objects unequal.
        if (promoEndTime != other.promoEndTime) return false
        if (promoAllowedUses != other.promoAllowedUses) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = discount?.hashCode() ?: 0
        result = 31 * result + (firstTripDiscount?.hashCode() ?: 0)
        result = 31 * result + (days?.hashCode() ?: 0)
        result = 31 * result + (maxDiscount?.hashCode() ?: 0)
        result = 31 * result + (tariffReduction?.hashCode() ?: 0)
        result = 31 * result + (tripsCount?.hashCode() ?: 0)
        result = 31 * result + (promoId?.hashCode() ?: 0)
        result = 31 * result + (promoMaxAmount?.hashCode() ?: 0)
        result = 31 * result + (promoAmountValue?.hashCode() ?: 0)
        result = 31 * result + (promoAmountPercent?.hashCode() ?: 0)
        result = 31 * result + (promoAppointment?.hashCode() ?: 0)
        result = 31 * result + (promoEndTime?.hashCode() ?: 0)
        result = 31 * result + (promoAllowedUses?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DiscountInfo(discount=$discount, firstTripDiscount=$firstTripDiscount, days=$days, maxDiscount=$maxDiscount, tariffReduction=$tariffReduction, tripsCount=$tripsCount, promoId=$promoId, promoMaxAmount=$promoMaxAmount, promoAmountValue=$promoAmountValue, promoAmountPercent=$promoAmountPercent, promoAppointment=$promoAppointment, promoEndTime=$promoEndTime, promoAllowedUses=$promoAllowedUses, type=$type)"
    }


}
