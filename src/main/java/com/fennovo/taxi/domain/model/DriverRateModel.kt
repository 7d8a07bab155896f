/*
 * Gson target for a paged list of driver reviews with page and total counts. Every field is
 * private and has no accessor, so values only enter and leave through Gson's reflection.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class DriverRateModel{
    @SerializedName("data_arr")
    private var dataArr:List<Review> = arrayListOf()

    @SerializedName("page_count")
    private var pageCount:Long = 0

    @SerializedName("sum_count")
    private var sumCount:Long = 0
    class Review{
        @SerializedName("full_name")
        private var fullName:String = ""

        @SerializedName("rate")
        private var rate:Double = 0.0

        @SerializedName("comment")
        private var comment:String = ""

        @SerializedName("driver_cancel_order")
        private var driverCancelOrder:Boolean = false

        /**
         * If the key is missing, this holds the time of parsing, because Gson builds the object
         * with the no-argument constructor.
         */
        @SerializedName("created_at")
        private var createdAt:Date = Date()
    }
}
