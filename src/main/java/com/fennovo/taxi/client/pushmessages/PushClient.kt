/*
 * Turns incoming push Message objects into either an in-app event stream or a system notification,
 * and stores geo tokens carried by pushes. onMessageReceived emits to pushProcessor when something
 * observes observeMessages, and otherwise builds a notification. showNotification instead filters
 * by process and push type before building one. Both paths first store a geo token from
 * "you_geo_token" pushes. sendNotification builds a custom-layout notification and, when an image
 * URL is present, posts it only after the image load finishes or gives up.
 */
package com.fennovo.taxi.client.pushmessages

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.TaxiApplication
import com.fennovo.taxi.client.ui.splash.SplashActivity
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore
import com.fennovo.taxi.data.datastore.messages.ChatMessagesDataStore
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.data.mobileservices.messaging.PushMessagesHelper
import com.fennovo.taxi.domain.model.Message
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import timber.log.Timber

/**
 * Класс уведомлений FCM
 */
class PushClient(private var context: Context,
                 private var chatMessagesDataStore: ChatMessagesDataStore,
                 private val geoTokenDataStore: GeoTokenDataStore,
                 private val pushMessagesHelper: PushMessagesHelper)
    : PushDataStore {

    /**
     * PublishProcessor keeps no history, so messages that arrive while nobody subscribes are not
     * replayed later. onMessageReceived shows those as notifications instead.
     */
    private val pushProcessor = PublishProcessor.create<Message>()
    /**
     * Only onMessageReceived checks this flag. showNotification shows notifications whatever its value.
     */
    private var enabled: Boolean = true

    private fun handleGeoToken(message: Message) {
        if (message.pushType == "you_geo_token") {
            // An empty or missing token leaves all three stored values untouched, so expiry and
            // allow count are never saved without a token. A null expiry or count is stored as 0.
            if (message.geoToken?.token.isNullOrEmpty())
                return
            geoTokenDataStore.saveGeoToken(message.geoToken?.token ?: "")
            geoTokenDataStore.saveGeoTokenExpiryTime(message.geoToken?.secsToExpire ?: 0)
            geoTokenDataStore.saveGeoTokenAllowsCount(message.geoToken?.allowCalls ?: 0)
        }
    }

    /**
     * These are the types that showNotification lets through in the main process. Any other type,
     * including null, is dropped there.
     */
    private fun isForegroundType(pushType: String?) =
            pushType == "order_accepted" ||
                    pushType == "car_arrived" ||
                    pushType == "poked" ||
                    pushType == "seat_confirmed" ||
                    pushType == "driver_update_order" ||
                    pushType == "update_order_disp" ||
                    pushType == "chat_new_msg" ||
                    pushType == "chat_with_cus_new_msg" ||
                    pushType == "order_finished" ||
                    pushType == "renew_order" ||
                    pushType == "drv_remove_himself_from_order"

    private fun sendNotification(message: Message, context: Context) {
        // A message with neither text nor picture produces no notification.
        if (message.alert.isNullOrBlank() && message.imageUrl.isNullOrBlank()) {
            return
        }

        val acceptIntent = Intent(context, SplashActivity::class.java)
        acceptIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        acceptIntent.putExtra("alert", message.alert)
        acceptIntent.putExtra("push_type", message.pushType)
        acceptIntent.putExtra("push_message_id", message.pushMessageId)
        if (message.imageUrl != null) {
            acceptIntent.putExtra("image_url", message.imageUrl)
        }

        // The request code and the notification id both come from pushMessageId. For example, 42
        // gives request code 42 and notification 42, so a later push with the same id replaces the
        // earlier notification and, via FLAG_UPDATE_CURRENT, its intent extras. Every push without
        // an id shares -1.
        val pendingIntent = PendingIntent.getActivity(context,
                message.pushMessageId?.toInt() ?: -1,
                acceptIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val CHANNEL_ID = context.getString(R.string.default_notification_channel_id)

        val soundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val mainRemoteView = RemoteViews(context.packageName, R.layout.notification_simple_template)
        mainRemoteView.setTextViewText(R.id.notification_text, message.alert)
        mainRemoteView.setTextViewText(R.id.notification_title, context.getString(R.string.taxi_fullname))
        mainRemoteView.setOnClickPendingIntent(R.id.notification_open_button, pendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On API 26 and later a notification posted to an unregistered channel is not shown, so
        // the channel is registered before every post. Registering an existing id again does not
        // change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = context.getString(R.string.taxi_fullname)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = android.app.NotificationChannel(CHANNEL_ID, name, importance)
            // Register the channel with the system.
            notificationManager.createNotificationChannel(mChannel)
        }

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_status_batrio)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_default_logo))
                .setPriority(NotificationCompat.VISIBILITY_PUBLIC)
                .setDefaults(NotificationManager.IMPORTANCE_DEFAULT)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.taxi_fullname))
                .setSound(soundUri)
                .setCustomContentView(mainRemoteView)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // With an image URL the notification is posted asynchronously from the loader callbacks.
        // Without one it is posted at once with only the compact view.
        message.imageUrl?.let { url ->

            val bigRemoteView = RemoteViews(context.packageName, R.layout.notification_template)

            bigRemoteView.setTextViewText(R.id.notification_text, message.alert)
            bigRemoteView.setTextViewText(R.id.notification_title, context.getString(R.string.taxi_fullname))

            bigRemoteView.setOnClickPendingIntent(R.id.notification_open_button,
                    pendingIntent)
            acceptIntent.putExtra("image_url", message.imageUrl)

            val loader = ImageLoader.getInstance()
            // Retries the image download up to five times before falling back to a default picture
            val imageLoadingListener = object : ImageLoadingListener {
                // Counts failures across retries, because the same listener object is passed to
                // each new loadImage call.
                var failCount: Int = 0

                override fun onLoadingCancelled(imageUri: String?, view: View?) {
                }

                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    // A null bitmap still posts the notification, just without the expanded image
                    // view.
                    if (loadedImage != null) {
                        bigRemoteView.setImageViewBitmap(R.id.notification_image, loadedImage) // change Image
                        builder.setCustomBigContentView(bigRemoteView)
                    }
                    NotificationManagerCompat.from(context).notify(message.pushMessageId?.toInt()
                            ?: -1, builder.build())

                }

                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                    // Pre-increment means the first failure gives 1 and retries, while the fifth
                    // gives 5 and falls back. The URL is therefore tried five times in all.
                    if (++failCount < 5) {
                        loader.loadImage(message.imageUrl, this)
                    } else {
                        bigRemoteView.setImageViewResource(R.id.notification_image, R.drawable.ic_default_user_thumb) // change Image
                        builder.setCustomBigContentView(bigRemoteView)
                        NotificationManagerCompat.from(context).notify(message.pushMessageId?.toInt()
                                ?: -1, builder.build())

                    }
                }

                override fun onLoadingStarted(imageUri: String?, view: View?) {

                }
            }
            loader.loadImage(message.imageUrl, imageLoadingListener)

        } ?: run {
            NotificationManagerCompat.from(context).notify(message.pushMessageId?.toInt()
                    ?: -1, builder.build())

        }
    }

    override fun getDeviceToken(): Single<String> = pushMessagesHelper.getToken()

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun isEnabled() = enabled

    override fun observeMessages(): Flowable<Message> = pushProcessor

    override fun showNotification(message: Message) {
        // Outside the main process every push type can be shown except two: a chat message whose
        // id is already in the chat store, and service chat messages. In the main process only the
        // types in isForegroundType get through.
        if (!TaxiApplication.isMainProcess(context)) {
            handleGeoToken(message)

            //пуши service_msg не показывать
            if ((message.pushType == "chat_new_msg" && chatMessagesDataStore.hasMessageId(message.id))
                    || message.pushType == "chat_new_service_msg") {
                return
            }
        } else {
            if (!isForegroundType(message.pushType)) {
                return
            }
        }
        sendNotification(message, context)
    }

    override fun onMessageReceived(message: Message) {
        val payload = Bundle()
        payload.putSerializable("argSocketMessage", message)
        // When disabled, the message is dropped completely: no geo token is stored, nothing is
        // emitted and no notification is shown.
        if (enabled) {
            handleGeoToken(message)

            Timber.tag("WTFPush").i(message.alert)

            // Subscribers take over display, so a message is either emitted or notified, never
            // both.
            if (pushProcessor.hasSubscribers()) {
                pushProcessor.onNext(message)
            } else {
                sendNotification(message, context)
            }
        }
    }
}
