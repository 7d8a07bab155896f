/*
 * Profile reply: Gson maps "result" into a CustomerDTO, which other code can only read because of
 * private set.
 */
package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

class UserResponse: BaseResponse() {
    @SerializedName("result")
    lateinit var user: CustomerDTO
        private set
}
