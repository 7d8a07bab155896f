/*
 * Base activity that ties connectivity monitoring, push-message dialogs and a shake-triggered
 * debug check to the resume/pause cycle. onResume registers a connectivity callback and a
 * telephony signal-strength listener. Both feed updateInternetConnectionState, which shows or
 * hides a top snackbar and pushes the online flag to a use case. onResume also subscribes to a
 * message flowable whose push types are turned into toasts or image dialogs, and arms a fresh
 * ShakeDetector. onPause undoes each of these and disposes every Rx subscription tagged with this
 * activity through RxUtils, so the lateinit callback and listener fields must be set by onResume
 * before onPause reads them.
 */
package com.fennovo.taxi.client.ui.base

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.snackbar.Snackbar
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.debug.DebugActivity
import com.fennovo.taxi.client.ui.splash.SplashActivity
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity
import com.fennovo.taxi.client.utils.CustomBottomSheetDialog
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.getStatusBarHeight
import com.fennovo.taxi.client.utils.isFragmentVisible
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase
import com.squareup.seismic.ShakeDetector

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals

import timber.log.Timber

open class BaseActivity : DaggerAppCompatActivity() {

    @Inject lateinit var messagesUseCase: MessagesUseCase
    @Inject lateinit var checkDebugModeUseCase: CheckDebugModeUseCase
    @Inject lateinit var updateInternetConnectionUseCase: UpdateInternetConnectionUseCase
    @Inject lateinit var linksNavigator: LinksNavigator
    /**
     * Limits a shake to one debug-mode check per resume; later shakes are ignored until onPause
     * resets it.
     */
    private var debugModeChecked: Boolean = false
    /**
     * A new detector is built on every onResume, and whether it is initialized is also read by the
     * relaunch check in onResume.
     */
    lateinit var shakeDetector: ShakeDetector
    /**
     * Assigned in registerNetworkCallback; unregisterNetworkCallback must receive this same
     * instance, which holds because onResume runs before each onPause.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Null until the first show; every show replaces it with a newly made snackbar.
     */
    private var noInternetSnackbar: Snackbar? = null
    /**
     * Views added straight to the window manager by showAddressSentSuccessfully, kept so onDestroy
     * can remove any still attached before the activity window goes away.
     */
    private val overlayViews = mutableListOf<View>()

