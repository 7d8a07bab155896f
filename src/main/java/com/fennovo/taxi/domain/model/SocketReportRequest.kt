package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Ids of the pushes received over the socket, reported back to the server in one request.
 */
class SocketReportRequest(@SerializedName("push_ids") private val reportIds: List<Long>)
