/*
 * Phone-number screen of the sign-in flow that passes user actions to AuthPhonePresenter and shows
 * what the presenter sends back. Once the view exists the fragment attaches itself and asks for
 * zone and country data. showPhoneInput then installs the masking AuthPhoneTextWatcher, whose
 * filled and error callbacks switch the Next button between its normal and error looks. The terms
 * and privacy links open a bottom-sheet WebView, and confirming or dismissing it is reported as
 * accept or decline. The presenter holds this view only between onViewCreated and onDestroyView,
 * where it is detached and its subscriptions are cleared.
 */
package com.fennovo.taxi.client.ui.main.auth.phone

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.AuthPhoneTextWatcher
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.client.utils.showKeyboard

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_auth_phone.*

class AuthPhoneFragment() : BaseFragment(), AuthPhoneContract.View, AuthPhoneTextWatcher.PhoneFilledListener {

    companion object {
        fun newInstance(): AuthPhoneFragment = AuthPhoneFragment()
    }

    // Attached in onViewCreated and detached with null in onDestroyView, so presenter callbacks
    // reach this fragment only while its view exists.
    @Inject lateinit var presenter: AuthPhonePresenter
    @Inject lateinit var navigator: ActivityNavigator

    // Created only in showPhoneInput; showPhoneError and the IME handler read it, so both need
    // showPhoneInput to have run with a non-null phoneEt first.
    lateinit var phoneTextWatcher: AuthPhoneTextWatcher

