/*
 * Reads the display name of a content URI through the resolver. It returns an empty string when
 * the query gives no cursor, the name column is missing or there are no rows.
 */
package com.fennovo.taxi.data.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

fun ContentResolver.getFileName(fileUri: Uri): String {
    val returnCursor = this.query(fileUri, null, null, null, null)
    var fileName = ""
    returnCursor?.apply {
        val nameIndex = this.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameIndex >= 0 && returnCursor.moveToFirst())
            fileName = returnCursor.getString(nameIndex)
        returnCursor.close()
    }
    return fileName
}
