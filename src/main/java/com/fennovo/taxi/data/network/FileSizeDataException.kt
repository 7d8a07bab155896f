/*
 * Data exception whose default message is the localized text for the key v5_file_is_exceeded.
 */
package com.fennovo.taxi.data.network

import com.fennovo.taxi.data.utils.StringUtils

class FileSizeDataException(
    message: String = StringUtils.getLocalized("v5_file_is_exceeded")
) : DataException(message)
