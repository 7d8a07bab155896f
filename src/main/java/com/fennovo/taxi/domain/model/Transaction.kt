/*
 * Gson fills a private, nullable id and status from JSON.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

class Transaction(

        @SerializedName("id")
        private val id: String?,

        @SerializedName("status")
        private val status: String?)
