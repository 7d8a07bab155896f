/*
 * Stand-in for UploadService 4.x (net.gotev:uploadservice, not served by the registry): a multipart upload. startUpload
 * sends it on a thread of its own through UploadServiceConfig.httpStack, keeps its notification up to date on the channel
 * that the notification config names, and reports progress, success or error, and then completion to the registered
 * GlobalRequestObservers. An answer from 200 to 399 is a success.
 */
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.concurrent.thread
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.observer.request.GlobalRequestObserver

class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {

    private var method = "POST"
    private var uploadId = UUID.randomUUID().toString()
    private val files = mutableListOf<Pair<String, File>>()
    private var notificationConfig: ((Context, String) -> UploadNotificationConfig)? = null

    fun setMethod(method: String) = apply { this.method = method }

    fun setUploadID(uploadID: String) = apply { uploadId = uploadID }

    fun addFileToUpload(filePath: String, parameterName: String) = apply { files += parameterName to File(filePath) }

    fun setNotificationConfig(config: (context: Context, uploadId: String) -> UploadNotificationConfig) =
            apply { notificationConfig = config }

    /** Returns the upload's id at once; the upload goes on in the background. */
    fun startUpload(): String {
        val app = context.applicationContext
        val id = uploadId
        val method = method
        val files = files.toList()
        val stack = UploadServiceConfig.httpStack
        val config = notificationConfig
        thread(name = "Upload $id") {
            val notification = config?.invoke(app, id)
            var info = UploadInfo(id, 0, 0)
            notification?.let { notify(app, id, it, it.progress, android.R.drawable.stat_sys_upload, 0) }
            try {
                val response = stack.sendMultipart(method, serverUrl, files) { sent, total ->
                    val last = info.progressPercent
                    val progress = UploadInfo(id, sent, total)
                    info = progress
                    if (progress.progressPercent != last) {
                        notification?.let { notify(app, id, it, it.progress, android.R.drawable.stat_sys_upload, progress.progressPercent) }
                        GlobalRequestObserver.dispatch { onProgress(it, progress) }
                    }
                }
                if (response.code !in 200..399) throw IOException("Upload $id answered HTTP ${response.code}")
                val done = info
                log("Upload $id done, HTTP ${response.code}")
                notification?.let { notify(app, id, it, it.success, android.R.drawable.stat_sys_upload_done, null) }
                GlobalRequestObserver.dispatch { onSuccess(it, done, response) }
            } catch (e: Exception) {
                val failed = info
                log("Upload $id failed: $e")
                notification?.let { notify(app, id, it, it.error, android.R.drawable.stat_notify_error, null) }
                GlobalRequestObserver.dispatch { onError(it, failed, e) }
            }
            val completed = info
            GlobalRequestObserver.dispatch { onCompleted(it, completed) }
        }
        return id
    }

    /** Shows the status with a progress bar while percent is given; an ended status with autoClear removes it. */
    private fun notify(context: Context, id: String, config: UploadNotificationConfig,
                       status: UploadNotificationStatusConfig, icon: Int, percent: Int?) {
        val manager = NotificationManagerCompat.from(context)
        if (percent == null && status.autoClear) {
            manager.cancel(id.hashCode())
            return
        }
        val builder = NotificationCompat.Builder(context, config.notificationChannelId)
                .setSmallIcon(icon)
                .setContentTitle(status.title)
                .setContentText(status.message)
                .setOnlyAlertOnce(true)
                .setOngoing(percent != null)
        if (percent != null) builder.setProgress(100, percent, false)
        else if (config.isRingToneEnabled) builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
        manager.notify(id.hashCode(), builder.build())
    }

    private fun log(message: String) {
        if (UploadServiceConfig.debug) Log.d("UploadService", message)
    }
}
