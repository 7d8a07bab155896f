/*
 * Order lifecycle states as Gson constants, keyed by their serialized names.
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class OrderStatus{
    @SerializedName("new") NEW,
    @SerializedName("open_for_queue") OPEN_FOR_QUEUE,
    @SerializedName("open") OPEN,
    @SerializedName("closed") CLOSED,
    @SerializedName("canceled_by_customer") CANCELED_BY_CUSTOMER,
    @SerializedName("accepted") ACCEPTED,
    /**
     * CAR_ARRIVED and SEAT_CONFIRMED carry no serialized name, so Gson uses the constant names
     * themselves for these two.
     */
    CAR_ARRIVED,
    SEAT_CONFIRMED,
    @SerializedName("in_progress") IN_PROGRESS,
    @SerializedName("canceled_by_driver") CANCELED_BY_DRIVER,
    @SerializedName("outdated") OUTDATED,
    @SerializedName("detect_gps") DETECT_GPS,
    /**
     * Sent and received as "drv_withdrawal", not as the constant name.
     */
    @SerializedName("drv_withdrawal") BLOCK_BY_DRIVER_CANCELING;
}
