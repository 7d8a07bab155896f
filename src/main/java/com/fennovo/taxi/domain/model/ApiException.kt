/*
 * Throwable carrying a numeric code and a non-null message; equality and hashing use only these
 * two, so stack trace and cause never affect whether two instances are equal.
 */
package com.fennovo.taxi.domain.model

class ApiException(
    val code: Int,
    override val message: String
) : Throwable() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiException) return false

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiException(code=$code, message=$message)"
    }
}