    // Original Next text colors, saved before showPhoneError replaces them with the error hint
    // color so that onErrorStateChanged can put them back.
    private var btnNextTextColors: ColorStateList? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_auth_phone, container, false)
    }

    // Clearing the presenter's disposables and detaching it before super means pending presenter
    // work no longer calls into this fragment after its views are torn down.
    override fun onDestroyView() {
        hideKeyboard()
        presenter.clearDisposables()
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens 100 ms after resume, and phoneEt is looked up again inside the
        // delayed block because the view may be gone by then.
        activity?.let { act ->
            phoneEt?.postDelayed({ phoneEt?.let { act.showKeyboard(it) } }, 100)
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // Called on the concrete presenter type; this method is not part of
        // AuthPhoneContract.Presenter.
        presenter.loadZoneAndCountries()
        btnNextTextColors = btnNext?.textColors
        btnNext?.setSafeOnClickListener {
            val phone = phoneEt?.text?.toString() ?: ""
            presenter.submitPhoneNumber(phone)
        }
        back?.setOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }
        initLinks()
    }

    // Also used by onErrorStateChanged to undo showPhoneError, which hides both links; the
    // underline flag is OR-ed in, so repeated calls keep it set rather than toggling it.
    private fun initLinks() {
        txtv_terms?.apply {
            visibility = android.view.View.VISIBLE
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { presenter.loadTermsAndConditions() }
        }
        txtv_policy?.apply {
            visibility = android.view.View.VISIBLE
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { presenter.loadPrivacyPolicy() }
        }
    }

    // A null message is ignored; anything else goes to the top snackbar.
    override fun showInfo(messageWrapper: Any?) {
        messageWrapper?.let { o ->
            showSnackbar(o)
        }
    }

    private fun showSnackbar(messageWrapper: Any) {
        // An Int is treated as a string resource id and localized, a String is shown as-is, and
        // any other type gives an empty message.
        val message = when(messageWrapper) {
            is Int -> {
                val title = getString(messageWrapper)
                StringUtils.getLocalizedString(title)
            }
            is String -> {
                messageWrapper
            }
            else -> ""
        }
        val snackbar = Snackbar.make(clSnackAuthPhone, message, Snackbar.LENGTH_SHORT)
        val view = snackbar.view
        // The cast assumes the snackbar sits under a CoordinatorLayout; any other parent type
        // would throw ClassCastException.
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.TOP // show it at the top
        view.layoutParams = params // setting it back to view
        // Without a context the snackbar is built but never shown.
        context?.let { ctx ->
            view.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_error_dark)) // setting background colour to view
            val textView = view.findViewById(R.id.snackbar_text) as TextView // getting the inside text view
            textView.setTextColor(Color.WHITE)
            snackbar.setAnimationMode(1)
            snackbar.show()
        }
    }

    // isTerms picks which presenter callbacks run (terms or privacy policy); when it is false, the
    // sheet title is also replaced with the localized privacy title.
    private fun renderTermsDialog(url: String, isTerms: Boolean) {
        context?.let { ctx ->
            val dialog = BottomSheetDialog(ctx, R.style.dialog)
            val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val sheetView = inflater.inflate(R.layout.dialog_terms_and_conditions, null)
            dialog.setContentView(sheetView)

            if (!isTerms) {
                val privacyTitle = sheetView.findViewById<TextView>(R.id.tv_privacy_title)
                privacyTitle.text = StringUtils.getLocalizedString(getString(R.string.v5_privacy_policy_title))
            }
            sheetView.findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
            val language = com.fennovo.taxi.data.utils.StringUtils.getCurrentLocale().language
            // The page is requested with an Accept-Language header built from the current locale's
            // language, lowercased and trimmed.
            val locale = mapOf("Accept-Language" to language.toLowerCase().trim())
            sheetView.findViewById<WebView>(R.id.webView).loadUrl(url, locale)

            sheetView.findViewById<LocaleButton>(R.id.btDialogTerms).setSafeOnClickListener {
                if (isTerms) {
                    presenter.onTermsConfirmed()
                } else {
                    presenter.onPrivacyPolicyConfirmed()
                }
                // Removing the dismiss listener first stops a confirmed dialog from also reporting
                // a decline when it closes.
                dialog.setOnDismissListener(null)
                dialog.dismiss()
            }
            dialog.show()
            // The sheet is forced fully open. If its container is not found, neither the decline
            // listener nor the collapse handling is installed, so closing the dialog then reports
            // nothing.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                // Closing the dialog without confirming tells the presenter it was declined.
                dialog.setOnDismissListener {
                    if (isTerms) {
                        presenter.onTermsDeclined()
                    } else {
                        presenter.onPrivacyPolicyDeclined()
                    }
                }
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) {
                    }

                    override fun onStateChanged(bottomSheet: android.view.View, newState: Int) {
                        // Dragging the sheet down to collapsed or hidden dismisses the dialog, and
                        // the listener above reports that as a decline.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dialog.dismiss()
                        }
                    }
                })
            }
        }
    }

    override fun showTerms(terms: String) {
        renderTermsDialog(terms, true)
    }

    override fun showPolicy(policy: String) {
        renderTermsDialog(policy, false)
    }

    override fun showPhoneInput(phonePattern: String, phonePrefix: String) {
        // If phoneEt is null the method returns at once, leaving the watcher uninitialised and
        // loadLoginPhone never requested.
        phoneTextWatcher = AuthPhoneTextWatcher(phoneEt ?: return, phonePattern)
        phoneTextWatcher.setMask(phonePattern)
        phoneTextWatcher.setPrefix(phonePrefix)
        phoneEt?.text?.let { text ->
            phoneEt?.setSelection(text.length)
        }
        phoneEt?.hint = phonePattern.toUpperCase()
        phoneTextWatcher.setPhoneFilledListener(this)
        if (phoneTextWatcher.editText.text != null) {
            phoneTextWatcher.editText.setSelection(phoneTextWatcher.editText.text.length)
        }
        // The watcher is attached before loadLoginPhone is requested, so text set afterwards
        // through fillPhone triggers it.
        phoneEt?.addTextChangedListener(phoneTextWatcher)
        phoneEt?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Done submits only when the watcher reports a filled number, but returns true
                // either way so the action is consumed; other actions return false for default
                // handling.
                EditorInfo.IME_ACTION_DONE -> {
                    if (phoneTextWatcher.isFilled) {
                        val phone = phoneEt?.text?.toString() ?: ""
                        presenter.submitPhoneNumber(phone)
                    }
                    true
                }
                else -> false
            }
        }
        presenter.loadLoginPhone()
    }

    override fun fillPhone(phone: String) {
        phoneEt?.setText(phone)
    }

    // Next is enabled exactly while the watcher reports a complete number.
    override fun onPhoneFilledChanged(filled: Boolean) {
        btnNext?.isEnabled = filled
    }

    // Needs showPhoneInput to have initialised phoneTextWatcher. The links are hidden, the two
    // localized messages are joined by a line separator into the error text, and Next is disabled
    // with the disabled background and the error hint color.
    override fun showPhoneError() {
        phoneTextWatcher.showError()
        val error = StringUtils.getLocalizedString(getString(R.string.v5_wrong_phone_number)) + System.lineSeparator() + StringUtils.getLocalizedString(getString(R.string.v5_check_it_out_and_try_again))
        txtv_terms?.visibility = android.view.View.GONE
        txtv_policy?.visibility = android.view.View.GONE
        txtv_error?.text = error
        btnNext?.isEnabled = false
        btnNext?.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_rounded_corners_disabled, null)
        btnNext?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_error_hint, null))
    }

    // Only the change out of error is handled here. The links return through initLinks, the saved
    // text colors and normal background are restored, Next is re-enabled and the info text
    // replaces the error.
    override fun onErrorStateChanged(error: Boolean) {
        if (!error) {
            initLinks()
            btnNext?.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_rounded_corners, null)
            btnNextTextColors?.let { btnNext?.setTextColor(it) }
            btnNext?.isEnabled = true
            txtv_error?.text = StringUtils.getLocalizedString(getString(R.string.phone_code_info))
        }
    }

    // Errors go to showAlert, unlike showInfo, which uses the snackbar.
    override fun showError(info: Any?) = showAlert(info)
}
