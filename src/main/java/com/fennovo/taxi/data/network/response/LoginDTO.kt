/*
 * Login payload: id plus the ws_token and auth_token values, mapped to socketToken and authToken.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName

data class LoginDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("ws_token")
    val socketToken: String,
    @SerializedName("auth_token")
    val authToken: String
)
