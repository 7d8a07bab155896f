/*
 * Room data class for a country that holds its CurrencyRoom object beside currencyId; only id and
 * tariffRoundValue are non-nullable.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class CountryRoom(
        var id: String,
        var name: String?,
        var androidPhonePattern: String?,
        var phonePrefix: String?,
        var countryCode: String?,
        var currencyId: String?,
        var currencyObject: CurrencyRoom?,
        var tariffRoundValue: Int
) {
    object CountryConst

    companion object {
        /**
         * Builds a placeholder: every string empty, currencyObject null and tariffRoundValue 0.
         */
        fun empty() = CountryRoom("", "", "", "", "", "", null, 0)
    }
}
