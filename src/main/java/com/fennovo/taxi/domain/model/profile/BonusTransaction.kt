/*
 * Gson model of one bonus account transaction: an enum method and status, a processing date, an
 * order number, and the balances before and after the amount.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.BonusTransactionMethod
import com.fennovo.taxi.domain.model.enums.BonusTransactionStatus
import java.util.Date

/**
 * The three money fields are non-null Doubles defaulting to 0.0, so an absent key reads as zero,
 * while the text, enum and date fields stay null when absent.
 */
data class BonusTransaction(
        @SerializedName("country_id") val countryId: String? = null,
        @SerializedName("ct_comment") val comment: String? = null,
        @SerializedName("ct_method") val method: BonusTransactionMethod? = null,
        @SerializedName("ct_to_proc_at") val proceedAt: Date? = null,
        @SerializedName("ct_tran_status") val status: BonusTransactionStatus? = null,
        @SerializedName("money_before") val balanceBefore: Double = 0.0,
        @SerializedName("money_after") val balanceAfter: Double = 0.0,
        @SerializedName("order_number") val orderNumber: String? = null,
        @SerializedName("tran_amount") val transactionAmount: Double = 0.0,
        @SerializedName("title") val title: String? = null
)
