/*
 * Pairs a title with a phone number, both read by Gson, and compares instances by both values.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

class Phone {

    /**
     * Both fields are private and lateinit, so toString, hashCode or equals throws if the JSON
     * lacked either field.
     */
    @SerializedName("title")
    private lateinit var title: String

    @SerializedName("phone")
    private lateinit var phone: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Phone) return false

        if (title != other.title) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "Phone(title=$title, phone=$phone)"
    }
}
