/*
 * Inserts an empty MediaStore image entry under Pictures/RideApp/images and returns its content
 * Uri, or null if the insert fails; RELATIVE_PATH exists only from API 29.
 */
package com.fennovo.taxi.client.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

fun createImageUri(context: Context): Uri? {
    val dir = "RideApp/images"
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dir)
    }
    return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
}
