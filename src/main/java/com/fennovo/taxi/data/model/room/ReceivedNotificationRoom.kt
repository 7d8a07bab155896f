/*
 * Room record of a received notification; id defaults to 0, date to null.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity
import java.util.Date

@Entity
data class ReceivedNotificationRoom(
    val id: Long = 0,
    val date: Date? = null
)
