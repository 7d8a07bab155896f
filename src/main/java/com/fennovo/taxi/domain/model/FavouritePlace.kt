/*
 * A Place extended with display type data and a favourite kind that is serialized under
 * "favourite_forced". equals and hashCode build on Place's versions and add the four extra
 * properties.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Each instance passes Place an empty string, "favorite" and another empty string in fixed
 * positions, so callers cannot set those arguments.
 */
class FavouritePlace(
        id: String?,
        location: LocationModel?,
        address: String?,
        building: String?,
        city: String?,
        comments: String?,
        var typeName: String,
        val typeIconUrl: String,
        val typePlaceholderName: String,
        @SerializedName("favourite_forced")
        var favouriteType: Int
) : Place(id, "", location, address, building, city, comments, "favorite", "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the check compares javaClass, a plain Place never equals a FavouritePlace, even
        // when Place's own fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FavouritePlace

        if (typeName != other.typeName) return false
        if (typeIconUrl != other.typeIconUrl) return false
        if (typePlaceholderName != other.typePlaceholderName) return false
        return favouriteType == other.favouriteType
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + typeName.hashCode()
        result = 31 * result + typeIconUrl.hashCode()
        result = 31 * result + typePlaceholderName.hashCode()
        result = 31 * result + favouriteType
        return result
    }


}
