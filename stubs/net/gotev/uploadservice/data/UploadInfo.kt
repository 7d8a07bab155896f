/*
 * Stand-in for UploadService 4.x (net.gotev:uploadservice, not served by the registry): the state of one upload that
 * the observers receive.
 */
package net.gotev.uploadservice.data

class UploadInfo(val uploadId: String, private val uploadedBytes: Long, private val totalBytes: Long) {

    val progressPercent: Int
        get() = if (totalBytes > 0) (uploadedBytes * 100 / totalBytes).toInt() else 0
}
