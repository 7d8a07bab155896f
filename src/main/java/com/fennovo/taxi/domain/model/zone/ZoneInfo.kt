/*
 * Gson-mapped zone links; the privacy policy and terms-of-condition strings may be null.
 */
package com.fennovo.taxi.domain.model.zone

import com.google.gson.annotations.SerializedName

data class ZoneInfo(
    @SerializedName("privacy_policy")
    val privacyPolicy: String?,
    @SerializedName("terms_of_condition_url")
    val termsOfCondition: String?
)
