/*
 * Gson-filled block state read from the JSON keys block_for_create, seconds_to_end and end_time;
 * the fields are private with no accessors, so outside code sees them only through equals,
 * hashCode and toString.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

class BlockStatus {
    @SerializedName("block_for_create")
    private var blockForCreate: Boolean? = null

    @SerializedName("seconds_to_end")
    private var secondsToEnd: Long? = null

    @SerializedName("end_time")
    private var endTime: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockStatus) return false

        if (blockForCreate != other.blockForCreate) return false
        if (secondsToEnd != other.secondsToEnd) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Absent keys stay null and add 0, so a record with none of the three keys hashes to 0.
        var result = blockForCreate?.hashCode() ?: 0
        result = 31 * result + (secondsToEnd?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlockStatus(blockForCreate=$blockForCreate, secondsToEnd=$secondsToEnd, endTime=$endTime)"
    }
}
