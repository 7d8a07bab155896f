/*
 * Holds one media attachment's image, reduced-image, audio and video URLs with their sizes as Gson
 * fills them from JSON. The public properties have private setters, so outside code can read them
 * but not assign them.
 */
package com.fennovo.taxi.domain.model.chat

import com.google.gson.annotations.SerializedName

/**
 * Because this class has a no-arg constructor, Gson runs these initializers, so a key absent from
 * the JSON leaves null or 0 in its property.
 */
class MediaContentArr {
    @SerializedName("img_file_url")
    var imgFileUrl: String? = null
        private set

    @SerializedName("img_file_ratio")
    private var imgFileRatio: Double? = null

    @SerializedName("img_file_width")
    var imgFileWidth: Int = 0
        private set

    @SerializedName("img_file_height")
    var imgFileHeight: Int = 0
        private set

    @SerializedName("reduced_img_file_url")
    var reducedUrl: String? = null
        private set

    @SerializedName("reduced_img_file_ratio")
    private var reducedRatio: Double? = null

    @SerializedName("reduced_img_file_width")
    var reducedWidth: Int = 0
        private set

    @SerializedName("reduced_img_file_height")
    var reducedHeight: Int = 0
        private set

    @SerializedName("audio_file_url")
    private var audioFileUrl: String? = null

    @SerializedName("video_file_url")
    private var videoFileUrl: String? = null

    /**
     * This is nullable, so a missing key stays null rather than becoming false.
     */
    @SerializedName("has_reduced_img")
    var hasReducedImg: Boolean? = null
        private set
    @SerializedName("created_at")
    private var createdAt: String? = null

    @SerializedName("updated_at")
    private var updatedAt: String? = null
}
