/*
 * Place groups Gson reads from the data object of SearchGroupedPlacesDTO, with one list per JSON
 * key.
 */
package com.fennovo.taxi.data.network.response.places.dto

import com.google.gson.annotations.SerializedName

/**
 * The favourite list uses FavouritePlaceDTO, and the other four lists use PlaceDTO; any list is
 * null when its key is missing.
 */
data class GroupedPlacesDTO(
    @SerializedName("popular_list")
    val popularPlaces: List<PlaceDTO>?,
    @SerializedName("qa_list")
    val quickPlaces: List<PlaceDTO>?,
    @SerializedName("favourite_list")
    val favouritePlaces: List<FavouritePlaceDTO>?,
    @SerializedName("last_visited_location_list")
    val lastVisitedPlaces: List<PlaceDTO>?,
    @SerializedName("frequently_visited_list")
    val frequentlyVisitedPlaces: List<PlaceDTO>?
)
