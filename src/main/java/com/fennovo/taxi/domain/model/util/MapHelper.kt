/*
 * Contract for encoding a list of points into a string and measuring the distance between two
 * coordinates.
 */
package com.fennovo.taxi.domain.model.util

interface MapHelper {
    fun encode(points: List<*>): String
    fun distance(latLng1: MapsWrapper.MapLatLng, latLng2: MapsWrapper.MapLatLng): Double
}
