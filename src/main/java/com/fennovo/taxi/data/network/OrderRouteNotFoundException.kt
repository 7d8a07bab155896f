/*
 * Data exception with a fixed default message for an order route that was not found.
 */
package com.fennovo.taxi.data.network

class OrderRouteNotFoundException(
    message: String = "Order route not found"
) : DataException(message)
