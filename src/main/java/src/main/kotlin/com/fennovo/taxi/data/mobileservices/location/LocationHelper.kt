package com.fennovo.taxi.data.mobileservices.location

interface LocationHelper {

    /**
     * T is picked by each caller and erased at run time, so an implementation can only produce a T
     * through an unchecked cast, and a mismatched T fails where the caller uses the value.
     */
    fun <T> getCurrentLocation2(clientCallback: (T) -> Unit)

    fun <T> observeLocation(filterLocation: (T) -> T)

    /**
     * Takes the same function type as observeLocation.
     */
    fun <T> stopLocationUpdates(filterLocation: (T) -> T)
}
