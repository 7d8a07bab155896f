/*
 * Models one chat message as Gson reads it, together with the sender role and any attached media
 * entries. Equality and hashing cover every constructor property and leave out the client-side
 * fields declared in the body. The companion lookup turns a raw role string into a Sender constant
 * by matching its value. Several of the covered properties are var, so changing the id, text, or
 * read and delivery flags of a message also changes its hash.
 */
package com.fennovo.taxi.domain.model.chat

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * authorType has no default, so Gson allocates instances without calling this constructor;
 * defaults such as a fresh Date for createdAt apply only to messages built in Kotlin.
 */
class ChatMessage(@SerializedName("id") var id: String = "",
                  @SerializedName("ce_msg_num") private val messageNum: Long = 0L,
                  @SerializedName("autor_type") val authorType: Sender,
                  @SerializedName("created_at") var createdAt: Date = Date(),
                  @SerializedName("created_at_ms") val createdAtInMillis: Long = 0L,
                  @SerializedName("autor_id") private val authorId: String = "",
                  @SerializedName("it_text") var message: String? = "",
                  @SerializedName("it_is_read") var isRead: Boolean = false,
                  @SerializedName("is_auth_source") private val isAuthSource: Boolean = false,
                  @SerializedName("was_delivered") var wasDelivered: Boolean = false,
                  @SerializedName("has_media_content") val hasMediaContent: Boolean = false,
                  @SerializedName("media_content_arr") val mediaContentArr: List<MediaContentArr>? = null) {

    /**
     * These mutable client-side fields have no JSON name, and equals and hashCode ignore them and
     * isActive, so two messages that differ only here compare equal.
     */
    var localText: String? = null
    var localMedia: String? = null

    var isActive = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false
        if (id != other.id) return false
        if (messageNum != other.messageNum) return false
        if (authorType != other.authorType) return false
        if (createdAt != other.createdAt) return false
        if (createdAtInMillis != other.createdAtInMillis) return false
        if (authorId != other.authorId) return false
        if (message != other.message) return false
        if (isRead != other.isRead) return false
        if (isAuthSource != other.isAuthSource) return false
        if (wasDelivered != other.wasDelivered) return false
        if (hasMediaContent != other.hasMediaContent) return false
        if (mediaContentArr != other.mediaContentArr) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageNum.hashCode()
        result = 31 * result + authorType.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + createdAtInMillis.hashCode()
        result = 31 * result + authorId.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        // Booleans are mixed in as 1 or 0 rather than through Boolean.hashCode.
        result = 31 * result + (if (isRead) 1 else 0)
        result = 31 * result + (if (isAuthSource) 1 else 0)
        result = 31 * result + (if (wasDelivered) 1 else 0)
        result = 31 * result + (if (hasMediaContent) 1 else 0)
        result = 31 * result + (mediaContentArr?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatMessage(id=$id, messageNum=$messageNum, authorType=$authorType, createdAt=$createdAt, createdAtInMillis=$createdAtInMillis, authorId=$authorId, message=$message, isRead=$isRead, isAuthSource=$isAuthSource, wasDelivered=$wasDelivered, hasMediaContent=$hasMediaContent, mediaContentArr=$mediaContentArr)"
    }

    /**
     * SerializedName maps each JSON string to its constant when Gson parses, and value repeats
     * that string for fromValue.
     */
    enum class Sender(val value: String) {
        @SerializedName("Customer")
        CUSTOMER("Customer"),
        @SerializedName("Driver")
        DRIVER("Driver"),
        @SerializedName("FranchiseMod::Client")
        SUPPORT("FranchiseMod::Client");
    }

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose value matches the
         * input exactly, so "Driver" yields DRIVER while "driver" or null yields null.
         */
        infix fun fromValue(value: String?): Sender? {
            for (type in Sender.values()) {
                if (type.value == value) return type
            }
            return null
        }
    }
}
