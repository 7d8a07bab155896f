/*
 * Stores delivery details as a Room entity; weight is numeric, while length, width and height stay
 * strings.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class DeliverySettingsRoom(
    val porch: String,
    val floor: String,
    val apartment: String,
    val comment: String,
    val toDoor: Boolean,
    val buyAndBring: Boolean,
    val weight: Double,
    val length: String,
    val width: String,
    val height: String
) {
    companion object
}
