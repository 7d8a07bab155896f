/*
 * Gson-filled driver with first and last name, avatar, position, car class id, phone numbers and a
 * nested Car; score and note are mutable body properties excluded from equals, hashCode and
 * toString.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.car.Car

class Driver(
        @SerializedName("id")
        val id: String,
        @SerializedName("fname")
        val name: String,
        @SerializedName("lname")
        val nameLast: String,
        @SerializedName("avatar_url")
        val avatar: String,
        @SerializedName("lat")
        val latitude: Double,
        @SerializedName("lng")
        val longitude: Double,
        @SerializedName("car_class_id")
        val carClassId: String,
        @SerializedName("phone_numbers")
        val phoneNumbers: List<String>,
        @SerializedName("car")
        val car: Car
) {

    /**
     * Because these two sit outside equality, updating score or note keeps the driver's hash
     * stable and does not make two otherwise identical drivers unequal.
     */
    var score: Double = 0.0
    var note: String = ""
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Driver) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (nameLast != other.nameLast) return false
        if (avatar != other.avatar) return false
        // compareTo keeps coordinate equality consistent with Double.hashCode for NaN and -0.0.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (carClassId != other.carClassId) return false
        // List equality is element by element in order, so the same numbers in another order make
        // drivers unequal.
        if (phoneNumbers != other.phoneNumbers) return false
        // Relies on Car's own equals; position is also compared, so the same driver at a new
        // location is a different value.
        if (car != other.car) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + nameLast.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + carClassId.hashCode()
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + car.hashCode()
        return result
    }

    override fun toString(): String {
        return "Driver(" +
                "id=$id, " +
                "name=$name, " +
                "nameLast=$nameLast, " +
                "avatar=$avatar, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "carClassId=$carClassId, " +
                "phoneNumbers=$phoneNumbers, " +
                "car=$car" +
                ")"
    }


}
