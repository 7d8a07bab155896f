package com.fennovo.taxi.domain.model.util

/**
 * Map types the domain can name without depending on a maps library.
 */
class MapsWrapper {

    data class MapLatLng(val latitude: Double, val longitude: Double)
}
