/*
 * Data exception reusing the localized interruption text; RemoteErrorInterceptor throws it on a
 * 502 response.
 */
package com.fennovo.taxi.data.network

import com.fennovo.taxi.data.utils.StringUtils

class ServerConnectionException(
    message: String = StringUtils.getLocalized("v5_internet_connection_interrupted")
) : DataException(message)
