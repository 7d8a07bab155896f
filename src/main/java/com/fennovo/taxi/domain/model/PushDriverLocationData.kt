/*
 * Holds one driver location update that Gson decodes from a push payload. It carries the driver
 * id, a coordinate array, the current Unix time and the delay since the last send. Equality and
 * hashing compare the array by content, because arrays otherwise compare by identity.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PushDriverLocationData : Serializable {

    @SerializedName("driver_id")
    private lateinit var driverId: String

    @SerializedName("location")
    lateinit var location: DoubleArray
        private set

    @SerializedName("cur_unix_time")
    private var curUnixTime: Long = 0

    @SerializedName("from_last_time_send")
    var dealyFromLastSend: Long = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushDriverLocationData) return false

        if (driverId != other.driverId) return false
        // contentEquals compares the array element by element, whereas != would compare array
        // references and fail for separately parsed copies.
        if (!location.contentEquals(other.location)) return false
        if (curUnixTime != other.curUnixTime) return false
        if (dealyFromLastSend != other.dealyFromLastSend) return false

        return true
    }

    override fun hashCode(): Int {
        var result = driverId.hashCode()
        // contentHashCode matches the content-based equals, so equal arrays give equal hashes.
        result = 31 * result + location.contentHashCode()
        result = 31 * result + curUnixTime.hashCode()
        result = 31 * result + dealyFromLastSend.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushDriverLocationData(driverId=$driverId, location=${location.contentToString()}, curUnixTime=$curUnixTime, dealyFromLastSend=$dealyFromLastSend)"
    }

    companion object {

        /**
         * A fixed serialVersionUID keeps Java deserialization from relying on an identifier
         * computed from the class shape.
         */
        private const val serialVersionUID = 7459220566842285302L
    }

}
