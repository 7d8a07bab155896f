/*
 * Room data class for a car's photo path, vendor, model, colour fields and state number, all
 * non-null.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class CarRoom(
        var photoPath: String,
        var vendor: String,
        var model: String,
        var colorTitle: String,
        var stateNumber: String,
        var color: String
) {
    object Companion
}
