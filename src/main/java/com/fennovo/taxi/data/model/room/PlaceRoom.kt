/*
 * Immutable Room entity for one saved place: a required address, with every other detail,
 * including the location, nullable.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class PlaceRoom(
    val address: String,
    val comment: String?,
    val location: LocationModelRoom?,
    val porch: String?,
    val building: String?,
    val name: String?,
    val city: String?,
    val type: String?,
    val searchTypeIcon: String?
)
