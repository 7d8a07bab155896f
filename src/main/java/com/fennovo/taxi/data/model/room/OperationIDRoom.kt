/*
 * Room row linking a unique operation id to an order id.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OperationIDRoom(
    @PrimaryKey var id: String,
    var orderId: String
)
