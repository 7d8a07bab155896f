/*
 * Describes a currency read from JSON: its ID, its prefix and postfix strings, its ISO 4217 code,
 * its title and its symbol.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName

data class CurrencyDTO(
	@SerializedName("id")
	val id: String,
	@SerializedName("cur_prefix")
	val prefix: String,
	@SerializedName("cur_postfix")
	val postfix: String,
	@SerializedName("iso4217_code")
	val currencyKey: String,
	@SerializedName("cur_title")
	val curTitle: String,
	@SerializedName("descr_symbol")
	val descrSymbol: String
)
