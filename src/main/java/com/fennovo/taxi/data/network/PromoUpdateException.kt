/*
 * Data exception whose default message says the promo code was not updated.
 */
package com.fennovo.taxi.data.network

class PromoUpdateException(
    message: String = "promo code has not been updated"
) : DataException(message)
