/*
 * Holds one Zone read from result, or null when the response has none.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.zone.Zone

class ZoneResponse: BaseResponse() {

    @SerializedName("result")
    var zone: Zone? = null
        private set

}
