/*
 * Models a place picked as an address, with Gson-mapped fields plus local state such as alias and
 * isSelected. It is open for subclasses. Equality uses a fixed subset of fields, so places built
 * at different times from the same address data compare equal.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Place : Serializable {

  var id: String = ""
  @SerializedName("loc_type")
  var type: String = "geoservice" //geoservice|visited|popular|quick|favorite
  @SerializedName("loc_type_icon")
  var searchTypeIcon: String? = ""
  @SerializedName("address")
  var address: String? = null
  @SerializedName("comments")
  var comments: String? = null
  @SerializedName("location")
  var location: LocationModel? = null
  @SerializedName("porch_number")
  var porch: String? = null
  @SerializedName("house_number")
  var building: String? = null
  @SerializedName("name")
  var name: String? = null
  /**
   * id, alias and isSelected have no SerializedName, so Gson maps them under their own property
   * names.
   */
  var alias: String = ""
  @SerializedName("city")
  var city: String? = null
  var isSelected: Boolean = false

  /**
   * The empty constructor keeps the property defaults, so id starts empty and type starts as
   * geoservice.
   */
  constructor()

  constructor(
          address: String?,
          comments: String?,
          location: LocationModel?,
          porch: String?,
          houseNumber: String?,
          name: String?,
          city: String?,
          type: String,
          searchTypeIcon : String
  ) {
    this.address = address
    this.comments = comments
    this.location = location
    this.porch = porch
    this.building = houseNumber
    this.name = name
    this.city = city
    // The id is the current time in milliseconds, so two places built within the same millisecond
    // get the same id.
    id = java.util.Date().time.toString()
    this.type = type
    this.searchTypeIcon = searchTypeIcon
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass instead of using an is check means a subclass instance never equals a
    // plain Place, even with identical fields.
    if (javaClass != other?.javaClass) return false


    other as Place

    // id, comments, porch, alias and isSelected are left out. Two places with different ids but
    // the same address, location, building, name, city, type and icon are therefore equal.
    if (address != other.address) return false
    if (location != other.location) return false
    if (building != other.building) return false
    if (name != other.name) return false
    if (city != other.city) return false
    if (type != other.type) return false
    if (searchTypeIcon != other.searchTypeIcon) return false

    return true
  }

  override fun hashCode(): Int {
    var result = address?.hashCode() ?: 0
    result = 31 * result + (location?.hashCode() ?: 0)
    result = 31 * result + (building?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (city?.hashCode() ?: 0)
    // type is non-null, so it needs no null fallback, unlike the other hashed fields.
    result = 31 * result + type.hashCode()
    result = 31 * result + (searchTypeIcon?.hashCode() ?: 0)
    return result
  }
}
