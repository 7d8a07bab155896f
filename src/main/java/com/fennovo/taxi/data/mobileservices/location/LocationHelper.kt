package com.fennovo.taxi.data.mobileservices.location

import android.content.IntentSender
import com.fennovo.taxi.domain.model.LocationModel

interface LocationHelper {

    fun requestLocationUpdates(onLocationResult: (LocationModel) -> Unit)

    fun observeLocation(onSuccess: (LocationModel?) -> Unit)

    /**
     * Checks the location settings; onResolutionRequired gets the intent that lets the user change
     * them.
     */
    fun stopLocationUpdates(onResolutionRequired: (IntentSender) -> Unit)
}
