/*
 * Reports the outcome of an add-card attempt, as Gson reads it from the result object of a status
 * response.
 */
package com.fennovo.taxi.data.network.response.payments

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.PaymentOperationErrorDataDTO
import java.io.Serializable

/**
 * isSuccessRequest, message and errorData are nullable, so any of them may be absent. isCompleted
 * is a non-null Boolean and cannot carry null the way isSuccessRequest can.
 */
data class AddCardStatusDTO(@SerializedName(value = "is_success")
                            val isSuccessRequest: Boolean?,
                            @SerializedName(value = "is_completed")
                            val isCompleted: Boolean,
                            @SerializedName(value = "message")
                            val message: String?,
                            @SerializedName(value = "addit_err_data")
                            val errorData: PaymentOperationErrorDataDTO?) : Serializable
