/*
 * Whether a promo is "disposable" or "reusable", matched by serialized name.
 */
package com.fennovo.taxi.domain.model.enums.promo

import com.google.gson.annotations.SerializedName

enum class PromoUseType {
    @SerializedName("disposable") DISPOSABLE,
    @SerializedName("reusable") REUSABLE
}
