/*
 * Holds a single Gson-mapped boolean flag for showing popup titles.
 */
package com.fennovo.taxi.domain.model.zone

import com.google.gson.annotations.SerializedName

data class PopupTitlesSettings(
    @SerializedName("cus_show_find_car_on_order_created")
    val hideOrderAcceptedSubtitle: Boolean
)
