/*
 * Pairs a phone number with its title and treats two pairs as equal only when both strings match
 * exactly, case included.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
class PhoneRoom(
    val title: String,
    val phone: String
) {

    object Companion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneRoom) return false

        if (title != other.title) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        // The title hash times 31 plus the phone hash, so swapped values usually hash differently.
        var result = title.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneRoom(title=$title, phone=$phone)"
    }


}
