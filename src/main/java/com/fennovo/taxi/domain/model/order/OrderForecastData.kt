/*
 * Holds a Gson-mapped delivery forecast for an order and gives it value equality: two instances
 * are equal, and hash alike, exactly when all three fields match.
 */
package com.fennovo.taxi.domain.model.order

import com.google.gson.annotations.SerializedName
import java.util.Date

class OrderForecastData {

    @SerializedName("forecast_car_delivery_time")
    var driverArrivalTime: Date? = null

    @SerializedName("dist_between_drv_and_cus")
    var distanceToDriver: Double? = null

    @SerializedName("forecast_way_duration")
    var wayDuration: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderForecastData) return false

        if (driverArrivalTime != other.driverArrivalTime) return false
        if (distanceToDriver != other.distanceToDriver) return false
        if (wayDuration != other.wayDuration) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each step multiplies by 31 before adding the next field.
        var result = driverArrivalTime?.hashCode() ?: 0
        result = 31 * result + (distanceToDriver?.hashCode() ?: 0)
        result = 31 * result + wayDuration.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderForecastData(driverArrivalTime=$driverArrivalTime, distanceToDriver=$distanceToDriver, wayDuration=$wayDuration)"
    }


}
