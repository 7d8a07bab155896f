/*
 * Holds a geo token with its allowed call count and its seconds to expiry, filled by Gson from
 * JSON through the serialized names. Equality and hashCode cover all three fields, and hashCode
 * folds them together with the usual multiplier of 31.
 */
package com.fennovo.taxi.domain.model.geotoken

import com.google.gson.annotations.SerializedName

class GeoTokenStatus {
  @SerializedName("geo_token")
  private lateinit var token: String
  @SerializedName("allow_calls")
  var allowCalls = 0
    private set
  @SerializedName("secs_to_expire")
  var secsToExpire = 0
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GeoTokenStatus) return false
    if (token != other.token) return false
    if (allowCalls != other.allowCalls) return false
    return secsToExpire == other.secsToExpire
  }

  override fun hashCode(): Int {
    var result = token.hashCode()
    result = 31 * result + allowCalls
    result = 31 * result + secsToExpire
    return result
  }

  override fun toString(): String {
    return "GeoTokenStatus(token=$token, allowCalls=$allowCalls, secsToExpire=$secsToExpire)"
  }


}
