/*
 * Abstract user base whose properties Gson fills from JSON keys; lateinit properties throw if read
 * before they are set, and the private name and phone fields cannot be reached from subclasses.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Date

abstract class User {

    @SerializedName("user_avatar")
    lateinit var avatar: String

    /**
     * A val that starts as null, so only reflective deserialization can give it a value.
     */
    @SerializedName("birthday")
    val dateOfBirth: Date? = null

    @SerializedName("full_name")
    private lateinit var fullName: String

    @SerializedName("id")
    lateinit var id: String

    @SerializedName("location")
    lateinit var location: LocationModel

    @SerializedName("fname")
    private lateinit var name: String

    @SerializedName("lname")
    private lateinit var nameLast: String

    @SerializedName("pname")
    private lateinit var nameSecond: String

    @SerializedName("phone")
    private lateinit var phone: String

    @SerializedName("ws_id")
    lateinit var socketId: String
}
