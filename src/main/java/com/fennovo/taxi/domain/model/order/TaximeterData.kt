/*
 * Holds a Gson-mapped taximeter snapshot whose private fields are filled by Gson through
 * reflection and are read here only by toString. Identity is the event number alone: equals and
 * hashCode ignore every other reading. So two snapshots with the same eventNumber but different
 * distance or prices count as one entry in a set or map.
 */
package com.fennovo.taxi.domain.model.order

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.LocationModel

class TaximeterData {

    @SerializedName("ot_event_num")
    private var eventNumber: Long = 0

    @SerializedName("ot_car_status")
    private lateinit var state: State

    @SerializedName("ot_taxom_event_num")
    private var serverEventNum: Long = 0

    @SerializedName("ot_distance")
    private var distance: Double = 0.0

    @SerializedName("ot_distance_original")
    private var distanceOriginal: Double = 0.0

    @SerializedName("ot_distance_price")
    private var distancePrice: Double = 0.0

    @SerializedName("ot_downtime")
    private var stayTime: Double = 0.0

    @SerializedName("ot_downtime_original")
    private var stayTimeOriginal: Double = 0.0

    @SerializedName("ot_downtime_price")
    private var stayPrice: Double = 0.0

    @SerializedName("ot_geo_array")
    private lateinit var location: List<LocationModel>

    @SerializedName("ot_speed")
    private var speed: Double = 0.0

    @SerializedName("ot_device_info")
    private lateinit var phoneModel: String


    /**
     * Gson maps the two wire values through SerializedName on each constant, both when reading and
     * when writing.
     */
    enum class State {
        @SerializedName("ot_move")
        MOVING,

        @SerializedName("ot_stay")
        STAYING
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact runtime class rather than using an is-check, then matches on
        // eventNumber only.
        return if (other != null && other::class.java == TaximeterData::class.java) {
            (other as TaximeterData).eventNumber == eventNumber
        } else false
    }

    override fun hashCode(): Int {
        return eventNumber.hashCode()
    }

    override fun toString(): String {
        return "eventNumber = $eventNumber stayTime = $stayTime distance = $distance"
    }


}
