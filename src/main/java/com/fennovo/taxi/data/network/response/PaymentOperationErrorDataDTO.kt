package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * These flags explain why a card payment failed, one server boolean each. Gson does not run this
 * constructor, so a key missing from the JSON leaves its flag false.
 */
data class PaymentOperationErrorDataDTO(
    /**
     * Карта просрочена
     */
    @SerializedName("is_card_expire")
    val isCardExpired: Boolean,

    /**
     * На карте недостаточно средств
     */
    @SerializedName("is_card_insufficient_funds")
    val isCardInsufficientFunds: Boolean,

    /**
     * Превышен лимит операций по карте
     */
    @SerializedName("is_card_payment_limit_exceeded")
    val isCardPaymentLimitExceeded: Boolean,

    /**
     * Превышен лимит на количество операций
     */
    @SerializedName("is_card_exceed_withdrawal_frequency")
    val isCardExceedWithdrawalFrequency: Boolean,

    /**
     * Отказ эмитента
     */
    @SerializedName("is_declined_to_card_issuer")
    val isDeclinedToCardIssuer: Boolean,

    /**
     * Ошибка CVV2
     */
    @SerializedName("is_bad_cvv2")
    val isWrongCVV2: Boolean,

    /**
     * Карта не активирована/заблокирована
     */
    @SerializedName("is_invalid_card")
    val isInvalidCard: Boolean,

    /**
     * Ошибка проверки 3DS
     */
    @SerializedName("is_three_ds_fail")
    val is3DSecureCheckFail: Boolean
)
