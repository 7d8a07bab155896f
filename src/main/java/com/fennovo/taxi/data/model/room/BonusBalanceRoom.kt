/*
 * Room data class for a customer's bonus balance; only balanceFormat is non-nullable, every other
 * field may be null.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class BonusBalanceRoom(
    var balanceAvailable: Double?,
    var balanceFormat: Int,
    var balance: Double?,
    val customerId: Long?
) {
    object BonusBalanceConst
}
