/*
 * Server-side address record that Gson fills from JSON keys and that is Java-serializable.
 * Equality depends only on the coordinates: equals and hashCode both go through the derived
 * location. Two records with different names but the same latitude and longitude are therefore
 * equal.
 */
package com.fennovo.taxi.domain.model.visited_places

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AddressNameServer : Serializable, AddressName{

    companion object {
        private const val serialVersionUID = -5761216292647141331L
    }

    @SerializedName("id")
    private var id: String? = null
    @SerializedName("name")
    private var title: String? = null
    @SerializedName("city")
    private var city: String? = null
    @SerializedName("address")
    private var address: String? = null
    @SerializedName("building_number")
    private var buildingNumber: String? = null
    @SerializedName("house_number")
    private var houseNumber: String? = null
    @SerializedName("latitude")
    private var latitude = 0.0
    @SerializedName("longitude")
    private var longitude = 0.0


    /**
     * Builds a new Location from the raw coordinates on every read, because the coordinates are
     * the only state equals and hashCode use.
     */
    val location: Location
        get() = Location(latitude, longitude)

    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        // Requires an exact class match, so a subclass instance is never equal to this class.
        if (o == null || AddressNameServer::class.java != o.javaClass) return false

        val another = o as AddressNameServer?

        return this.location == another!!.location
    }

    /**
     * Hashes only the location, matching what equals compares.
     */
    override fun hashCode(): Int {
        return 31 + location.hashCode()
    }
}
