/*
 * Data exception built from a message the caller must supply, with no default.
 */
package com.fennovo.taxi.data.network

class SendDataException(message: String) : DataException(message)
