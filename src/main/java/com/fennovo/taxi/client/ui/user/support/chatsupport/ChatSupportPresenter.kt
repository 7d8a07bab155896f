/*
 * Drives the support chat screen: it loads history pages with date markers, streams incoming
 * messages, sends text, resends locally saved messages and uploads images with progress. Each
 * operation builds an Rx chain from a use case, runs it on the computation scheduler and delivers
 * results on the main thread to the attached view; the live message stream is the exception, with
 * no schedulers set. Subscriptions are registered in RxUtils under this presenter as tag, while
 * uploads use the UPDATE_PROGRESS tag so a finished upload can be disposed on its own. detach
 * disposes both tags, and attachView must come first because every callback reports through the
 * nullable view.
 */
package com.fennovo.taxi.client.ui.user.support.chatsupport

import android.net.Uri
import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase
import com.fennovo.taxi.domain.usecases.media.CompressImageUseCase
import com.fennovo.taxi.domain.usecases.media.SaveImageToCacheUseCase
import com.fennovo.taxi.domain.usecases.supportchat.AddDayAndMonthMarkersUseCase
import com.fennovo.taxi.domain.usecases.supportchat.GetSavedSupportMessagesCountUseCase
import com.fennovo.taxi.domain.usecases.supportchat.GetSupportMessagesUseCase
import com.fennovo.taxi.domain.usecases.supportchat.MarkSupportMessagesAsReadUseCase
import com.fennovo.taxi.domain.usecases.supportchat.SendSavedSupportMessageUseCase
import com.fennovo.taxi.domain.usecases.supportchat.SendSupportMessageUseCase
import com.fennovo.taxi.domain.usecases.supportchat.SubscribeToSupportMessagesUseCase
import com.fennovo.taxi.domain.usecases.supportchat.UploadFileToBufferUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import timber.log.Timber

