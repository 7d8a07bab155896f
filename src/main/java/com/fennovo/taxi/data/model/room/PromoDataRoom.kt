/*
 * Room entity for a promo code's validity window, use rules and discount; both discount amounts
 * are nullable.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity
import java.util.Date

@Entity
data class PromoDataRoom(
    val code: String,
    val startTime: Date,
    val endTime: Date,
    val appointment: String,
    val useType: String,
    val amountValue: Double?,
    val amountPercent: Int?,
    val allowedZones: String
)
