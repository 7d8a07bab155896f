package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.Statistics
import com.fennovo.taxi.domain.model.profile.Avatars
import com.fennovo.taxi.domain.model.profile.BonusBalance
import java.util.Date

/**
 * DTO of the customer profile
 */
data class CustomerDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("birthday")
    val dateOfBirth: Date?,
    @SerializedName("cus_bon_sys_en")
    val isBonusSystemEnabled: Boolean,
    @SerializedName("is_selected_send_bill")
    val isSendBill: Boolean,
    @SerializedName("email_cur")
    val email: String?,
    @SerializedName("email_signed_arr")
    val emailSignedArray: ArrayList<String>,
    @SerializedName("fname")
    val firstName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("user_avatar")
    val avatar: String,
    @SerializedName("u_avatars")
    val avatars: Avatars,
    @SerializedName("statistic")
    val statistics: Statistics?,
    @SerializedName("is_show_debug_screen")
    val isDebugEnabled: Boolean,
    @SerializedName("cca")
    val bonusBalance: BonusBalance,
    @SerializedName("cus_card_payment_en")
    val isCardSystemEnabled: Boolean,
    @SerializedName("trip_count")
    val tripCount: Int,
    @SerializedName("is_new_user")
    val isNewUser: Boolean,
)
