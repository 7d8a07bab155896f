/*
 * Room data class for a currency; prefix, postfix and currencyKey are nullable, its other four
 * fields not.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class CurrencyRoom(
        var id: String,
        var prefix: String?,
        var postfix: String?,
        var currencyKey: String?,
        var curTitle: String,
        var descrSymbol: String,
        var roundingCountryValue: Int
)
