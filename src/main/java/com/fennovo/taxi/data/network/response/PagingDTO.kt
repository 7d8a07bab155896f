/*
 * Paging metadata from a list response; only totalCount is public, and per_page is read as a
 * String.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName

data class PagingDTO(
    @SerializedName("current_page") private val currentPage: Int,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("total_pages") private val totalPages: Int,
    @SerializedName("per_page") private val perPage: String
)
