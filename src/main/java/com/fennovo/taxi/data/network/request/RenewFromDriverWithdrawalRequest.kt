/*
 * Carries an optional switch-to-cash flag and an optional price calculation id; either may be
 * null.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

class RenewFromDriverWithdrawalRequest(
    @SerializedName("switch_payment_source_to_cash") private var switchToCash: Boolean?,
    @SerializedName("calc_cost_log_id") private var calcCostId: String?
)
