/*
 * Data exception with a fixed default message for a zone that was not found.
 */
package com.fennovo.taxi.data.network

class ZoneNotFoundException(
    message: String = "Zone not found"
) : DataException(message)
