/*
 * Price filter direction: MORE_THAN serializes as "upper" and LESS_THAN as "lower".
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class PriceFilterType{
    @SerializedName("upper") MORE_THAN,
    @SerializedName("lower") LESS_THAN
}
