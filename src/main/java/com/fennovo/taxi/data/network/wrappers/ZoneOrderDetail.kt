/*
 * Gson target for a zone's order detail with absolute and percentage additions. Keys, including
 * the spelling "persent", must match the server's JSON exactly, and absent numbers keep 0.0.
 */
package com.fennovo.taxi.data.network.wrappers

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.order.OrderDetail

class ZoneOrderDetail {

    @SerializedName("abs_val")
    private var absAdding: Double = 0.0

    @SerializedName("persent")
    private var percentAdding: Double = 0.0

    @SerializedName("order_detail")
    private var orderDetail: OrderDetail? = null

    @SerializedName("order_detail_id")
    private var orderDetailId: String? = null

}
