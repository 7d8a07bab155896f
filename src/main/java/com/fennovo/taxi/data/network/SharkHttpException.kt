/*
 * Unchecked exception outside the DataException hierarchy that pairs a message with a status code.
 */
package com.fennovo.taxi.data.network

class SharkHttpException(
    override val message: String,
    val statusCode: Int
) : RuntimeException(message)
