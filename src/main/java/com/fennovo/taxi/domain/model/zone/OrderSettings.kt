/*
 * Zone order options read by Gson. There are flags for card payment, the bonus system and route
 * editing, including route editing for cashless orders, plus numeric caps on the customer's cost
 * increase and on the acquiring payment sum.
 */
package com.fennovo.taxi.domain.model.zone

import com.google.gson.annotations.SerializedName

data class OrderSettings(
    @SerializedName("zs_card_payment_en")
    val isCardPaymentEnabled: Boolean,
    @SerializedName("zs_cus_bon_sys_avail_create_o")
    val isBonusSystemAvaible: Boolean,
    @SerializedName("zs_editing_points_active_order_en")
    val isEditRouteEnabled: Boolean,
    @SerializedName("zs_max_cus_increase_ord_cost")
    val maxCostIncrease: Double,
    @SerializedName("zs_max_sum_acquiring_payment_operation")
    val maxSumPayment: Double,
    @SerializedName("cus_allow_edit_cacheless_order")
    val isEditRouteForCashlessOrderEnabled: Boolean
)
