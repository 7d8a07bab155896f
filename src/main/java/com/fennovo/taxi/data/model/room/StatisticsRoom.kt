/*
 * Room entity of order statistics totals; every count, percent and sum is nullable.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class StatisticsRoom(
    val orderCount: Int?,
    val orderSuccessCount: Int?,
    val cancelPercent: Int?,
    val sumDistance: Double?,
    val sumPrice: Double?
)
