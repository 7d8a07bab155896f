/*
 * Maps a driver from Gson JSON and stores it in Room, keyed by id.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class DriverRoom(
    @SerializedName("id")
    @ColumnInfo
    @PrimaryKey
    var id: String,

    @SerializedName("fname")
    var fname: String,

    @SerializedName("lname")
    var lname: String,

    @SerializedName("avatar_url")
    var avatar: String,

    @SerializedName("lat")
    var lat: Double,

    @SerializedName("lng")
    var lng: Double,

    @SerializedName("car_class_id")
    var carClassId: String,

    @SerializedName("phone_numbers")
    var phoneNumbers: List<String>,

    @SerializedName("car")
    @Embedded
    var car: CarRoom
)
