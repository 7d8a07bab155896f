/*
 * Gson-mapped result of a version check: a status and a message.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

data class Version(

    @SerializedName("avc_st")
    val status: VersionStatus,

    @SerializedName("avc_msg")
    val statusMessage: String
) {
    /**
     * Gson maps each avc_ string to its constant through SerializedName, and an unknown string
     * leaves status null.
     */
    enum class VersionStatus{
        @SerializedName("avc_deny")
        DENIED,
        @SerializedName("avc_current")
        CURRENT,
        @SerializedName("avc_legacy")
        LEGACY
    }
}
