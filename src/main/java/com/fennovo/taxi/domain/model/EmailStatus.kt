/*
 * Wraps one Gson-mapped "show" flag whose setter is private. Equality and hash depend only on that
 * flag, which hashes to 1 or 0.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

class EmailStatus {
  @SerializedName("show")
  var show = false
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EmailStatus) return false
    if (show != other.show) return false
    return true
  }

  override fun hashCode(): Int {
    return if (show) 1 else 0
  }

  override fun toString(): String {
    return "EmailStatus(show=$show)"
  }


}
