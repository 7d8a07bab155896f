/*
 * Wraps a nullable favourite place under the JSON key favourite_place, assigning it in init so the
 * serialized field holds whatever was passed, including null.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.FavouritePlaceRequest

class FavouriteRequest(place: FavouritePlaceRequest?) {

    @SerializedName("favourite_place")
    private var place: FavouritePlaceRequest? = null

    init {
        this.place = place
    }
}
