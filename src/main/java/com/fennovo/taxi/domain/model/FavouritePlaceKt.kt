/*
 * Offers a shared blank favourite and turns favourites into plain Place objects.
 */
package com.fennovo.taxi.domain.model

/**
 * A single shared instance with favouriteType 1, typeIconUrl "geoservice" and a null location.
 * Changing its var properties changes them for every user.
 */
val empty = FavouritePlace(
          "",
          null,
          "",
          "",
          "",
          "",
          "",
          "geoservice",
          "",
          1)

/**
 * Twelve receiver properties overwrite the placeholder constructor values. The four favourite-only
 * properties are not carried over.
 */
fun FavouritePlace.toPlace() = Place(
        "",
        "",
        null,
        "",
        "",
        "",
        "",
        "geoservice",
        "").apply {
  address = this@toPlace.address
  alias = this@toPlace.alias
  building = this@toPlace.building
  city = this@toPlace.city
  comments = this@toPlace.comments
  id = this@toPlace.id
  isSelected = this@toPlace.isSelected
  location = this@toPlace.location
  name = this@toPlace.name
  porch = this@toPlace.porch
  type = this@toPlace.type
  searchTypeIcon = this@toPlace.searchTypeIcon
}
