/*
 * Serializable outcome of an add-card request: a nullable success flag, a completion flag, an
 * optional message and optional error data, all four compared in equals and folded into hashCode.
 */
package com.fennovo.taxi.domain.model

import java.io.Serializable

class AddCardStatus(
    val successRequest: Boolean?,
    private val completed: Boolean,
    val message: String?,
    val errorData: PaymentOperationErrorData?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCardStatus) return false

        if (successRequest != other.successRequest) return false
        if (completed != other.completed) return false
        if (message != other.message) return false
        if (errorData != other.errorData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = successRequest?.hashCode() ?: 0
        // completed contributes 1 or 0 rather than Boolean.hashCode, and a null successRequest,
        // message or errorData contributes 0.
        result = 31 * result + (if (completed) 1 else 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (errorData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddCardStatus(isSuccessRequest=$successRequest, isCompleted=$completed, message=$message, errorData=$errorData)"
    }
}
