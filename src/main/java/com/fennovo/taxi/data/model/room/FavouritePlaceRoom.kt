/*
 * Stores a saved favourite place in Room with its address, optional location, building details,
 * city and type display fields.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class FavouritePlaceRoom(
    var id: String,
    var address: String,
    var location: LocationModelRoom?,
    var porch: String,
    var building: String,
    var name: String,
    var city: String,
    var typeName: String,
    var typeIcon: String,
    var typePlaceholderName: String,
    var favouriteType: Int
) {
    companion object {
        /**
         * Returns a placeholder with empty strings, a null location and favouriteType 0, giving
         * callers a non-null value before a real place is loaded.
         */
        fun createEmpty(): FavouritePlaceRoom = FavouritePlaceRoom(
            "",
            "",
            null,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0
        )
    }

    object FavouritePlaceConsts
}
