/*
 * Describes one payment method sent by the server: its type, title, icon, payment source, promo
 * state and whether it is the default choice.
 */
package com.fennovo.taxi.data.network.response.payments

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.MethodType
import com.fennovo.taxi.domain.model.enums.PaymentSource
import java.io.Serializable

/**
 * Unlike the other DTOs here, several properties are var. Code holding the object can change id,
 * paymentSource, hasActivePromo, promoTitle and isByDefault after parsing. Of these, id,
 * paymentSource and promoTitle may also be null.
 */
data class PaymentMethodDTO(@SerializedName(value = "id")
                            var id: String?,
                            @SerializedName(value = "type")
                            val type: MethodType,
                            @SerializedName(value = "title")
                            val title: String,
                            @SerializedName(value = "payment_source")
                            var paymentSource: PaymentSource?,
                            @SerializedName(value = "icon_url")
                            val iconUrl: String,
                            @SerializedName(value = "has_active_promocode")
                            var hasActivePromo: Boolean,
                            @SerializedName(value = "promocode_title")
                            var promoTitle: String?,
                            @SerializedName(value = "default_payment_method")
                            var isByDefault: Boolean) : Serializable
