/*
 * Base exception of the data layer, which exposes the message it was built with, possibly null.
 */
package com.fennovo.taxi.data.network

open class DataException(private var errorMessage: String?) : Exception(errorMessage) {
    override val message: String?
        get() = errorMessage
}
