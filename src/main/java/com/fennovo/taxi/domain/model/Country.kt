/*
 * Gson-filled country record carrying a display name, phone pattern and prefix, country code and
 * an optional currency id and rounding value; currency is a mutable reference with no annotation,
 * so Gson matches it by its property name and other code may set it later. All eight properties
 * take part in equals and hashCode, so reassigning currency changes both.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

class Country(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val name: String,
    @SerializedName("phone_pattern")
    val androidPhonePattern: String,
    @SerializedName("phone_prefix")
    val phonePrefix: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("currency_id")
    val currencyId: String?,
    @SerializedName("data_tariff_screen_deep_round")
    val tariffRoundValue: Int?,
    var currency: Currency?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (androidPhonePattern != other.androidPhonePattern) return false
        if (phonePrefix != other.phonePrefix) return false
        if (countryCode != other.countryCode) return false
        if (currencyId != other.currencyId) return false
        if (tariffRoundValue != other.tariffRoundValue) return false
        // Delegates to Currency.equals, which ignores displayOrder, so countries whose currencies
        // differ only in display order stay equal.
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + androidPhonePattern.hashCode()
        result = 31 * result + phonePrefix.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + (currencyId?.hashCode() ?: 0)
        result = 31 * result + (tariffRoundValue?.hashCode() ?: 0)
        // Because currency is a var folded into the hash, reassigning it on a country already
        // stored in a HashSet or as a HashMap key leaves it under the old bucket.
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Country(" +
                "id=$id, " +
                "name=$name, " +
                "androidPhonePattern=$androidPhonePattern, " +
                "phonePrefix=$phonePrefix, " +
                "countryCode=$countryCode, " +
                "currencyId=$currencyId, " +
                "tariffRoundValue=$tariffRoundValue, " +
                "currencyObject=$currency" +
                ")"
    }
}
