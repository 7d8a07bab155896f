/*
 * Gson-mapped form of a favourite place that shares the "favourite_forced" key with FavouritePlace
 * and can also be Java-serialized. No accessor exposes the six private properties. After
 * construction, only serialization, equals, hashCode and toString read them.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FavouritePlaceRequest(
        @SerializedName("address")
        private var address: String?,
        @SerializedName("name")
        private var name: String?,
        @SerializedName("longitude")
        private var longitude: Double,
        @SerializedName("latitude")
        private var latitude: Double,
        @SerializedName("favourite_forced")
        private var favouriteType: Int,
        @SerializedName("porch_number")
        private var porch: String?
) : Serializable {

  /**
   * Compares all six properties. Nullable strings match when both are null.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is FavouritePlaceRequest) return false
    if (address != o.address) return false
    if (name != o.name) return false
    if (longitude != o.longitude) return false
    if (latitude != o.latitude) return false
    if (favouriteType != o.favouriteType) return false
    if (porch != o.porch) return false
    return true
  }

  override fun hashCode(): Int {
    // A null address, name or porch hashes as 0, so requests that equals treats as equal also hash
    // equally. favouriteType is added as its raw Int.
    var result = address?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + longitude.hashCode()
    result = 31 * result + latitude.hashCode()
    result = 31 * result + favouriteType
    result = 31 * result + (porch?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "FavouritePlaceRequest(address=$address, name=$name, longitude=$longitude, latitude=$latitude, favouriteType=$favouriteType, porch=$porch)"
  }


}
