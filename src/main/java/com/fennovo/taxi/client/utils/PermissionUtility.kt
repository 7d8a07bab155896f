package com.fennovo.taxi.client.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Methods for request and check permissions.
 *
 * @param context - activity; requesting and dispatching results cast it to Activity.
 * @param permissions - permissions, f.e. "android.Manifest.permission.CAMERA".
 *
 * Note: the receivers of the results must implement PermissionCallbacks,
 * there are methods for getting permission results.
 */
class PermissionUtility(
    private val context: Context,
    private vararg val permissions: String
) {

    /**
     * This is true when no permissions were given, since all() on an empty array is true.
     */
    private fun allPermissionsGranted() = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The permission name itself is the key in the PERMISSION_PREFERENCES file.
     */
    private fun savePermissionFlag(permission: String, value: Boolean) {
        val editor = context.getSharedPreferences(PERMISSION_PREFERENCES, Context.MODE_PRIVATE).edit()
        editor.putBoolean(permission, value)
        editor.apply()
    }

    fun isPermissionGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Gets the result of a permission request, saves for each denied permission whether
     * a rationale should be shown, and notifies the listeners
     *
     * @param requestCode - permission request code.
     * @param permissions - list of permissions for which the code was requested,
     * f.e. "android.Manifest.permission.CAMERA".
     * @param grantResults - list of integer results - did the user grant or deny the permissions.
     * @param receivers - objects which will receive the results if they implement PermissionCallbacks.
     */
    fun dispatchPermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        vararg receivers: Any
    ) {
        // grantResults is read by the same index as permissions, so it must be at least as long.
        val granted = mutableListOf<String>()
        val denied = mutableListOf<String>()
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED)
                granted.add(permission)
            else {
                denied.add(permission)
                // context must be an Activity here, or the cast throws.
                val previouslyAsked = (context as Activity).shouldShowRequestPermissionRationale(permission)
                // isFirstRequest later reads this value. It stays true until a denial stores
                // false.
                savePermissionFlag(permission, previouslyAsked)
            }
        }
        // Receivers that do not implement PermissionCallbacks are skipped. Granted is reported
        // before denied. Every receiver gets the same list instances.
        receivers.forEach { listener ->
            if (granted.isNotEmpty() && listener is PermissionCallbacks)
                listener.onPermissionsGranted(requestCode, granted)
            if (denied.isNotEmpty() && listener is PermissionCallbacks)
                listener.onPermissionsDenied(requestCode, denied)
        }
    }

    /**
     * Checking the permission request status: if all permissions have already been granted,
     * there is no need to ask the user in the dialog box.
     * In this situation redirects to dispatchPermissionResult and sends the result to the notifier.
     * If everything is not granted, shows a permission request dialog box.
     *
     * @param requestCode - permission request code.
     */
    fun requestPermissions(requestCode: Int) {
        // Every entry is PERMISSION_GRANTED, so the shortcut reports all permissions as granted
        // without a dialog.
        val resultsForGrantedPermissions = IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED }
        // Otherwise the system dialog runs, and the outcome arrives later through
        // onRequestPermissionsResult.
        if (allPermissionsGranted())
            // On this path only the context Activity receives the result.
            dispatchPermissionResult(requestCode, permissions, resultsForGrantedPermissions, context as Activity)
        else
            ActivityCompat.requestPermissions((context as Activity), permissions, requestCode)
    }

    /**
     * Returns the flag saved for the permission after a denial; true if nothing has been saved yet.
     */
    fun isFirstRequest(permission: String): Boolean =
        context.getSharedPreferences(PERMISSION_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(permission, true)

    companion object {
        // All instances share this preferences file name.
        const val PERMISSION_PREFERENCES = "PERMISSION_PREFERENCES"
    }
}