    /**
     * Kept so unsubscribeFromNetworkConnectionQualityChanges can stop this exact listener with
     * LISTEN_NONE.
     */
    private lateinit var networkConnectionListener: PhoneStateListener
    /**
     * Set on every onResume; being initialized marks that this instance has already resumed once.
     */
    lateinit var sensorManager: SensorManager

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // This overload sets light mode after super, while the single-argument overload below sets
        // it first.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setDefaultNightMode is process-wide; calling it before super.onCreate lets the delegate
        // apply light mode while this activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Only attached views are removed, because the window manager throws when asked to remove
        // a view it does not hold.
        overlayViews.forEach { if (it.isAttachedToWindow) windowManager.removeViewImmediate(it) }
        overlayViews.clear()
        super.onDestroy()
    }

    override fun onPause() {
        // Undoes onResume: both connectivity listeners, then every subscription tagged with this
        // activity (messages, debug check, connection updates).
        unsubscribeFromNetworkConnectionQualityChanges()
        unregisterNetworkCallback()
        RxUtils.disposeByTag(this)
        Timber.e("MessagesSubscription unsubscribe")
        // Reset so the detector built on the next resume can start another debug check.
        debugModeChecked = false
        if (this::shakeDetector.isInitialized) shakeDetector.stop()
        super.onPause()
    }

    override fun onResume() {
        // Restart from the launch activity when the app was not started through the splash screen
        if (SplashActivity.created || this::sensorManager.isInitialized || this::shakeDetector.isInitialized) {
        } else {
            // Both lateinit fields are set only by an earlier onResume of this instance, so the
            // relaunch happens only on the first resume while SplashActivity.created is false;
            // finishAffinity closes this task's activities, so the current screen does not stay
            // behind the relaunched launch screen.
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
            finishAffinity()
        }
        // The default-network callback and the signal-strength listener can both report the same
        // state; each report is handled independently.
        registerNetworkCallback()
        subscribeToNetworkConnectionQualityChanges()
        subscribeToMessageEvents()
        // The check is on the main thread; the use case runs on io and its result comes back on
        // the main thread, and a true result opens DebugActivity.
        shakeDetector = ShakeDetector { if (!debugModeChecked) {
            debugModeChecked = true
            val subscription = checkDebugModeUseCase.buildUseCaseSingle(CheckDebugModeUseCase.Params())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ isDebugMode -> if (isDebugMode) startDebugActivity() },
                                    { err -> Timber.e(Log.getStackTraceString(err)) })

                    // Tagged with this activity so onPause disposes a check still in flight.
                    RxUtils.addSubscription(this@BaseActivity, subscription)
                }
        }
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Always true here because the detector was assigned just above; start attaches it to the
        // sensor manager.
        if (this::shakeDetector.isInitialized){
            shakeDetector.start(sensorManager)
        }
        // Clears all of this app's notifications on every resume.
        cancelNotifications()
        super.onResume()
    }

    private fun subscribeToNetworkConnectionQualityChanges() {
        // Signal-strength events only act as a trigger: the handler reads the active network's
        // capabilities each time and ignores the signal values it is given.
        val phoneStateListener = object : PhoneStateListener(){
            override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
                super.onSignalStrengthsChanged(signalStrength)
                val connectionManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val networkCapabilities = connectionManager.getNetworkCapabilities(connectionManager.activeNetwork)
                // No active network gives null capabilities, and nothing is reported; a network
                // with both transports reports twice.
                networkCapabilities?.let {
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        val downSpeed = it.linkDownstreamBandwidthKbps
                        val upSpeed = it.linkUpstreamBandwidthKbps
                        Timber.tag("ConnectionListener").i("ON SIGNAL STRENGTHS CHANGED --- TRANSPORT_CELLULAR downSpeed - $downSpeed, upSpeed = $upSpeed")
                        // Either direction strictly above 10 counts as online, e.g. down 8 and up
                        // 12 gives true, while 10 and 10 gives false.
                        if (downSpeed > 10 || upSpeed > 10){
                            updateInternetConnectionState(true)
                        } else updateInternetConnectionState(false)
                    }
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        // linkSpeed holds the RSSI from connectionInfo, not a speed.
                        val linkSpeed = wifiManager.connectionInfo.rssi
                        val signalLevel = WifiManager.calculateSignalLevel(linkSpeed, 5)
                        Timber.tag("ConnectionListener").i("ON SIGNAL STRENGTHS CHANGED --- TRANSPORT_WIFI linkSpeed - $linkSpeed, signalLevel - $signalLevel")
                        // calculateSignalLevel maps the RSSI onto levels 0 to 4; only level 0 is
                        // reported as offline.
                        if (signalLevel != 0){
                            updateInternetConnectionState(true)
                        } else updateInternetConnectionState(false)
                    }
                }
            }
        }
        this.networkConnectionListener = phoneStateListener
        // Safe cast: without a telephony service nothing is registered, and the unsubscribe path
        // skips the same way.
        val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    private fun registerNetworkCallback() {
        // The result is ignored; the call only shows the snackbar when there is no connected
        // active network at registration time.
        isNetworkConnected()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Timber.tag("ConnectionListener").i("ON INTERNET CONNECTED")
                updateInternetConnectionState(true)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
                Timber.tag("ConnectionListener").i("ON INTERNET LOSING")
                updateInternetConnectionState(false)
            }

            override fun onLost(network: Network) {
                Timber.tag("ConnectionListener").i("ON INTERNET LOST")
                updateInternetConnectionState(false)
            }

            override fun onUnavailable() {
                Timber.tag("ConnectionListener").i("ON INTERNET UNAVAILABLE")
                updateInternetConnectionState(false)
            }
        }
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 24 the callback follows the default network; below that it fires for every
        // network with internet capability, so one network's loss can report offline while another
        // is still up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val builder = NetworkRequest.Builder()
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        }
    }

    private fun unsubscribeFromNetworkConnectionQualityChanges() {
        val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        telephonyManager?.listen(networkConnectionListener, PhoneStateListener.LISTEN_NONE)
    }

    private fun unregisterNetworkCallback() {
        // Dismissed first so an indefinite snackbar does not outlive the pause.
        noInternetSnackbar?.let {
            if (it.isShown) it.dismiss()
        }
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) connectivityManager.unregisterNetworkCallback(networkCallback)
        else connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun updateInternetConnectionState(online: Boolean){
        // Callbacks can arrive off the main thread, so snackbar work is posted to the UI thread
        // and skipped unless the activity is resumed.
        runOnUiThread {
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@runOnUiThread
            if (online) {
                noInternetSnackbar?.let {
                    if (it.isShown) it.dismiss()
                }
            } else {
                // Shows a new snackbar when none exists or the existing one is hidden; an already
                // visible one is left as is.
                noInternetSnackbar?.let {
                    if (!it.isShown) showNoInternetSnackbar()
                } ?: showNoInternetSnackbar()
            }
        }
        // Runs outside the lifecycle check above, so the use case gets every reported state, even
        // ones that did not change the snackbar.
        val subscription = updateInternetConnectionUseCase
                .createCompletable(
                        UpdateInternetConnectionUseCase.Params(
                                online
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {  },
                        { err -> Timber.e(Log.getStackTraceString(err)) }
                )
        // Tagged with this activity, so onPause disposes updates still pending.
        RxUtils.addSubscription(this, subscription)
    }

    private fun isNetworkConnected(): Boolean {
        var result = false
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected){
            result = true
        } else {
            showNoInternetSnackbar()
        }
        return result
    }

    private  fun showNoInternetSnackbar(){
        // The splash screen never shows the snackbar.
        if (this !is SplashActivity) {
            // LENGTH_INDEFINITE keeps it up until an online report or onPause dismisses it.
            noInternetSnackbar = Snackbar.make(findViewById<View>(android.R.id.content), StringUtils.getLocalizedString("v5_internet_connection_interrupted"), Snackbar.LENGTH_INDEFINITE)
            val layoutParams  = noInternetSnackbar?.view?.layoutParams
            // The layout params class depends on the snackbar's parent; any parent that is neither
            // of these two types makes the cast throw. Top margin is the larger of status bar
            // height and 90, e.g. a status bar of 63 gives 90 and one of 96 gives 96.
            if (layoutParams is CoordinatorLayout.LayoutParams){
                layoutParams.gravity = Gravity.TOP
                layoutParams.topMargin = Math.max(getStatusBarHeight(), 90)
            } else (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP
                topMargin = Math.max(getStatusBarHeight(), 90)
            }
            noInternetSnackbar?.view?.layoutParams = layoutParams
            noInternetSnackbar?.view?.setBackgroundColor(ContextCompat.getColor(this, R.color.red_error))
            // The !! throws if the snackbar layout lacks snackbar_text.
            noInternetSnackbar?.view?.findViewById<TextView>(R.id.snackbar_text)!!.setTextColor(Color.WHITE)
            noInternetSnackbar?.setAnimationMode(1)
            noInternetSnackbar?.show()
        }
    }

    private fun cancelNotifications(){
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun subscribeToMessageEvents() {
        Timber.e("MessagesSubscription subscribe")
        // distinctUntilChanged drops a message equal to the one just before it, so a repeated push
        // is shown once.
        val subscription = messagesUseCase.buildUseCaseFlowable(MessagesUseCase.Params())
                .distinctUntilChanged()
                .subscribe({ message ->
                    Timber.e("MessagesSubscription pushType - ${message.pushType}")
                    // Push types not listed here are ignored.
                    when(message.pushType) {
                        "broadcast" ->
                            renderAlertWithImageAndButton(message.alert, message.imageUrl)
                        "customer_block" -> {
                            // A block message only shows a toast, with no dialog.
                            showMessage(message.alert)
                        }
                        "cus_person_promo_discount" ->
                            renderAlertWithImageAndButton(message.alert, message.imageUrl) {
                                // The promo screen opens only when no fragment with this tag is
                                // visible; otherwise the button just closes the dialog.
                                if (!isFragmentVisible(this@BaseActivity, "PromoCodesFragment")){
                                    AnkoInternals.internalStartActivity(this@BaseActivity, PromoActivity::class.java, arrayOf())
                                }
                            }
                        "cus_person_promo_bonus" ->
                            renderAlertWithImageAndButton(message.alert, message.imageUrl) {
                                if (!isFragmentVisible(this@BaseActivity, "BonusFragment")){
                                    AnkoInternals.internalStartActivity(this@BaseActivity, BonusActivity::class.java, arrayOf())
                                }
                            }
                        "add_to_balance_after_order" ->
                            renderAlertWithImageAndButton(message.alert, null)
                        "chat_with_cus_new_msg",
                        "chat_with_cus_new_msg_from_alert" ->
                            if (!isFragmentVisible(this@BaseActivity, "ChatSupportFragment")){
                                // When the chat fragment is visible, no dialog is shown at all.
                                renderAlertWithImageAndButton(message.alert, message.imageUrl) {
                                    AnkoInternals.internalStartActivity(this@BaseActivity, ChatSupportActivity::class.java, arrayOf())
                                }
                            }
                        "cus_person_promo_cashback" ->
                            renderAlertWithImageAndButton(message.alert, message.imageUrl) {
                                if (!isFragmentVisible(this@BaseActivity, "PromoCodesFragment")){
                                    AnkoInternals.internalStartActivity(this@BaseActivity, PromoActivity::class.java, arrayOf())
                                }
                            }
                    }
                }) { err -> logMessageError(err) }
        RxUtils.addSubscription(this, subscription)
    }

    private fun startDebugActivity() {
        Intent(this@BaseActivity, DebugActivity::class.java).run {
            // CLEAR_TOP with SINGLE_TOP reuses a DebugActivity already in the task and clears the
            // activities above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(this)
        }
    }

    /**
     * Accepts an Int resource id, resolved with getString and then passed through
     * StringUtils.getLocalizedString, or a String shown as it is; null, blank strings and other
     * types show nothing.
     */
    protected fun showMessage(titleRes: Any?){
        if (titleRes != null) {
            val message =    when (titleRes) {
                is Int -> StringUtils.getLocalizedString(getString(titleRes))
                is String -> {
                    if (titleRes.isBlank()){
                        return
                    }
                    titleRes
                }
                else -> return
            }
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
                show()
            }
        }
    }

    private fun logMessageError(err: Throwable) {
        // DataException errors are dropped without logging.
        if (err !is DataException) Timber.e("MessagesSubscription ${Log.getStackTraceString(err)}")
    }

    fun renderAlertWithImageAndButton(
        title: String?,
        imageUrl: String?,
        buttonAction: (() -> Unit)? = null
    ) {
        // A null title shows no dialog, while a blank title still does.
        if (title == null) return
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_alert, null)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        dialogView.findViewById<LocaleButton>(R.id.btDialogWithImage)?.setSafeOnClickListener {
            // The dismiss listener is set only when the button is clicked, so the action runs
            // after that dismissal finishes and not on other dismissals; clearing it inside keeps
            // the action to one run.
            alertDialog.setOnDismissListener {
                alertDialog.setOnDismissListener(null)
                buttonAction?.invoke()
            }
            alertDialog.dismiss()
        }
        dialogView.findViewById<AppCompatTextView>(R.id.alertTitle)?.text = title
        val imageView = dialogView.findViewById<PhotoView>(R.id.alertImage)
        val imageContainer = dialogView.findViewById<CardView>(R.id.alertImageContainer)
        // Without an image the container is hidden and the dialog shown at once; the transparent
        // background is set after show, when the dialog has a window.
        if (imageUrl.isNullOrBlank()) {
            imageContainer.visibility = View.GONE
            alertDialog.show()
            alertDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        } else Glide.with(this)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = true

                    // submit() loads without a view target, so the drawable is set by hand here
                    // and the dialog is shown only once the image is ready.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.setImageDrawable(resource)
                        // Wrapped in runOnUiThread so the dialog is shown on the UI thread
                        // whatever thread Glide calls back on.
                        runOnUiThread {
                            alertDialog.show()
                            alertDialog.window?.setBackgroundDrawable(
                                ColorDrawable(Color.TRANSPARENT)
                            )
                        }
                        // True tells Glide the resource was handled here.
                        return true
                    }

                }).submit()
    }

    fun showAddressSentSuccessfully() {
        // Inflated without a parent, so its size and position come only from the window params
        // below.
        val view = layoutInflater.inflate(R.layout.view_address_sent_successfully, null) as View

        val params = WindowManager.LayoutParams()
        // NOT_TOUCH_MODAL lets touches outside the view reach the activity window beneath.
        params.flags = (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        params.format = PixelFormat.TRANSLUCENT
        params.gravity = Gravity.TOP
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.width = DimensionUtils.getScreenWidth(this) - DimensionUtils.dpToPx(16,this@BaseActivity)
        // Placed at the top with a vertical offset of 44 dp, converted by DimensionUtils.
        params.y = DimensionUtils.dpToPx(44,this@BaseActivity)
        applicationContext.getSystemService(Context.WINDOW_SERVICE)
        windowManager.addView(view, params)
        overlayViews.add(view)
        // After 3000 ms the view is dropped from overlayViews and removed if still attached; if
        // the activity is destroyed first, onDestroy removes it instead.
        view.postDelayed(
                {
                    overlayViews.remove(view)
                    if (view.isAttachedToWindow) {
                        windowManager.removeView(view)
                    }
                }, 3000)
    }

    companion object

    fun openSolnceAppInStore() {
        // Delegates to linksNavigator.openCartoonsStore.
        linksNavigator.openCartoonsStore()
    }

    fun showNavigationToSolnceApp() {
        // Accepting opens the installed app when isSolnceAppInstalled is true, otherwise the store
        // entry.
        val dialog = CustomBottomSheetDialog.Builder().apply {
            this.setLayoutType(1)
            this.setMessageResource(R.string.ucc_try_solnce)
            this.setDismissOnAccept(false)
            this.setAcceptResource(R.string.results_try_solnce)
            this.setAcceptAction {
                if (isSolnceAppInstalled()) openSolnceApp()
                else openSolnceAppInStore()
            }
        }.create()
        dialog.show(this@BaseActivity.supportFragmentManager, "CustomBottomSheetDialog")
    }

    fun isSolnceAppInstalled(): Boolean {
        var appInstalled = false
        try {
            // getApplicationInfo throws NameNotFoundException for a package it cannot find,
            // leaving the flag false; a null packageManager skips the call but still sets it true.
            packageManager?.getApplicationInfo("com.sharki.sharkicartoons", 0)
            appInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return appInstalled
    }

    fun openSolnceApp() {
        // Delegates to linksNavigator.openCartoonsApp.
        linksNavigator.openCartoonsApp()
    }
}
