/*
 * Server reply whose "result" object Gson reads into a Version, readable but not settable from
 * outside.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.Version

class VersionResponse : BaseResponse() {

    @SerializedName("result")
    lateinit var version: Version
        private set
}
