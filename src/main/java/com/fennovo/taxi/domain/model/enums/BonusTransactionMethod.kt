/*
 * Maps the bonus transaction method strings found in JSON to enum constants through each
 * constant's Gson serialized name.
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class BonusTransactionMethod{
    @SerializedName("order") ORDER,
    @SerializedName("award") AWARD,
    @SerializedName("init_balance") INIT_BALANCE,
    @SerializedName("fine") FINE,
    @SerializedName("pay_for_order") PAY_FOR_ORDER,
    @SerializedName("unknown") UNKNOWN;

}
