/*
 * Carries a distance to the driver as the JSON field distanse_with_drv.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

data class DriverWayDurationRequest(

    @SerializedName("distanse_with_drv")
    private var distanse: Float
)
