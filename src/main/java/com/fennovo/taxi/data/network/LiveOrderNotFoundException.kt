/*
 * Data exception with a fixed default message for a live order that was not found.
 */
package com.fennovo.taxi.data.network

class LiveOrderNotFoundException(
    message: String = "Live order not found"
) : DataException(message)
