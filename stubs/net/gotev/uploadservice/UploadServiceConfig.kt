/*
 * Stand-in for UploadService 4.x (net.gotev:uploadservice, not served by the registry; see
 * protocols/multipart/MultipartUploadRequest.kt): the settings the uploads read, the notification channel and the HTTP
 * stack that sends them.
 */
package net.gotev.uploadservice

import android.app.Application
import net.gotev.uploadservice.network.HttpStack

object UploadServiceConfig {

    var defaultNotificationChannel: String? = null
        private set

    /** Logs each upload's progress and end under the tag UploadService. */
    internal var debug = false
        private set

    lateinit var httpStack: HttpStack

    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        this.defaultNotificationChannel = defaultNotificationChannel
        this.debug = debug
    }
}
