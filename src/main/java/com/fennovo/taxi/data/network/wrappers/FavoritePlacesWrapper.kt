/*
 * Gson target holding favourite places under "list" and place templates under "place". Both stay
 * null when their key is absent, and no accessor exposes them.
 */
package com.fennovo.taxi.data.network.wrappers

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.places.dto.FavouritePlaceDTO
import com.fennovo.taxi.domain.model.util.FavoritePlaceTemplate

class FavoritePlacesWrapper {

    @SerializedName("list")
    private var favoritePlaces: ArrayList<FavouritePlaceDTO>? = null

    @SerializedName("place")
    private var templates: ArrayList<FavoritePlaceTemplate>? = null
}
