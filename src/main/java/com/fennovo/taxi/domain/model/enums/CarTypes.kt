/*
 * Lists the vehicle and service classes as Gson constants. The serialized name, not the constant
 * name, is the value on the wire, and toJsonValue in CarTypesKt reads that name back out.
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class CarTypes{
    @SerializedName("economical") ECONOMICAL,
    @SerializedName("standard") STANDARD,
    @SerializedName("comfort") COMFORT,
    @SerializedName("minivan") MINIVAN,
    @SerializedName("courier") COURIER,
    @SerializedName("delivery") DELIVERY,
    @SerializedName("driver") DRIVER,
    @SerializedName("tow_truck") TOW_TRUCK,
    @SerializedName("wagon") WAGON,
    @SerializedName("pet") PET,
    @SerializedName("air_conditioning") AIR_CONDITIONING,
    @SerializedName("child") CHILD,
    @SerializedName("delivery_by_moped") DELIVERY_BY_MOPED,
    @SerializedName("walking_delivery") WALKING_DELIVERY,
    @SerializedName("business") BUSINESS,
    @SerializedName("minibus") MINIBUS,
    /**
     * The three cargo sizes map to "cargo", "cargo2" and "cargo3", so CARGO_SMALL is sent as
     * "cargo" and not as its own name.
     */
    @SerializedName("cargo") CARGO_SMALL,
    @SerializedName("cargo2") CARGO_MEDIUM,
    @SerializedName("cargo3") CARGO_BIG,
    @SerializedName("own_price") OWN_PRICE
}
