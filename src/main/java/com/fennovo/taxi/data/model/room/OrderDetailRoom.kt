/*
 * Describes one detail line of an order, an id with optional title, analytics tag and icon URL,
 * compared and hashed by all four values so that lists of details match by content.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
class OrderDetailRoom(
    val id: String,
    val title: String?,
    val analyticsTag: String?,
    val iconUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailRoom) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (analyticsTag != other.analyticsTag) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Only id is non-null, so it seeds the hash; each nullable field adds 0 when absent, and
        // Int overflow simply wraps.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (analyticsTag?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderDetailRoom(id=$id, title=$title, analyticsTag=$analyticsTag, iconUrl=$iconUrl)"
    }


}
