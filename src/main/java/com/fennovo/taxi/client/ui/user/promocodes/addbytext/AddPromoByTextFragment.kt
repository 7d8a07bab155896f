/*
 * Lets the user type a promo code and send it to AddPromoByTextPresenter for activation. Once the
 * view exists it attaches itself to the presenter, wires the back and activate buttons and opens
 * the keyboard. An Int error code from the presenter marks the field as failed and disables the
 * button until the text changes again. Success and the back button both hide the keyboard and
 * leave through the activity's back handling.
 */
package com.fennovo.taxi.client.ui.user.promocodes.addbytext

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.isKeyboardOpen
import com.fennovo.taxi.client.utils.setSafeOnClickListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_add_promo_by_text.*

class AddPromoByTextFragment : BaseFragment(), AddPromoByTextContract.View {

    @Inject
    lateinit var presenter: AddPromoByTextPresenter

    // toggleSoftInput flips the keyboard's state rather than setting it, so hiding goes ahead only
    // when the keyboard is reported open; otherwise the toggle would show it. Showing needs only
    // the input method manager.
    private fun toggleKeyboard(show: Boolean) {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (show) {
            inputMethodManager ?: return
        } else {
            if (activity == null || !activity!!.isKeyboardOpen() || inputMethodManager == null) return
        }
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun getErrorMessage(errorCode: Int): String {
        // Known codes pick a specific message, e.g. 37004 gives error_promo_used; any other code,
        // such as 500, gives the generic error_activating_promo text.
        val strId = when (errorCode) {
            37003 -> R.string.error_promo_expired
            37004 -> R.string.error_promo_used
            37005 -> R.string.error_promo_conditions_not_met
            37008 -> R.string.error_promo_first_order
            37009 -> R.string.error_promo_payment_card
            else -> R.string.error_activating_promo
        }
        return StringUtils.getLocalizedString(getString(strId))
    }

    private fun resetErrorState() {
        etPromoCode.setBackgroundResource(R.drawable.bg_et_promo)
        tvErrorText.visibility = View.INVISIBLE
    }

    // Also used by the back button, so leaving by either route closes the keyboard first.
    override fun onActivated() {
        toggleKeyboard(false)
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_promo_by_text, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        btnBackAddPromoByText.setOnClickListener {
            presenter.logEvent("back_from_add_promocode")
            onActivated()
        }
        etPromoCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null or whitespace-only code keeps the button disabled. Every edit clears any
                // shown error, which also undoes the disabling done by showError.
                btnActivatePromo.isEnabled = !(s == null || s.isBlank())
                resetErrorState()
            }
        })
        btnActivatePromo.setSafeOnClickListener { presenter.activatePromo(etPromoCode.text.toString()) }
        toggleKeyboard(true)
    }

    override fun showError(errorCode: Int) {
        etPromoCode.setBackgroundResource(R.drawable.bg_et_promo_error)
        tvErrorText.text = getErrorMessage(errorCode)
        tvErrorText.visibility = View.VISIBLE
        // Stays disabled until the next edit, so the same rejected code cannot be sent again
        // unchanged.
        btnActivatePromo.isEnabled = false
    }

    // This Any? overload shows an alert, while the Int overload above shows the error inline under
    // the field.
    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)
}
