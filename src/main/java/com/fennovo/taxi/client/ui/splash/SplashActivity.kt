/*
 * Runs the launch screen: a logo animation plays while a presenter does the start-up checks, and
 * then either MainActivity or AuthActivity opens. The presenter reports each result by calling
 * this class's view methods. showUpToDate starts the location permission branch, and
 * onAuthorizationChecked is the step that leads to navigation. Navigation waits for two things,
 * the animation ending and onAuthorizationChecked, and the animationEnded and navigationPending
 * flags coordinate them. Launch extras are kept and passed on to the next screen, and permission
 * and settings results go back to the presenter by request code.
 */
package com.fennovo.taxi.client.ui.splash

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import com.facebook.applinks.AppLinkData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.crashreporting.CrashlyticsApp
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.utils.CustomBottomSheetDialog
import com.fennovo.taxi.client.utils.PermissionCallbacks
import com.fennovo.taxi.client.utils.PermissionUtility
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.data.mobileservices.deeplinking.DeepLinkingHelper
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash.*

/**
 * Splash screen: plays the intro animation, runs the start-up checks and opens the next screen.
 */

class SplashActivity : BaseActivity(), SplashContract.View, PermissionCallbacks {

    // created is set only after the task-root check in onCreate passes, so a splash that closes
    // itself at once never sets it. The setter is private, and nothing in this class sets it back
    // to false.
    companion object {

        // Set once the splash screen has been created
        var created = false
            private set
    }

    @Inject
    lateinit var crashlytics: CrashlyticsApp
    @Inject
    lateinit var presenter: SplashPresenter
    @Inject
    lateinit var deepLinkingHelper: DeepLinkingHelper

    // animationEnded and navigationPending decide when navigation happens: whichever of the
    // animation ending and onAuthorizationChecked comes second opens the next screen. For example,
    // if the check ends at 300 ms and the animation at 1500 ms, the first call only sets
    // navigationPending, and the listener navigates at 1500 ms.
    private var animationEnded = false
    // Set when the no-internet dialog sends the user to system Settings, so that onResume runs the
    // internet check once more on return and then clears the flag.
    private var returnedFromSettings = false
    // Holds the launch intent's extras so they can be forwarded to the next screen. It stays null
    // when the launch intent had none.
    private var extras: Bundle? = null
    private var navigationPending = false
    // Null until showUpToDate runs. The rationale popup's accept action and
    // onRequestPermissionsResult reach the utility through this field.
    private var permissionUtility: PermissionUtility? = null

    //region Activity lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher start while the app's task already exists gives an instance that is not the
        // task root, so it finishes and leaves the existing task as it is. The early return skips
        // the layout, the listeners and the presenter wiring for this instance.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }
        created = true

        setContentView(R.layout.activity_splash)

        handleDynamicLink()

        logoAnimation.setAnimation("wave_animation.json")
        // Runs on every frame. Once the animated value passes 0.5 it sets the main logo, and it
        // sets the same resource again on each later frame.
        logoAnimation.addAnimatorUpdateListener { logoAnimator ->
            val value = logoAnimator.animatedValue as Float

            //Add main logo at halfway of animation
            if (value > 0.5f) {
                logoImage.setImageResource(R.drawable.main_launcher)
            }
        }

