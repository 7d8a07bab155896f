/*
 * Room data class for a city title and its latitude and longitude.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class CityRoom(
        var title: String,
        var latitude: Double,
        var longitude: Double
) {
    object Companion
}
