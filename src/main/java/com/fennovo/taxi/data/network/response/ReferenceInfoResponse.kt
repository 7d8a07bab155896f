/*
 * Wraps one ClientReferenceInfo from the result key; referenceInfo stays null if the key is
 * missing.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.wrappers.ClientReferenceInfo

class ReferenceInfoResponse : BaseResponse() {

    @SerializedName("result")
    var referenceInfo: ClientReferenceInfo? = null
        private set
}
