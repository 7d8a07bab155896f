package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class OperationIDRoom(
    var id: String,
    var orderId: String
)
