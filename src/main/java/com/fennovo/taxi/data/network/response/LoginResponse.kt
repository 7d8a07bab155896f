package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName

class LoginResponse : BaseResponse() {

    /**
     * Ids and tokens of the logged-in customer, read from "result".
     */
    @SerializedName("result")
    lateinit var login: LoginDTO
        private set
}
