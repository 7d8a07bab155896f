/*
 * Bridges Google Play services location APIs to the LocationHelper interface, turning Android
 * Location results into LocationModel values that are delivered through callbacks.
 * requestLocationUpdates starts high-accuracy fused updates on the main looper and removes its
 * callback once a valid fix arrives. observeLocation asks once for the current location and may
 * deliver null. Despite its name, stopLocationUpdates only checks the device location settings and
 * forwards a resolution IntentSender when the user must change them. The companion helpers handle
 * that settings failure and convert a Location into a model.
 */
package com.fennovo.taxi.client.location

import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.fennovo.taxi.data.mobileservices.location.LocationHelper
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.isInvalidLocation

class AppLocationHelper(
    private val context: Context
) : LocationHelper {

    /**
     * Method fetching user's current location
     * */
    override fun requestLocationUpdates(onLocationResult: (LocationModel) -> Unit) {
        // A new fused client is obtained from context on each call; no client or callback is kept
        // in fields.
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)

        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 100000000000L
        }.also {
            // fastestInterval is in milliseconds and smallestDisplacement in meters, so fixes that
            // moved under 5 m are not delivered; both are set on the same request built above.
            it.fastestInterval = 5
            it.smallestDisplacement = 5F

            fusedLocationProviderClient.requestLocationUpdates(
                it,
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult?) {
                        // Only the last entry, the newest fix in the batch, becomes the model.
                        locationResult?.locations?.let {
                            val locationModel = LocationModel(
                                it[it.size - 1].latitude,
                                it[it.size - 1].longitude
                            )

                            // Fixes rejected by isInvalidLocation leave updates running; the first
                            // valid one removes this callback before delivering, so later updates
                            // stop.
                            if (!locationModel.isInvalidLocation()) {
                                fusedLocationProviderClient.removeLocationUpdates(this)
                                onLocationResult.invoke(locationModel)
                            }
                        }
                    }
                }, Looper.getMainLooper()
            )

        }
    }

    /**
     * One-shot request with no cancellation token. onSuccess receives null when the provider has
     * no location, and a failed task calls no callback at all.
     */
    override fun observeLocation(onSuccess: (LocationModel?) -> Unit) {
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)

        fusedLocationProviderClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY, null
        ).addOnSuccessListener { location ->
            deliverLocation(onSuccess, location)
        }
    }

    /**
     * Checks the location settings and hands over the resolution intent when the user has to change them
     * */
    override fun stopLocationUpdates(onResolutionRequired: (IntentSender) -> Unit) {
        // This request only describes what the settings check must allow; no updates are started
        // from it.
        val request: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 100000000000L
            fastestInterval = 5
            smallestDisplacement = 0F
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .setAlwaysShow(true)

        // Success is ignored, so nothing happens when the current settings already satisfy the
        // request; only a failure is inspected.
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(builder.build())
            .addOnFailureListener {
                handleResolutionFailure(onResolutionRequired, it)
            }
    }

    companion object {

        private fun handleResolutionFailure(
            onResolutionRequired: (IntentSender) -> Unit,
            throwable: Throwable
        ) {
            val exception = throwable as ApiException
            // Only RESOLUTION_REQUIRED is acted on; any other status code is dropped without
            // notifying the caller.
            if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    // A RESOLUTION_REQUIRED failure carries a ResolvableApiException whose
                    // resolution PendingIntent supplies the IntentSender handed to the caller.
                    val resolvable = exception as ResolvableApiException
                    onResolutionRequired.invoke(resolvable.resolution.intentSender)

                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()

                }
            }
        }

        private fun deliverLocation(
            onSuccess: (LocationModel?) -> Unit,
            location: Location?
        ) {
            // A null Location yields a null model, which is still passed to onSuccess.
            val locationModel: LocationModel? = location?.let {
                LocationModel(it.latitude, it.longitude)
            }

            onSuccess(locationModel)
        }
    }
}
