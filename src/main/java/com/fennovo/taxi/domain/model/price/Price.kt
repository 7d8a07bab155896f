/*
 * Holds a Gson-mapped price quote for one car type: the final price, a pre-discount price and the
 * list of applied discounts. isPriceChanged compares the final price with the pre-discount one.
 * equals checks the exact class, then all eleven fields. hashCode folds the same fields with 31
 * multipliers, counting null as 0, so equal prices hash alike.
 */
package com.fennovo.taxi.domain.model.price

import com.google.gson.annotations.SerializedName

class Price {

    @SerializedName("price")
    var price: Double = 0.0

    @SerializedName("ccl_cus_price")
    var priceFromCalcCost: Double = 0.0

    /**
     * Non-null, with an empty-string default when the key is absent.
     */
    @SerializedName("car_type_id")
    var carTypeId: String = ""

    @SerializedName("id")
    var calculateId: String? = null

    @SerializedName("cus_change_cost")
    var cusChangeCost: Double = 0.0

    @SerializedName("unchanged_price")
    var unchangedPrice: Double = 0.0

    @SerializedName("promocode_id")
    private var promoId: String? = null

    @SerializedName("ccl_cus_promocode_discount")
    private var promoDiscount: Double = 0.0

    @SerializedName("ccl_ctz_apply_markups")
    private var applyMarkups: Boolean = false

    @SerializedName("price_before_discount_for_strikethrough")
    var priceWithoutDiscount: Double = 0.0

    /**
     * Nullable, and null differs from an empty list: they are unequal in equals, and they hash as
     * 0 and 1 respectively.
     */
    @SerializedName("ccl_discounts")
    var discounts: List<DiscountInfo>? = null


    /**
     * Exact Double comparison: a price of 450.0 against 500.0 returns true, and so does 450.0
     * against 0.0, which is what remains when the payload lacks the strikethrough key.
     */
    fun isPriceChanged(): Boolean {
        return price != priceWithoutDiscount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // javaClass on a null reference yields null, so null is never equal; a subclass instance
        // never is either.
        if (other?.javaClass != Price::class.java) return false

        // Casts explicitly so the field comparisons below can read other's private fields.
        other as Price

        if (price != other.price) return false
        if (priceFromCalcCost != other.priceFromCalcCost) return false
        if (carTypeId != other.carTypeId) return false
        if (calculateId != other.calculateId) return false
        if (cusChangeCost != other.cusChangeCost) return false
        if (unchangedPrice != other.unchangedPrice) return false
        if (promoDiscount != other.promoDiscount) return false
        if (promoId != other.promoId) return false
        if (applyMarkups != other.applyMarkups) return false
        if (priceWithoutDiscount != other.priceWithoutDiscount) return false
        // List equality checks elements in order through DiscountInfo.equals, so the same
        // discounts in a different order make the prices unequal.
        if (discounts != other.discounts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = price.hashCode()
        result = 31 * result + priceFromCalcCost.hashCode()
        result = 31 * result + carTypeId.hashCode()
        result = 31 * result + (calculateId?.hashCode() ?: 0)
        result = 31 * result + cusChangeCost.hashCode()
        result = 31 * result + unchangedPrice.hashCode()
        result = 31 * result + promoDiscount.hashCode()
        result = 31 * result + (promoId?.hashCode() ?: 0)
        result = 31 * result + applyMarkups.hashCode()
        result = 31 * result + priceWithoutDiscount.hashCode()
        result = 31 * result + (discounts?.hashCode() ?: 0)
        return result
    }


}
