/*
 * Screen for typing an idea and sending it through the presenter, which reports back through
 * showMessage or onIdeaSent. The presenter is attached in onViewCreated and detached in
 * onDestroyView. The toolbar back icon and the layout's own back action share one rule: blank text
 * leaves at once, and otherwise a bottom sheet asks before leaving. After a send succeeds, the
 * fragment hides the keyboard, logs the event and finishes the activity with RESULT_OK.
 */
package com.fennovo.taxi.client.ui.user.help.idea

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.utils.StringUtils

class IdeaFragment : BaseFragment(), IdeaContract.View {
    /**
     * Must be assigned before onViewCreated, where attachView is its first use.
     */
    lateinit var presenter: IdeaPresenter

    override fun showMessage(message: String?) {
        showToast(message)
    }

    override fun onIdeaSent() {
        hideKeyboard()
        presenter.trackEvent("send_idea")
        // RESULT_OK is set only on this path; the back paths leave without setting a result.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * The layout's root must be an IdeaLayout, since onViewCreated casts it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_idea, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen puts focus and the keyboard back on the
        // text field.
        activity?.let {
            val et = requireView().findViewById<AppCompatEditText>(R.id.etIdea)
            showKeyboard(it, et)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ideaLayout = view as IdeaLayout
        ideaLayout.ideaActivity = activity
        // isNullOrBlank treats whitespace-only text as empty, so text such as three spaces leaves
        // without the confirmation sheet.
        ideaLayout.actionOnBackPressed = {
            if (requireView().findViewById<AppCompatEditText>(R.id.etIdea).text.isNullOrBlank()) {
                presenter.trackEvent("back_from_idea_to_profile")
                activity?.onBackPressed()
            } else {
                onBackRequested()
            }
        }
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this@IdeaFragment)
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            if (requireView().findViewById<AppCompatEditText>(R.id.etIdea).text.isNullOrBlank()) {
                presenter.trackEvent("back_from_idea_to_profile")
                activity?.onBackPressed()
            } else {
                onBackRequested()
            }
        }
        // The text goes to the presenter as typed, without trimming.
        requireView().findViewById<LocaleButton>(R.id.btnSend).setOnClickListener { presenter.sendIdea(requireView().findViewById<AppCompatEditText>(R.id.etIdea).text.toString()) }
        requireView().findViewById<AppCompatEditText>(R.id.etIdea).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button is enabled by length, not blankness: a single space enables sending,
                // although the back paths treat the same text as blank.
                requireView().findViewById<LocaleButton>(R.id.btnSend).isEnabled = s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun onBackRequested() {
        // Nothing is shown if the fragment has no context.
        context?.let { c ->
            val dialog = BottomSheetDialog(c, R.style.dialog_full_rounded)
            val view = (c.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_question, null)
            dialog.setContentView(view)
            view.findViewById<TextView>(R.id.tvTitle).text = StringUtils.getLocalizedString(getString(R.string.v5_idea_exit_without_sending))
            view.findViewById<TextView>(R.id.tvDescription).text = StringUtils.getLocalizedString(getString(R.string.v5_idea_alert_subtitle))
            // Declining closes the sheet and refocuses the field with the keyboard.
            view.findViewById<LocaleButton>(R.id.btnInfoDialogDeny).setOnClickListener {
                dialog.dismiss()
                activity?.let { showKeyboard(it, requireView().findViewById<AppCompatEditText>(R.id.etIdea)) }
            }
            view.findViewById<LocaleButton>(R.id.btnInfoDialogAccept).text = StringUtils.getLocalizedString(getString(R.string.v5_idea_alert_exit))
            // Accepting logs the same event as a blank-text exit before going back.
            view.findViewById<LocaleButton>(R.id.btnInfoDialogAccept).setOnClickListener {
                presenter.trackEvent("back_from_idea_to_profile")
                dialog.dismiss()
                activity?.onBackPressed()
            }
            dialog.show()
        }
    }

    private fun showKeyboard(activity: FragmentActivity, et: EditText) {
        val im = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        et.requestFocus()
        // Focus is taken at once, while the soft keyboard is requested 200 ms later through the
        // field's message queue.
        et.postDelayed({ showSoftInputNow(im, et) }, 200L)
    }

    private fun showSoftInputNow(imm: InputMethodManager, et: EditText) {
        imm.showSoftInput(et, 0)
    }

    companion object {

        fun newInstance() = IdeaFragment()
    }
}