class ChatSupportPresenter(
    private val analyticsApp: AnalyticsApp,
    private val sendSupportMessageUseCase: SendSupportMessageUseCase,
    private val subscribeToSupportMessagesUseCase: SubscribeToSupportMessagesUseCase,
    private val uploadFileToBufferUseCase: UploadFileToBufferUseCase,
    private val getSupportMessagesUseCase: GetSupportMessagesUseCase,
    private val markSupportMessagesAsReadUseCase: MarkSupportMessagesAsReadUseCase,
    private val getSavedSupportMessagesCountUseCase: GetSavedSupportMessagesCountUseCase,
    private val checkInternetUseCase: CheckInternetUseCase,
    private val sendSavedSupportMessageUseCase: SendSavedSupportMessageUseCase,
    private val compressImageUseCase: CompressImageUseCase,
    private val addDayAndMonthMarkersUseCase: AddDayAndMonthMarkersUseCase,
    private val saveImageToCacheUseCase: SaveImageToCacheUseCase) : ChatSupportContract.Presenter {

    /**
     * Set by attachView; every callback uses safe calls, so results that arrive with no view are
     * dropped.
     */
    private var view: ChatSupportContract.View? = null
    /**
     * sendNextPendingFile reads only the head of this list and does not remove it.
     */
    private var pendingFiles: MutableList<File>? = null
    /**
     * True while a text send or a resend of saved messages is in flight. checkInternetConnection
     * treats it as a two-step switch: an online result with the flag true only clears it, and the
     * next online result with it false starts sendSavedMessages.
     */
    private var savedPending = true

    /**
     * The list returned by the marker use case, not the input list, is what reaches showMessages.
     */
    private fun addDateMarkers(items: MutableList<ChatMessage>) {
        val sub = addDayAndMonthMarkersUseCase.buildUseCaseSingle(AddDayAndMonthMarkersUseCase.Params(items))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view?.showMessages(list)
            }, { Timber.e(Log.getStackTraceString(it)) })

        RxUtils.addSubscription(this, sub)
    }

    override fun detach() {
        RxUtils.disposeByTag(this)
        RxUtils.disposeByTag(UPDATE_PROGRESS)
    }
    /**
     * A null or empty page only scrolls to the bottom; otherwise the items are copied into a
     * mutable list and go through addDateMarkers before display.
     */
    override fun loadPage(page: Int) {
        val sub = getSupportMessagesUseCase.buildUseCaseSingle(GetSupportMessagesUseCase.Params(page, true))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ items ->
                if (items.isNullOrEmpty()) {
                    view?.scrollToBottom()
                } else {
                    addDateMarkers(items.toMutableList())
                }
            }, { Timber.e(Log.getStackTraceString(it)) })

        RxUtils.addSubscription(this, sub)
    }

    /**
     * Success needs no action, and failures are only logged.
     */
    override fun markMessagesAsRead(messageIds: List<String>) {
        val sub = markSupportMessagesAsReadUseCase.buildUseCaseCompletable(MarkSupportMessagesAsReadUseCase.Params(messageIds))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.e(Log.getStackTraceString(it)) })

        RxUtils.addSubscription(this, sub)
    }

    /**
     * The upload of the first pending file and the text send are started independently and may
     * finish in either order.
     */
    override fun sendMessage(message: String) {
        pendingFiles?.takeIf { it.isNotEmpty() }?.let {
            sendNextPendingFile()
        }
        sendTextMessage(message)
    }

    override fun sendNextPendingFile() {
        pendingFiles?.takeIf { it.isNotEmpty() }?.let {
            val file = it[0]
            file?.let {
                sendFile(it, false)
            }
        }
    }

    /**
     * Setting the flag first means a connectivity check during this send does not start a resend.
     */
    override fun sendTextMessage(message: String) {
        savedPending = true
        val sub = sendSupportMessageUseCase.buildUseCaseSingle(SendSupportMessageUseCase.Params(message))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // After a successful send, the head of the pending list is uploaded next.
                pendingFiles?.takeIf { it.isNotEmpty() }?.let {
                    sendNextPendingFile()
                }
                // A result whose isActive is false clears the flag, so the next online check
                // resends saved messages.
                if (!it.isActive) savedPending = false
            }, { view?.clearInput() })

        RxUtils.addSubscription(this, sub)
        // This runs right after subscribing, before the send result arrives.
        view?.hideProgress()
    }

    override fun attachView(view: ChatSupportContract.View?) {
        this.view = view
        analyticsApp.sendScreen("Chat_with_support")
        // Any saved messages are resent as soon as a view is attached.
        checkSavedMessages()
    }

    private fun checkSavedMessages() {
        val sub = getSavedSupportMessagesCountUseCase.buildUseCaseSingle(GetSavedSupportMessagesCountUseCase.Params())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any count above zero triggers one resend; zero does nothing.
                if (it > 0) sendSavedMessages()}, {Timber.e(Log.getStackTraceString(it))})

        RxUtils.addSubscription(this, sub)
    }

    override fun checkInternetConnection() {
        val sub = checkInternetUseCase.createSingle(CheckInternetUseCase.Params())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                if (it) {
                    // Offline results change nothing. Example: after sendTextMessage sets the
                    // flag, a first online result sets it to false and a second one starts
                    // sendSavedMessages.
                    if (!savedPending) sendSavedMessages() else savedPending = false}
                }, {Timber.e(Log.getStackTraceString(it))})
        RxUtils.addSubscription(this, sub)
    }

    override fun subscribeToMessages() {
        // With no schedulers here, the view calls run on whatever thread the use case emits on.
        // Connection errors are swallowed, and other errors are shown by their message.
        val sub = subscribeToSupportMessagesUseCase.buildUseCaseObservable(SubscribeToSupportMessagesUseCase.Params())
            .subscribe ({
                view?.showInfo(it)
                view?.showMessage(it)
            }, { e -> if (!e.isConnectionError()) view?.showInfo(e.message) })

        RxUtils.addSubscription(this, sub)
    }

    override fun sendImageByPath(path: String) {
        sendFile(File(path), false)
    }

    // Files above the size limit are compressed before upload
    private fun sendFile(file: File, delete: Boolean) {

        // 5242880 is 5 × 1024 × 1024 bytes, so a file of exactly that size is uploaded without
        // compression.
        if (file.length() > MAX_AMNT_STORAGE_POINT) {
            compressAndSend(file)
        } else {
            uploadFile(file.path, delete)
        }
    }

    /**
     * The compressed result is a path that is always uploaded with delete set to true; the delete
     * flag given to sendFile is not used on this path.
     */
    private fun compressAndSend(file: File) {

        val sub = compressImageUseCase.execute(CompressImageUseCase.Params(file))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                uploadFile(it, true)
            }, {
                Timber.e(Log.getStackTraceString(it))
                view?.hideEmptyState()
                if (!it.isConnectionError()) view?.showInfo(it.message)
            })

        RxUtils.addSubscription(this, sub)
    }

    /**
     * Progress below 100 goes to showUnreadCount, 101 means completion, and exactly 100 is
     * ignored. For example, 40 calls showUnreadCount(40), while 101 hides the empty state, may
     * delete the file, sends an empty message and disposes the upload tag.
     */
    private fun uploadFile(filePath: String, delete: Boolean) {
        val sub = uploadFileToBufferUseCase.buildUseCaseFlowable(UploadFileToBufferUseCase.Params(filePath))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                val progress = it

                if (progress < COMPLETION_PERCENT) {
                    view?.showUnreadCount(progress)
                } else if (progress == COMPLETED) {
                    view?.hideEmptyState()
                    // showError gets the path only when deletion was requested and File.delete
                    // returned true.
                    if (delete && File(filePath).delete()) view?.showError(filePath)
                    // Going through sendMessage also uploads the next pending file, if there is
                    // one.
                    sendMessage("")
                    // This disposes every subscription under the tag, including any other upload
                    // that is still running.
                    RxUtils.disposeByTag(UPDATE_PROGRESS)
                }
            }, {
                Timber.e(Log.getStackTraceString(it))
                view?.hideEmptyState()
                if (!it.isConnectionError()) view?.showInfo(it.message)
            })

        // The separate tag lets a finished upload be disposed without touching the presenter's
        // other subscriptions.
        RxUtils.addSubscription(UPDATE_PROGRESS, sub)
    }

    /**
     * The cached copy is sent with delete set to true, so it is removed after an uncompressed
     * upload.
     */
    override fun saveImageFromUri(uri: Uri) {
        val sub = saveImageToCacheUseCase.execute(SaveImageToCacheUseCase.Params(uri))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                sendFile(it, true)
            }, {
                Timber.e(Log.getStackTraceString(it))
            })

        RxUtils.addSubscription(this, sub)
    }


    /**
     * On success page 1 is reloaded and the flag is cleared. On failure the flag stays true, the
     * input is cleared and non-connection errors are shown.
     */
    private fun sendSavedMessages() {
        savedPending = true
        view?.showProgress()
        val sub = sendSavedSupportMessageUseCase.buildUseCaseCompletable(SendSavedSupportMessageUseCase.Params())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                loadPage(1)
                savedPending = false
            }, {
                view?.clearInput()
                if (!it.isConnectionError()) view?.showInfo(it.message)
            })

        RxUtils.addSubscription(this, sub)
    }

    companion object {
        private const val MAX_AMNT_STORAGE_POINT = 5242880
        private const val COMPLETION_PERCENT = 100
        /**
         * This emission marks the end of an upload, one above the last progress percentage.
         */
        private const val COMPLETED = 101
        /**
         * This is the RxUtils tag shared by all upload subscriptions.
         */
        private const val UPDATE_PROGRESS = "update_progress"
    }
}
