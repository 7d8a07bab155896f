/*
 * Describes one order option by id, title, tag and icon URL, read from JSON through Gson names,
 * with hand-written value equality that Order relies on when comparing its detail lists.
 */
package com.fennovo.taxi.domain.model.order

import com.google.gson.annotations.SerializedName

class OrderDetail(

    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("od_short_uniq_label")
    val analyticsTag: String?,

    @SerializedName("icon_url")
    val iconUrl: String?

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetail) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (iconUrl != other.iconUrl) return false
        if (analyticsTag != other.analyticsTag) return false

        return true
    }

    /**
     * Hashes the same four fields as equals, each null counting as 0, so a detail with every field
     * null hashes to 0 and equals any other such detail.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (analyticsTag?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }
}
