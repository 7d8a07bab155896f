/*
 * Shows the screen where the user enters the SMS login code. onViewCreated attaches the fragment
 * to the injected presenter, asks it for the phone number, and wires the pin view, the resend
 * label, the SMS retriever and the back arrow. A complete four-character code goes to
 * presenter.login. An OTP from the SMS retriever is written into the pin view. The presenter
 * answers through the View methods with errors, the countdown, messages or a switch to
 * MainActivity. All lookups go through the view cache, which lives only as long as the inflated
 * layout.
 */
package com.fennovo.taxi.client.ui.main.auth.code

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.ui.custom.PinCodeView
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.utils.isFragmentVisible
import com.fennovo.taxi.client.utils.showKeyboard
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.data.mobileservices.auth.OTPReceiveListener
import com.fennovo.taxi.data.mobileservices.auth.SmsReceiver
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AuthCodeFragment : BaseFragment(), AuthCodeContract.View {

    companion object {

        fun newInstance() = AuthCodeFragment()

        /**
         * A filled code is sent to login only when its length equals this value.
         */
        private const val PIN_CODE_LENGTH = 4
    }

    /**
     * The lateinit fields throw UninitializedPropertyAccessException if read before injection has
     * run.
     */
    @Inject
    lateinit var presenter: AuthCodePresenter

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var smsBroadcast: SmsReceiver

    // Кэш найденных view, сбрасывается в onDestroyView
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns null when the fragment has no view or the id is absent; misses are not stored, so a
     * later call looks again.
     */
    private fun findCachedView(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_auth_code, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        (findCachedView(R.id.pinCodeView) as PinCodeView).removeCodeFilledListener()
        presenter.clearSubscriptions()
        // Detaching the presenter here stops callbacks from reaching a destroyed layout.
        presenter.attachView(null)
        super.onDestroyView()
        // Without this, a recreated layout would be served views from the old one.
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Focusing runs 100 ms later on the view's queue; if etPin is missing, nothing is posted.
        activity?.also { localActivity ->
            findCachedView(R.id.etPin)?.postDelayed({ focusCodeInput(localActivity, this) }, 100)
        }
    }

    override fun onStop() {
        super.onStop()
        // The catch keeps an IllegalArgumentException from stopSmsRetriever from escaping onStop.
        try {
            smsBroadcast.stopSmsRetriever()
        } catch (t: IllegalArgumentException) {
            t.printStackTrace()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching comes before fetchPhoneNumber so the presenter has a view to call back into.
        presenter.attachView(this)
        presenter.fetchPhoneNumber()

        findCachedView(R.id.pinCodeView)?.run {
            (this as PinCodeView).setOnCodeFilledListener { pinCode -> onCodeFilled(this@AuthCodeFragment, pinCode) }
        }
        // The three lookups of tvResendCode hit the map after the first one.
        findCachedView(R.id.tvResendCode)?.run {
            (this as LocaleTextView).setText(StringUtils.getLocalizedString(getString(R.string.v5_send_new_code)))
        }
        findCachedView(R.id.tvResendCode)?.run {
            (this as LocaleTextView).setTextColor(ResourcesCompat.getColor(resources,R.color.cool_grey, null))
        }
        findCachedView(R.id.tvResendCode)?.run {
            (this as LocaleTextView).setOnClickListener { view -> onRetryClicked(this@AuthCodeFragment, view) }
        }
        initSmsRetriever()
        findCachedView(R.id.ivBack)?.run {
            (this as AppCompatImageView).setOnClickListener { view -> onBackClicked(this@AuthCodeFragment, view) }
        }
    }

    private fun initSmsRetriever() {
        // A null context means the fragment is detached, so the retriever is not started.
        if (context == null) {
            return
        }
        smsBroadcast.startSmsRetriever()
        smsBroadcast.setOtpReceiveListener(object : OTPReceiveListener {
            override fun onOtpReceived(otp: String) {
                onOTPReceived(otp)
            }

            override fun onOtpTimeout() {
            }
        })
        smsBroadcast.unregisterListener()
    }

    private fun onOTPReceived(otp: String) {
        (findCachedView(R.id.pinCodeView) as? PinCodeView)?.code = otp
    }

    override fun showCodeError(hasError: Boolean) {
        (findCachedView(R.id.pinCodeView) as PinCodeView).showError()
        if (hasError){
            (findCachedView(R.id.tvTitle) as LocaleTextView).setText(
                StringUtils.getLocalizedString(getString(R.string.v5_hmm_an_error_occured)) + System.lineSeparator() +
                    StringUtils.getLocalizedString(getString(R.string.v5_enter_code_again_or_we_resend)))
        }
    }

    fun showSmsHint() {
        (findCachedView(R.id.tvTitle) as LocaleTextView).setText(
            StringUtils.getLocalizedString(getString(R.string.v5_sent_you_sms_with_code)) + System.lineSeparator() +
                StringUtils.getLocalizedString(getString(R.string.v5_promise_in_2_minutes)))

    }

    override fun showResendTimer(timerSeconds: Long) {
        val mEnded = timerSeconds <= 0L
        // For example, with 3700 seconds left: seconds = 3700 % 60 = 40 and minutes = 61 % 60 = 1,
        // so the label shows 1 and 40. At 0 or below, the plain resend text appears in blue.
        val seconds = TimeUnit.SECONDS.toSeconds(timerSeconds) % 60
        val minutes = TimeUnit.SECONDS.toMinutes(timerSeconds) % 60
        findCachedView(R.id.tvResendCode)?.run {
            (this as LocaleTextView).text = if (mEnded) {
                StringUtils.getLocalizedString(getString(R.string.v5_resend_sms_code))
            } else {
                String.format(StringUtils.getLocalizedString(getString(R.string.v5_resend_sms_code_time_left)), minutes, seconds)
            }
            setTextColor(ResourcesCompat.getColor(resources,
                if(mEnded)R.color.nasty_blue else R.color.cool_grey, null))
            // setOnClickListener made the label clickable, so this resets that; retry clicks work
            // only after the countdown ends.
            isClickable = mEnded
            isFocusable = mEnded
        }
    }

    override fun getEnteredCode(): String {
        // An empty string means no pin view is present.
        return (findCachedView(R.id.pinCodeView) as? PinCodeView)?.code ?: ""
    }

    override fun isEditProfileOpen(): Boolean {
        // The cast requires an attached AppCompatActivity; when detached it throws.
        return isFragmentVisible(activity as AppCompatActivity, "EditProfileFragment")
    }

    override fun openMain() {
        startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun showMessage(message: String) {
        // This requires clSnackAuthcode in the layout, or the cast throws.
        val snackBar = Snackbar.make(findCachedView(R.id.clSnackAuthcode) as CoordinatorLayout, message, Snackbar.LENGTH_SHORT)

        // Показываем SnackBar вверху экрана
        val snackLayout = snackBar.view
        val params = snackLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackLayout.layoutParams = params

        // Изменяем цвет фона SnackBar
        val colorId = ContextCompat.getColor(context?: return,R.color.claret)
        snackLayout.setBackgroundColor(colorId)

        // Изменяем цвет текста на белый
        val textView = snackLayout.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)

        // Появление через затухание вместо выезда
        snackBar.animationMode = Snackbar.ANIMATION_MODE_FADE
        snackBar.show()
    }

    private fun onBackClicked(fragment: AuthCodeFragment, view: View) {
        with(fragment) {
            // The back arrow does not pop anything; it asks the presenter to navigate back to
            // phone entry.
            resendCode()
        }
    }

    private fun onCodeFilled(fragment: AuthCodeFragment, pinCode: String) {
        with(fragment) {
            // Partial codes are ignored; login fires only at exactly four characters.
            if (pinCode.length == PIN_CODE_LENGTH) {
                presenter.login(pinCode)
            }
        }
    }

    private fun onRetryClicked(fragment: AuthCodeFragment, view: View) {
        with(fragment) {
            // This requests a new SMS and restores the hint title. If the pin view shows an error,
            // its code and error state are cleared.
            presenter.sendSmsCode()
            showSmsHint()
            val pinCodeView = findCachedView(R.id.pinCodeView) as PinCodeView
            if (pinCodeView.isError()) {
                pinCodeView.code = ""
                pinCodeView.clearError()
            }
        }
    }

    private fun focusCodeInput(fragmentActivity: FragmentActivity, fragment: AuthCodeFragment) {
        with(fragment) {
            (findCachedView(R.id.etPin) as? EditText)?.let { fragmentActivity.showKeyboard(it) }
        }
    }

    fun resendCode() {
        presenter?.navigateBackToPhoneNumber()
    }

    /**
     * BaseView errors are shown as alerts and info as toasts, through BaseFragment helpers.
     */
    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)
}
