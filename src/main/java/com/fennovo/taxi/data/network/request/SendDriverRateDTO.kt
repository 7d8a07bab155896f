/*
 * A plain holder of order id, rate and comment, with no JSON name annotations.
 */
package com.fennovo.taxi.data.network.request

data class SendDriverRateDTO(
    var orderId: String,
    var rate: Int,
    var comment: String
)
