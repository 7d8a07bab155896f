/*
 * Listener for permission results that is told separately which permissions of a request code were
 * granted and which were denied.
 */
package com.fennovo.taxi.client.utils

import androidx.core.app.ActivityCompat

interface PermissionCallbacks : ActivityCompat.OnRequestPermissionsResultCallback {
    fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>)
    fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>)
}
