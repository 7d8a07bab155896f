/*
 * Immutable, Serializable pair of an id and a callback URL; equals and hashCode both use the two
 * strings, so instances with the same pair are interchangeable as map or set keys.
 */
package com.fennovo.taxi.domain.model

import java.io.Serializable

class AddCardMetaInfo(
    val id: String,
    val callbackUrl: String
) : Serializable  {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCardMetaInfo) return false

        if (id != other.id) return false
        if (callbackUrl != other.callbackUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + callbackUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddCardMetaInfo(id=$id, callbackUrl=$callbackUrl)"
    }
}
