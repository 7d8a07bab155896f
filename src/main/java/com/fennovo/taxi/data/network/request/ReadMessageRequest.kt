/*
 * Sends a list of chat element ids under the JSON key chat_elem_ids.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

class ReadMessageRequest(@SerializedName("chat_elem_ids") private var messageIds: List<String>) {
}
