/*
 * Route result holding a polyline string, a duration and a distance as Long values; all three feed
 * equals and hashCode.
 */
package com.fennovo.taxi.domain.model

class DirectionsData(
        val polylineString: String,
        var duration: Long,
        val distance: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionsData) return false

        if (polylineString != other.polylineString) return false
        if (duration != other.duration) return false
        if (distance != other.distance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = polylineString.hashCode()
        // duration is a var, so changing it on an instance stored as a hash key changes this hash
        // and hides the entry.
        result = 31 * result + duration.hashCode()
        result = 31 * result + distance.hashCode()
        return result
    }

    override fun toString(): String {
        return "DirectionsData(polylineString=$polylineString, duration=$duration, distance=$distance)"
    }


}
