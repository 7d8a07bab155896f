/*
 * Gson model of a bonus account: a format code, the total balance and the available balance, each
 * nullable with a default.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName

data class BonusBalance(
    @SerializedName("balance_format") val balanceFormat: Int? = 2,
    @SerializedName("acc_balance") val balance: Double? = 0.0,
    @SerializedName("avail_acc_balance") val balanceAvailable: Double? = 0.0
)
