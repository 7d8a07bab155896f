/*
 * Wraps the server's email check: Gson fills the inherited BaseResponse fields plus the status
 * read from "result".
 */
package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.EmailStatus

class CheckUserEmailResponse : BaseResponse() {
    @SerializedName("result")
    var emailStatus: EmailStatus? = null
        private set
}
