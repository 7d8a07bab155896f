/*
 * Holds a latitude and longitude pair, both defaulting to 0.0 so it can be built without
 * arguments.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class LocationModelRoom(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
