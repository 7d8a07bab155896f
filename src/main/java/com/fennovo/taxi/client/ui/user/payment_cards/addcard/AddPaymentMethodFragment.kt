/*
 * Shows an in-app web page where the user adds a payment card, driven by
 * AddPaymentMethodPresenter. Attaching the injected presenter when the view is created starts a
 * metadata and URL fetch, and the presenter answers with initWebView. When the page navigates to
 * the callback URL, the fragment hands control back through checkTransactionStatus, and results
 * come back as renderAlert. That call hides the web view and shows a bottom sheet whose accept
 * button closes the screen. On view destruction the presenter's subscriptions are disposed and the
 * view is detached, so results stop reaching the old layout.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.addcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.utils.CustomBottomSheetDialog
import com.fennovo.taxi.client.utils.animationLoading.AVLoadingIndicatorView
import com.fennovo.taxi.domain.model.PaymentOperationErrorData
import javax.inject.Inject

class AddPaymentMethodFragment : BaseFragment(), AddPaymentMethodContract.View {

    @Inject
    lateinit var presenter: AddPaymentMethodPresenter

    companion object


    private fun setupCloseButton() {
        requireView().findViewById<AppCompatImageView>(R.id.ivCloseScreen).setOnClickListener {
            closeScreen()
        }
    }

    override fun initWebView(url: String, callbackUrl: String, headers: Map<String, String>) {
        requireView().findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {

                // Each finished page makes the web view visible and hides the spinner started by
                // showLoading.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    this@AddPaymentMethodFragment.view?.findViewById<WebView>(R.id.webView)?.setVisibility(View.VISIBLE)
                    hideLoading()
                }

                // The match is case-insensitive but covers the whole URL, so a callback URL with
                // extra query parameters loads normally and triggers no status check. Returning
                // true keeps the WebView from navigating to the callback.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.equals(callbackUrl, ignoreCase = true)) {
                        presenter.checkTransactionStatus()
                        return true
                    }
                    return false
                }
            }

            webChromeClient = WebChromeClient()

            // The headers from the presenter go with this initial load request.
            loadUrl(url, headers)
        }
    }

    /**
     * Closes through the host activity's back handling; nothing happens if the fragment is already
     * detached.
     */
    fun closeScreen() {
        hideKeyboard()
        activity?.onBackPressed()
    }

    /**
     * A String becomes the message. A PaymentOperationErrorData picks the first flag that is set,
     * in the order listed: an expired card that also lacks funds shows the expired text. Any other
     * value, including null, leaves the title and message unset.
     */
    override fun renderAlert(data: Any?) {
        val dialog = CustomBottomSheetDialog.Builder()
            .setLayoutType(1)
            .also {
                when (data) {
                    is String -> it.setMessageText(data.toString())
                    is PaymentOperationErrorData -> {
                        it.setTitleResource(R.string.error_pay_card_title)
                        it.setMessageResource(
                            when {
                                data.isCardExpired -> R.string.error_pay_card_is_expired
                                data.isCardInsufficientFunds -> R.string.error_pay_card_insufficient_funds
                                data.isCardPaymentLimitExceeded -> R.string.error_pay_card_payment_limit_exceeded
                                data.isCardExceedWithdrawalFrequency -> R.string.error_pay_card_exceed_withdrawal_frequency
                                data.isDeclinedToCardIssuer -> R.string.error_pay_card_declined_to_card_issuer
                                data.isWrongCVV2 -> R.string.error_pay_card_wrong_cvv
                                data.isInvalidCard -> R.string.error_pay_card_invalid_card
                                data.is3DSCheckFail -> R.string.error_pay_card_3ds_check_fail
                                else -> R.string.error_pay_card_general
                            }
                        )
                    }
                }
            }
            .setAcceptResource(R.string.closing_screen)
            .setAcceptAction {
                closeScreen()
            }
            .create()

        // The web view is hidden for every alert, success messages included.
        view?.findViewById<WebView>(R.id.webView)?.setVisibility(View.GONE)

        // No dialog is shown when the fragment has no activity.
        activity?.supportFragmentManager?.let {
            dialog.show(it, "CustomBottomSheetDialog")
        }
    }

    override fun showLoading() {
        view?.findViewById<View>(R.id.progressFrame)?.visibility = View.VISIBLE
        view?.findViewById<AVLoadingIndicatorView>(R.id.progress)?.show()
    }

    fun hideLoading() {
        view?.findViewById<AVLoadingIndicatorView>(R.id.progress)?.hide()
        view?.findViewById<View>(R.id.progressFrame)?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_payment_method, container, false)
    }

    /**
     * Disposing before detaching stops pending results from calling into a destroyed view;
     * attachView(null) starts no reload.
     */
    override fun onDestroyView() {
        presenter.disposeSubscriptions()
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching calls loadCardMetaInfo, so every view recreation starts a fresh page load.
        presenter.attachView(this)
        setupCloseButton()
    }

    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)
}
