/*
 * Sends support chat element ids under the JSON key elem_ids.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

data class SupportChatDeliveredRequest(@SerializedName("elem_ids") private val elemIds: List<String>)
