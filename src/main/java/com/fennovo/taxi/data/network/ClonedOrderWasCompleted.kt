/*
 * Data-layer exception whose default message reports a completed cloned order.
 */
package com.fennovo.taxi.data.network

class ClonedOrderWasCompleted(
    message: String = "Cloned order was completed"
) : DataException(message)
