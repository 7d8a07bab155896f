/*
 * One news item as Gson reads it from JSON; Gson writes every property by reflection, and other
 * code can only read it.
 */
package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import java.util.Date

class NewsDTO {
    /**
     * If a key is missing, its lateinit field stays unset, and reading it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    lateinit var id: String
        private set

    @SerializedName("title")
    lateinit var title: String
        private set

    @SerializedName("description")
    lateinit var description: String
        private set

    @SerializedName("image")
    lateinit var image: String
        private set

    @SerializedName("url_youtube")
    lateinit var video: String
        private set

    @SerializedName("created_at")
    lateinit var createdAt: Date
        private set

    @SerializedName("number")
    private var number: Int = 0
}
