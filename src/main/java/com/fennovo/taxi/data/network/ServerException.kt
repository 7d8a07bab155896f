/*
 * Data exception built from a message the caller must supply, with no default.
 */
package com.fennovo.taxi.data.network

class ServerException(message: String) : DataException(message)
