/*
 * Holds shared paging and timeout values, plus private media paths and size limits.
 */
package com.fennovo.taxi.data.utils

object Definitions {

    val pageSize: Int = 50
    val timeoutMs: Int = 18000
    private val PHOTO_PATH : String = "/photoShark.jpg"
    private val VIDEO_PATH : String = "/videoShark.mp4"
    private val SMALL_LIMIT : Int = 50
    private val LARGE_LIMIT : Int = 500
}
