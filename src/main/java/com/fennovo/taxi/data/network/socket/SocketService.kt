/*
 * Maintains one WebSocket connection to the backend's cable endpoint and republishes incoming
 * messages as an RxJava stream. connect builds the URL from the customer's socket token, starts a
 * keep-alive timer and attaches a listener. That listener answers the server's welcome with a
 * channel subscription, records push-message ids once subscribed and forwards wrapped messages to
 * subject. A second timer reports the recorded ids back through Retrofit. disconnect completes the
 * message and connection-state streams and clears both timers, so connect must run again before
 * getMessageFlow yields data.
 */
package com.fennovo.taxi.data.network.socket

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.fennovo.taxi.data.network.Backend
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.model.SocketMessageWraper
import com.fennovo.taxi.domain.model.SocketReportRequest
import com.fennovo.taxi.domain.model.profile.Customer
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

class SocketService(
    private val gson: Gson,
    private val retrofitService: V5RetrofitService
) {

    /**
     * Replaced with a fresh processor on each real connect, so callers holding an older flow see
     * it completed by disconnect. connect treats having subscribers here as the sign of a live
     * connection.
     */
    lateinit var subject: PublishProcessor<Message>
    private var socket: WebSocket? = null
    /**
     * Set from the payload of each ping message and compared against System.currentTimeMillis by
     * the keep-alive check. It starts at 0, so until a ping arrives the elapsed time is always far
     * above timeoutMillis.
     */
    private var lastPingTime: Long = 0
    /**
     * Push-message ids received after subscription and not yet reported. The socket callback
     * thread and the report timer both use this list, so every access locks on it.
     */
    private val reportIds = ArrayList<Long>()
    /**
     * Holds the keep-alive and report timers; clear() disposes them but leaves the container
     * usable for the next connect.
     */
    private val disposables = CompositeDisposable()
    private var isSubscribed = false
    private var connectionState = PublishProcessor.create<Boolean>()
    private var reportTimer: Disposable? = null
    /**
     * The allowed gap since the last ping, in milliseconds. The check runs every 20 seconds, so a
     * stall is acted on 15 to 35 seconds after the last ping.
     */
    private var timeoutMillis = 15000
    /**
     * When false, onTextMessage drops every text frame while the socket itself stays connected.
     */
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun connect(customer: Customer): Completable {
        // A new connection is made only if none was ever started or nobody listens to the current
        // stream. With an active subscriber the call completes at once and leaves the socket
        // alone.
        return if (!this::subject.isInitialized || !subject.hasSubscribers()) {
            if (this::subject.isInitialized) {
                // Tears down the previous socket's streams and timers before subject is replaced.
                disconnect()
            }
            subject = PublishProcessor.create()
            Timber.tag("WTFSocketService").d("start connected")
            Completable.create {
                // Completion is signalled before the socket is even created, so a subscriber
                // learns nothing about success here; getConnectionState reports when the
                // connection opens.
                it.onComplete()
                // Swapping the first "http" for "ws" also turns https into wss. "cable/" is
                // appended directly, so the root needs a trailing slash. With no root, a fixed
                // address is used.
                val url = Backend.root?.let { it.replaceFirst("http", "ws") + "cable/${customer.socketToken}" }
                        ?: "wss://ride-app.example:13342/${customer.socketToken}"

                val factory = WebSocketFactory()
                factory.connectionTimeout = 10000
                try {
                    socket = factory.createSocket(url)
                    // Keep-alive starts before the listener is added and before the connection
                    // opens; its first check runs 20 seconds later.
                    startKeepAlive()
                    socket?.addListener(object : WebSocketAdapter() {
                        override fun onError(
                            websocket: WebSocket,
                            cause: WebSocketException
                        ) {
                            super.onError(websocket, cause)
                            Timber.tag("WTFSocketService").d("Unexpected error from WebSocket Server")
                        }

                        override fun onConnected(
                            websocket: WebSocket,
                            headers: MutableMap<String, MutableList<String>>
                        ) {
                            super.onConnected(websocket, headers)
                            Timber.tag("WTFSocketService").d("connected")
                            // Only true is ever sent on connectionState, and only when someone is
                            // subscribed at that moment.
                            emitConnectionState()
                        }

                        override fun onConnectError(
                            websocket: WebSocket,
                            exception: WebSocketException
                        ) {
                            super.onConnectError(websocket, exception)
                            Timber.tag("WTFSocketService").d("onConnectError")
                        }

                        override fun onDisconnected(
                            websocket: WebSocket,
                            serverCloseFrame: WebSocketFrame,
                            clientCloseFrame: WebSocketFrame,
                            closedByServer: Boolean
                        ) {
                            super.onDisconnected(
                                websocket,
                                serverCloseFrame,
                                clientCloseFrame,
                                closedByServer
                            )
                            Timber.tag("WTFSocketService")
                                .d("Disconnected from WebSocket Server")
                        }

                        override fun onTextMessage(websocket: WebSocket, text: String) {
                            super.onTextMessage(websocket, text)
                            if (isEnabled()) {
                                Timber.tag("WTFSocketService").d(text)
                                try {
                                    // When the text does not fit Message, Gson throws
                                    // JsonParseException or a subclass of it, which routes the
                                    // frame to the wrapper parse below.
                                    val message = gson.fromJson(text, Message::class.java)
                                    val id = message.pushMessageId
                                    // Ids are kept only after confirm_subscription has set
                                    // isSubscribed; 0 and -1 are skipped.
                                    if (id != null && isSubscribed && id.toLong() != -1L && id.toLong() != 0L) {
                                        synchronized(reportIds) { reportIds.add(id.toLong()) }
                                    }
                                    if (message.type?.startsWith("welcome") == true) {
                                        // Subscribes to EventsChannel in reply to the welcome. The
                                        // identifier is itself a JSON string, hence the escaped
                                        // inner quotes.
                                        socket!!.sendText("{\"command\":\"subscribe\",\"identifier\":\"{\\\"channel\\\":\\\"EventsChannel\\\"}\"}")
                                    } else if (message.type?.startsWith("confirm_subscription") == true) {
                                        isSubscribed = true
                                        // Each confirmation restarts the report timer;
                                        // startReportTimer disposes the previous one first.
                                        startReportTimer()
                                    }
                                    if (message.type == "ping") {
                                        // A ping without a payload resets lastPingTime to 0, which
                                        // makes the next keep-alive tick reconnect.
                                        lastPingTime = message.message?.toLong() ?: 0
                                    }

                                } catch (e: JsonParseException) {
                                    // Here the real Message sits inside the wrapper, and only this
                                    // path hands a message to dispatchMessage.
                                    val wraper = gson.fromJson(text, SocketMessageWraper::class.java)
                                    val message = wraper.message

                                    val id = message.pushMessageId
                                    if (id != null && isSubscribed && id.toLong() != -1L && id.toLong() != 0L) {
                                        synchronized(reportIds) { reportIds.add(id.toLong()) }
                                    }
                                    dispatchMessage(message)
                                }
                            }

                        }
                    })?.connectAsynchronously()

                } catch (e: WebSocketException) {
                    Timber.tag("WTFSocketService").d(e.message)
                }
            }
        } else {
            Completable.complete()
        }

    }

    // Reconnects the socket when no ping has arrived within the timeout
    private fun startKeepAlive() {
        disposables.add(Flowable.interval(20, TimeUnit.SECONDS).subscribe({
            // The disconnect, flush and blocking connect of the recreated socket all run on the
            // interval's thread. Failures are only logged, and the next tick tries again if no
            // ping has arrived by then.
            if (System.currentTimeMillis() - lastPingTime > timeoutMillis) {
                try {
                    socket?.let {
                        Timber.tag("WTFSocketService").d("disconnect/reconnect")
                        it.disconnect()
                        it.flush()
                        socket = it.recreate().connect()
                    }
                } catch (e: IOException) {
                    Timber.d(Log.getStackTraceString(e))
                    e.message?.let { Timber.tag("WTFSocketService").d(it) }
                } catch (e: WebSocketException) {
                    Timber.d(Log.getStackTraceString(e))
                    e.message?.let { Timber.tag("WTFSocketService").d(it) }
                }
            }
        }, { ignoredError -> }))
    }

    /**
     * Does nothing when no socket was ever created, leaving subject and connectionState open.
     * Otherwise it completes both streams, gives connectionState a fresh processor and disposes
     * both timers; socket still points to the old instance.
     */
    fun disconnect(): Completable {
        socket?.also {
            it.disconnect()
            socket?.flush()
            subject.onComplete()
            connectionState.onComplete()
            connectionState = PublishProcessor.create()
            disposables.clear()
            Timber.tag("WTFSocketService").d("unSubscribe")
        }
        return Completable.complete()
    }

    fun getGson() = gson

    fun getMessageFlow(): Flowable<Message> =
        if (this::subject.isInitialized)
            /**
             * Buffers without limit when the consumer is slower than the socket. Before the first
             * connect it fails with DataException instead of returning an empty flow.
             */
            subject.onBackpressureBuffer()
        else Flowable.error(DataException("Can't connect to socket service"))

    private fun emitConnectionState() {
        if (connectionState.hasSubscribers())
            connectionState.onNext(true)
    }

    fun isEnabled() = enabled

    /**
     * Returns the processor current at call time; once disconnect swaps it, earlier callers hold a
     * completed one.
     */
    fun getConnectionState(): Flowable<Boolean> = connectionState

    fun getSocket() = socket

    private fun startReportTimer() {
        // disposables.remove also disposes the removed timer, so repeated confirmations never
        // leave two report loops running.
        reportTimer?.let { disposables.remove(it) }
        disposables.add(
            Flowable.interval(10, TimeUnit.SECONDS)
                .flatMap {
                    // The network call works on a snapshot taken under the lock while new ids keep
                    // arriving.
                    val sent = synchronized(reportIds) { ArrayList(reportIds) }
                    if (sent.isNotEmpty()) {
                        // A failed request yields an empty list, so the same ids go out again on a
                        // later tick. The error never reaches subscribe, so the interval keeps
                        // running.
                        retrofitService.reportPushSent(
                            SocketReportRequest(sent)
                        ).map { sent }.onErrorReturnItem(ArrayList())
                    } else Flowable.just(sent)
                }.subscribe({ sent ->
                    // The sent ids are removed only after the request succeeds.
                    synchronized(reportIds) { reportIds.removeAll(sent) }
                }, {

                }).also { reportTimer = it }
        )
    }

    /**
     * A message with no subscriber is dropped, and a call before connect throws because subject is
     * still uninitialized.
     */
    fun dispatchMessage(message: Message) {
        if (subject.hasSubscribers()) {
            subject.onNext(message)
        }
    }
}
