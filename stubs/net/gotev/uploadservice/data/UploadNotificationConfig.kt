/*
 * Stand-in for UploadService 4.x (net.gotev:uploadservice, not served by the registry): what the upload's notification
 * shows while it runs, and when it succeeds, fails or is cancelled.
 */
package net.gotev.uploadservice.data

class UploadNotificationStatusConfig(val title: String, val message: String, val autoClear: Boolean)

class UploadNotificationConfig(
        val notificationChannelId: String,
        val isRingToneEnabled: Boolean,
        val progress: UploadNotificationStatusConfig,
        val success: UploadNotificationStatusConfig,
        val error: UploadNotificationStatusConfig,
        val cancelled: UploadNotificationStatusConfig
)
