/*
 * Sorts throwables into connection, not-found and gone errors, so that callers can branch on the
 * kind of failure.
 */
package com.fennovo.taxi.client.utils

import com.fennovo.taxi.data.network.InternetConnectionException
import com.fennovo.taxi.data.network.ServerConnectionException
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.data.network.UnsupportedRegionNeedSwitchToSolnceException
import com.fennovo.taxi.data.network.ZoneNotFoundException
import java.net.ConnectException
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * The type checks also match subclasses, but the cause chain is not inspected, so a connection
 * error wrapped in another exception returns false.
 */
fun Throwable.isConnectionError(): Boolean {
    return (this is InternetConnectionException) || this is ServerConnectionException || this is ConnectException
            || this is UnknownHostException || this is SSLException || this is SocketTimeoutException
            || this is SocketException
}

/**
 * A SharkHttpException counts only with status 404; any other status code returns false.
 */
fun Throwable.isNotFoundError(): Boolean {
    return (this is ZoneNotFoundException) ||
            (this is SharkHttpException && this.statusCode == HTTP_NOT_FOUND)
}

/**
 * Follows the same pattern with HTTP 410, alongside its own dedicated exception type.
 */
fun Throwable.isGoneError(): Boolean {
    return (this is UnsupportedRegionNeedSwitchToSolnceException) ||
            (this is SharkHttpException && this.statusCode == HTTP_GONE)
}
