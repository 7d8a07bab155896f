/*
 * Payment transaction status, with an optional error message and optional per-cause card error
 * flags.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName

data class TransactionStatusDTO(
    @SerializedName("status")
    val status: String,

    @SerializedName("error_message")
    val message: String?,

    @SerializedName("addit_err_data")
    val errorData: PaymentOperationErrorDataDTO?
)
