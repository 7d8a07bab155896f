/*
 * Uploads a local file to the support chat's buffer endpoint as a multipart POST through the
 * background upload service, and reports the upload's state through a Flowable of integers.
 * uploadFileToBuffer registers a global request observer with this object as its delegate, rejects
 * large files at once, and returns a Completable that hands the upload to the service when
 * subscribed. The service then calls back onProgress, onSuccess, onCompleted or onError, which
 * push percentages, a finish marker or an error into the shared progress processor. Callers should
 * read progress again after an error, because onError swaps in a new processor.
 */
package com.fennovo.taxi.data.datastore.supportChat

import android.app.Application
import android.content.Context
import com.fennovo.taxi.data.R
import com.fennovo.taxi.data.network.Backend
import com.fennovo.taxi.data.network.FileSizeDataException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.io.File
import java.util.UUID
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.okhttp.OkHttpStack
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import okhttp3.OkHttpClient

class RemoteSupportBufferDataStore(
        private val application: Application,
        private val context: Context,
        private val okHttpClient: OkHttpClient
) : SupportBufferDataStore, RequestObserverDelegate {

    companion object {
        /**
         * A getter rather than a stored value, so every upload reads Backend.root again and falls
         * back to the fixed host only while it is null.
         */
        private val UPLOAD_URL: String
            get() = (Backend.root ?: "https://rides.example/") + "api/v5/cus/chat_with_customers/upload_in_buffers"
    }

    /**
     * Null until the first upload; kept so the next upload or a terminal callback can unregister
     * it.
     */
    private var requestObserver: GlobalRequestObserver? = null
    /**
     * A var because onError replaces it. Being a PublishProcessor, it replays nothing: a
     * subscriber only sees events sent after it subscribed.
     */
    private var progressProcessor = PublishProcessor.create<Int>()

    val progress: Flowable<Int>
        get() = progressProcessor

    private fun uploadFile(
            context: Context,
            uploadID: String,
            url: String,
            uploadStatusNotificationConfig: (Context, String) -> UploadNotificationConfig
    ) {
        // This sets a global setting of the upload library on each upload, so every upload in the
        // process uses the injected OkHttpClient.
        UploadServiceConfig.httpStack = OkHttpStack(okHttpClient)
        // The request always goes to UPLOAD_URL; the url argument is only the path of the file
        // attached as the media_data part.
        MultipartUploadRequest(context, UPLOAD_URL)
                .setMethod("POST")
                .setUploadID(uploadID)
                .addFileToUpload(filePath = url, parameterName = "media_data")
                .setNotificationConfig(uploadStatusNotificationConfig)
                .startUpload()
    }

    /**
     * The returned Completable completes once startUpload has handed the request over, not when
     * the transfer ends; the outcome arrives through progress.
     */
    fun uploadFileToBuffer(filePath: String): Completable {
        // A new global observer is registered per call and replaces the previous one. onError,
        // onCompleted and a rejected file size also unregister it.
        requestObserver?.unregister()
        requestObserver = GlobalRequestObserver(application, this)
        val file = File(filePath)
        // File size in megabytes
        val len = file.length() / 1024 / 1024
        // A fresh ID per call keeps this request distinct from earlier ones inside the upload
        // service.
        val uploadId = UUID.randomUUID().toString()

        // The upload library calls this to build its notifications. It ignores its arguments and
        // uses the class's context, and it throws if no default notification channel has been set
        // in UploadServiceConfig. Progress and success notifications stay visible; error and
        // cancelled ones clear themselves.
        val uploadStatusNotificationConfig = { _: Context, _: String ->

            val defaultNotificationChannel = UploadServiceConfig.defaultNotificationChannel!!

            val uploadProgressStatus = UploadNotificationStatusConfig(
                    title = context.getString(R.string.e),
                    message = context.getString(R.string.c),
                    autoClear = false)

            val uploadSuccess = UploadNotificationStatusConfig(
                    title = context.getString(R.string.e),
                    message = context.getString(R.string.d),
                    autoClear = false)

            val uploadError = UploadNotificationStatusConfig(
                    title = context.getString(R.string.e),
                    message = context.getString(R.string.b),
                    autoClear = true)

            val uploadCancelled = UploadNotificationStatusConfig(
                    title = context.getString(R.string.e),
                    message = context.getString(R.string.a),
                    autoClear = true)

            UploadNotificationConfig(
                    notificationChannelId = defaultNotificationChannel,
                    isRingToneEnabled = false,
                    progress = uploadProgressStatus,
                    success = uploadSuccess,
                    error = uploadError,
                    cancelled = uploadCancelled)
        }

        // The megabyte count is truncated. 209,715,199 bytes gives 199 and is accepted, while
        // 209,715,200 bytes (200 × 1024 × 1024) gives 200 and is rejected. A missing file has
        // length 0 and passes.
        return if (len < 200) {
            // fromAction defers the work, so nothing is uploaded until subscription, and each new
            // subscription starts another upload with the same uploadId.
            Completable.fromAction { uploadFile(context, uploadId, filePath, uploadStatusNotificationConfig) }
        } else {
            // No upload will report back, so the observer registered above is dropped straight
            // away.
            requestObserver?.unregister()
            Completable.error(FileSizeDataException())
        }
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        progressProcessor.onNext(uploadInfo.progressPercent)
    }

    /**
     * Any upload failure reaches subscribers as FileSizeDataException. A processor that has
     * signalled an error cannot emit again, so a new one is created for later uploads; existing
     * subscribers stay on the terminated one.
     */
    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
        requestObserver?.unregister()
        progressProcessor.onError(FileSizeDataException())
        progressProcessor = PublishProcessor.create()
    }

    // 101 marks a finished upload
    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
        progressProcessor.onNext(101)
        // Unregistering here stops this observer from receiving callbacks for later uploads.
        requestObserver?.unregister()
    }

    override fun onSuccess(
            context: Context,
            uploadInfo: UploadInfo,
            serverResponse: ServerResponse
    ) {
        // When both onSuccess and onCompleted fire for one upload, subscribers see 101 twice.
        progressProcessor.onNext(101)
    }

    override fun onCompletedWhileNotObserving() {
        // Sends the same finish marker, so a completion the observer missed is still reported.
        progressProcessor.onNext(101)
    }
}