        //Navigate once the animation has ended or was cancelled
        logoAnimation.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            // A cancel counts the same as a normal end, so stopping the animation still releases a
            // navigation that was waiting for it.
            override fun onAnimationCancel(animation: Animator) {
                animationEnded = true

                if (navigationPending) {
                    onAuthorizationChecked()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                animationEnded = true

                if (navigationPending) {
                    onAuthorizationChecked()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // RxJavaPlugins holds one handler for the whole process. Installing it here replaces any
        // handler set before, and it stays in effect after this activity is destroyed.
        installRxErrorHandler()

        //Wire presenter
        presenter.attachView(this)
        // This starts the presenter's checks. Their outcomes come back through the view methods
        // below.
        presenter.checkInternet()

        //Get extras from intent
        if (intent.extras != null) {
            extras = intent.extras
        }

        // The deferred app link is fetched asynchronously. Only a non-null link with a non-null
        // ref is passed to the presenter. Otherwise nothing is tracked.
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            appLinkData?.ref?.let { data ->
                presenter.trackFacebookLoad(data)
            }
        }
    }

    private fun handleDynamicLink() {
        deepLinkingHelper.handleDeepLink(
            intent,
            this
        ) {
            presenter.saveDynamicLinkOpening()
        }
    }

    override fun onDestroy() {
        // The view is detached before super.onDestroy, so the presenter holds no reference to a
        // destroyed view.
        presenter.detachView()
        super.onDestroy()
    }

    private fun installRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(object : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                // An UndeliverableException is unwrapped, and its cause goes through the same
                // rules again. So a wrapped NullPointerException still reaches the uncaught
                // exception handler.
                if (error is UndeliverableException) {
                    // handle the wrapped original error
                    accept(error.cause!!)
                } else if (error is NullPointerException || error is IllegalArgumentException) {
                    // programming errors go to the thread's uncaught exception handler
                    val thread = Thread.currentThread()
                    // The error is handed to the current thread's uncaught exception handler, as
                    // if it had been thrown on this thread and never caught.
                    thread.uncaughtExceptionHandler.uncaughtException(thread, error)
                } else {
                    // anything else is only reported
                    crashlytics.recordException(error)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (returnedFromSettings) {
            presenter.checkInternet()
            returnedFromSettings = false
        }

        // Runs on every resume, including the first one after onCreate and each return from
        // Settings.
        presenter.trackSessionStart()
    }
    //endregion

    //region Dialogs
    private fun showRationaleLocationPopup() {
        // Accepting asks for the permission with request code 129, the code that
        // onPermissionsGranted matches. Denying moves on through checkLocationChosen.
        // permissionUtility is read only when the button is pressed, and showUpToDate assigns it
        // right after showing this popup.
        CustomBottomSheetDialog.Builder()
                .setLayoutType(3)
                .setMessageResource(2131821170)
                .setAcceptResource(2131820849)
                .setAcceptAction {
                    this.permissionUtility?.requestPermissions(129)
                }
                .setDenyResource(2131820850)
                .setDenyAction {
                    presenter.checkLocationChosen()
                }
                .create()
                .show(supportFragmentManager, "CustomBottomSheetDialog")
    }
    //endregion

    //region SplashContract methods implementation
    override fun showServerError() {
        // Create a view object yourself through inflater
        val dialog = BottomSheetDialog(this, R.style.SheetDialogStyle)
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_notify, null)
        dialog.setContentView(sheetView)

        // Retrieve views by their ids
        val authorizationTitleTextView = sheetView.findViewById<TextView>(R.id.titleTextView)
        authorizationTitleTextView.text =
                StringUtils.getLocalizedString(getString(R.string.v5_error_oops_title))

        val authorizationMessageTextView = sheetView.findViewById<TextView>(R.id.messageTextView)
        authorizationMessageTextView.text =
                StringUtils.getLocalizedString(getString(2131821038))

        val okButton = sheetView.findViewById<LocaleButton>(R.id.btDialogInfo)
        okButton.text = StringUtils.getLocalizedString(getString(R.string.v5_ok))

        // The OK button only dismisses the dialog. No presenter call follows, so the start-up flow
        // stops after a server error.
        sheetView.findViewById<LocaleButton>(R.id.btDialogInfo).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun showLocationSettings(intentSender: IntentSender) {
        // Request code 1000 links this resolution dialog to the branch in onActivityResult.
        startIntentSenderForResult(intentSender, 1000, null, 0, 0, 0, null)
    }

    override fun showAppBlocked() {
        // Create a view object yourself through inflater
        val dialog = BottomSheetDialog(this, R.style.SheetDialogStyle)
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_notify_update, null)
        dialog.setContentView(sheetView)
        // Neither the back button nor a tap outside can close this dialog. The user must pick
        // update or exit, and exit also finishes the activity.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Retrieve views by their ids
        val authorizationTitleTextView = sheetView.findViewById<TextView>(2131297267)
        authorizationTitleTextView.text = StringUtils.getLocalizedString(getString(R.string.v5_attention))

        val authorizationMessageTextView = sheetView.findViewById<TextView>(2131297266)
        authorizationMessageTextView.text =
                StringUtils.getLocalizedString(getString(2131820841))

        val updateButton = sheetView.findViewById<LocaleButton>(R.id.btDialogTwoButtonTop)
        updateButton.text = StringUtils.getLocalizedString(getString(R.string.v5_update))

        val exitButton = sheetView.findViewById<LocaleButton>(R.id.btDialogTwoButtonBottom)
        exitButton.text = StringUtils.getLocalizedString(getString(R.string.v5_exit))

        sheetView.findViewById<LocaleButton>(R.id.btDialogTwoButtonTop).setOnClickListener {
            openStoreListing()
            dialog.dismiss()
        }

        sheetView.findViewById<LocaleButton>(R.id.btDialogTwoButtonBottom).setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }

    override fun showNoInternet() {
        // The single action sets returnedFromSettings before opening Settings, so onResume repeats
        // the internet check when the user comes back.
        CustomBottomSheetDialog.Builder()
                .setLayoutType(1)
                .setMessageResource(2131820778)
                .setAcceptResource(2131820779)
                .setAcceptAction {
                    returnedFromSettings = true
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
                .create()
                .show(supportFragmentManager, "CustomBottomSheetDialog")
    }

    override fun showUpToDate() {
        // There are three outcomes. If the permission is granted, the location settings are
        // checked. If it is the first request, the rationale popup is shown. If it was asked for
        // before, the flow goes to checkLocationChosen without asking again.
        val permissionUtility = PermissionUtility(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (permissionUtility.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            presenter.checkLocationEnabled()
        } else if (permissionUtility.isFirstRequest(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showRationaleLocationPopup()
        } else {
            presenter.checkLocationChosen()
        }
        this.permissionUtility = permissionUtility
    }

    override fun showUpdateAvailable() {
        // Create a view object yourself through inflater
        val dialog = BottomSheetDialog(this, R.style.SheetDialogStyle)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_notify_update, null)
        dialog.setContentView(sheetView)

        // Retrieve views by their ids
        val titleTextView = sheetView.findViewById<TextView>(2131297267)
        titleTextView.text = StringUtils.getLocalizedString(getString(R.string.v5_attention))

        val messageTextView = sheetView.findViewById<TextView>(2131297266)
        messageTextView.text = StringUtils.getLocalizedString(getString(2131820842))

        val updateButton = sheetView.findViewById<LocaleButton>(R.id.btDialogTwoButtonTop)
        updateButton.text = StringUtils.getLocalizedString(getString(R.string.v5_update))

        val cancelButton = sheetView.findViewById<LocaleButton>(R.id.btDialogTwoButtonBottom)
        cancelButton.text = StringUtils.getLocalizedString(getString(R.string.v5_continue))

        sheetView.findViewById<LocaleButton>(R.id.btDialogTwoButtonTop).setOnClickListener {
            openStoreListing()
            dialog.dismiss()
        }

        // Unlike the out-of-date dialog, this button goes on with the same checks as an up-to-date
        // start (location, zone, then login), which lead on to navigation.
        sheetView.findViewById<LocaleButton>(R.id.btDialogTwoButtonBottom).setOnClickListener {
            dialog.dismiss()

            showUpToDate()
        }

        dialog.show()
    }

    override fun showDataError() {
        // The event is logged first, before the GPS error dialog is shown.
        presenter.logEvent("select_on_map_location_unknown")

        // Create a view object yourself through inflater
        val dialog = BottomSheetDialog(this, R.style.SheetDialogStyle)
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_notify, null)
        dialog.setContentView(sheetView)

        // Retrieve views by its ids
        sheetView.findViewById<TextView>(R.id.titleTextView).visibility = View.INVISIBLE

        val messageTextView = sheetView.findViewById<TextView>(R.id.messageTextView)
        messageTextView.text = StringUtils.getLocalizedString(getString(R.string.v5_cant_get_gps))

        val okButton = sheetView.findViewById<LocaleButton>(R.id.btDialogInfo)
        okButton.text = StringUtils.getLocalizedString(getString(R.string.v5_ok))

        sheetView.findViewById<LocaleButton>(R.id.btDialogInfo).setOnClickListener {
            dialog.dismiss()

            // Only the OK button moves the flow on to checkLocationChosen. The dialog can still be
            // closed in other ways, because it is not set non-cancelable.
            presenter.checkLocationChosen()
        }

        dialog.show()
    }

    override fun onAuthorizationChecked() {
        // If the animation is still running, this only records navigationPending, and the
        // animation listener calls this method again later. isAuthorized is read at the time of
        // navigation to choose the target screen.
        if (animationEnded) {
            //Based on auth flag starting different activity
            val authorized = presenter.isAuthorized()
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
            val intent = Intent(
                    this,
                    if (authorized) MainActivity::class.java else AuthActivity::class.java
            )
            if (extras != null) {
                intent.putExtras(extras!!)
            }
            // This method does not finish the splash activity after starting the next screen.
            startActivity(intent, options.toBundle())
        } else {
            navigationPending = true
        }
    }

    override fun showGenericError() {
        showNavigationToSolnceApp()
    }
    //endregion

    //region App store integration
    fun openStoreListing() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=com.fennovo.taxi.client")
        // When no installed app can handle the store URI, nothing starts. The callers still
        // dismiss their dialog after this call.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 22)
        }
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1000 is handled here. RESULT_OK goes on to checkLocationEnabled, and any
        // other result, cancel included, falls back to checkLocationChosen.
        if (requestCode == 1000) {
            when (resultCode) {
                Activity.RESULT_OK -> presenter.checkLocationEnabled()
                else -> presenter.checkLocationChosen()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showInfo(data: Any?) {
        showMessage(data)
    }

    override fun showError(info: Any?) = showMessage(info)

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            // Only request code 129, the one sent from the rationale popup, continues the flow.
            129 -> presenter.checkLocationEnabled()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The flow continues only when fine location is among the denied permissions.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            presenter.checkLocationChosen()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded with this activity as the callback, which leads to
        // onPermissionsGranted or onPermissionsDenied. If showUpToDate has not run yet,
        // permissionUtility is null and the result is dropped.
        permissionUtility?.dispatchPermissionResult(requestCode, permissions, grantResults, this)
    }
}
