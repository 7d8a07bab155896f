/*
 * Holds the same three Gson-filled fields as GeoTokenStatus, but the token can be read from
 * outside. The setters are private, so these values come only from deserialization.
 */
package com.fennovo.taxi.domain.model.geotoken

import com.google.gson.annotations.SerializedName

class Geotoken {
  @SerializedName("geo_token")
  lateinit var token: String
    private set
  @SerializedName("allow_calls")
  var allowCalls = 0
    private set
  @SerializedName("secs_to_expire")
  var secsToExpire = 0
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Geotoken) return false
    if (token != other.token) return false
    if (allowCalls != other.allowCalls) return false
    return secsToExpire == other.secsToExpire
  }

  override fun hashCode(): Int {
    // Starts from the token's hash and folds in allowCalls and then secsToExpire, multiplying by
    // 31 at each step; it throws if the token was never set.
    var result = token.hashCode()
    result = 31 * result + allowCalls
    result = 31 * result + secsToExpire
    return result
  }

  override fun toString(): String {
    return "Geotoken(token=$token, allowCalls=$allowCalls, secsToExpire=$secsToExpire)"
  }
}
