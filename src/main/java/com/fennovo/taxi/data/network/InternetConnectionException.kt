/*
 * Data exception whose default message is the localized text for the key
 * v5_internet_connection_interrupted.
 */
package com.fennovo.taxi.data.network

import com.fennovo.taxi.data.utils.StringUtils

class InternetConnectionException(
    message: String = StringUtils.getLocalized("v5_internet_connection_interrupted")
) : DataException(message)
