/*
 * Holds one chat message as Gson reads it, mapping snake_case JSON keys onto private constructor
 * fields, including read and delivery flags, a message number and service-message markers.
 */
package com.fennovo.taxi.data.network.response.messages

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MessageResponse(
	@SerializedName("id")
	private val id: String,
	@SerializedName("autor_id")
	private val autorId: String,
	@SerializedName("autor_type")
	private val autorType: String,
	@SerializedName("ce_is_read")
	private val read: Boolean,
	@SerializedName("is_view_ce")
	private val delivered: Boolean,
	@SerializedName("ce_text")
	private val text: String?,
	@SerializedName("created_at")
	private val createdAt: Date,
	@SerializedName("created_at_ms")
	private val createdAtMs: Long,
	@SerializedName("ce_msg_num")
	private val msgNum: Long,
	@SerializedName("is_service_msg")
	private val isServiceMessage: Boolean,
	@SerializedName("service_status")
	private val serviceStatus: String
)
