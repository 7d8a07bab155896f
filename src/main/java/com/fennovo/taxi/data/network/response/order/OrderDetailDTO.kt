/*
 * Holds one order detail option parsed by Gson: an id, a title, a short unique label and an icon
 * URL. All four are nullable and stay null when their key is missing, and equality and hashing
 * cover all four.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName

class OrderDetailDTO {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("od_short_uniq_label")
    var analyticsTag: String? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrderDetailDTO) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (analyticsTag != other.analyticsTag) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }


    /**
     * When all four properties are null the result is 0. When only id is non-null, with hash 1,
     * the result is 1*31*31*31 = 29791.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (analyticsTag?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderDetailDTO(id=$id, title=$title, analyticsTag=$analyticsTag, iconUrl=$iconUrl)"
    }
}
