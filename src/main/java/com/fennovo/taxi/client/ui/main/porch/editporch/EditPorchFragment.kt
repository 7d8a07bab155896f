/*
 * Shows two text fields, one for a porch and one for a comment, and passes user actions to
 * EditPorchPresenter. Once the view exists the presenter is attached, which loads the order and
 * sends its porch and comment back through setPorchAndComment. Every later edit asks the presenter
 * whether the save button should be enabled. On resume the porch field takes focus and the soft
 * keyboard opens. When the view is destroyed, the presenter's subscriptions are disposed and the
 * presenter is detached.
 */
package com.fennovo.taxi.client.ui.main.porch.editporch

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.StringUtils
import javax.inject.Inject

class EditPorchFragment : BaseFragment(), EditPorchContract.View {

    /**
     * Must be set before onViewCreated, because every callback below uses it.
     */
    @Inject
    lateinit var presenter: EditPorchPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the fragment's existing view when there is one; otherwise inflates the layout
        // without attaching it, because the fragment manager does the attaching.
        var view = view
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_edit_porch, container, false)
        }
        return view
    }

    /**
     * Stops the presenter's tagged subscriptions before detaching, so a load or save that ends
     * later does not call into this destroyed view.
     */
    override fun onDestroyView() {
        presenter.dispose()
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            focusAndShowKeyboard(activity, requireView().findViewById<AppCompatEditText>(R.id.etPorch))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching starts the order load, which later fills both fields through
        // setPorchAndComment.
        presenter.attachView(this)
        initClickListeners()
    }

    private fun initClickListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            presenter.navigateBack()
        }
        // Sends the current texts; the presenter ignores the click until an order has loaded.
        requireView().findViewById<LocaleTextView>(R.id.btnSavePorch).setOnClickListener {
            presenter.updatePorchAndComment(requireView().findViewById<AppCompatEditText>(R.id.etPorch).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.etComment).text.toString())
        }

        requireView().findViewById<AppCompatEditText>(R.id.etPorch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // The clear button is visible only while the porch field has text; both watchers then
            // recompute the save button state from the two current texts.
            override fun afterTextChanged(editable: Editable?) {
                requireView().findViewById<AppCompatImageButton>(R.id.btnClearPorch).visibility = if (editable.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                presenter.updateSaveButtonState(requireView().findViewById<AppCompatEditText>(R.id.etPorch).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.etComment).text.toString())
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.etComment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                presenter.updateSaveButtonState(requireView().findViewById<AppCompatEditText>(R.id.etPorch).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.etComment).text.toString())
            }
        })

        // Clearing the text fires the porch watcher, which hides this button and rechecks the save
        // state.
        requireView().findViewById<AppCompatImageButton>(R.id.btnClearPorch).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.etPorch).text?.clear()
        }
    }

    private fun focusAndShowKeyboard(activity: FragmentActivity, text: EditText) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        text.requestFocus()
        // Delay so the keyboard is shown after the field has taken focus
        text.postDelayed({ showSoftKeyboard(manager, text) }, 100)
    }

    private fun showSoftKeyboard(imm: InputMethodManager, editText: EditText) {
        imm.showSoftInput(editText, 0)
        // Puts the cursor after any existing text, so a loaded porch of "12" leaves it at index 2.
        editText.setSelection(editText.text.length)
    }

    override fun setPorchAndComment(porch: String, comment: String) {
        requireView().findViewById<AppCompatEditText>(R.id.etPorch).hint = StringUtils.getLocalizedString(getString(R.string.v5_add_porch))
        requireView().findViewById<AppCompatEditText>(R.id.etComment).hint = StringUtils.getLocalizedString(getString(R.string.v5_add_comment))

        // setText fires both watchers, and the presenter stores the order before calling here, so
        // the texts match it and the save button is disabled; for example, porch "3" and comment
        // "" equal the stored values and give false.
        requireView().findViewById<AppCompatEditText>(R.id.etPorch).setText(porch)
        requireView().findViewById<AppCompatEditText>(R.id.etComment).setText(comment)
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        requireView().findViewById<LocaleTextView>(R.id.btnSavePorch).isEnabled = enabled
    }

    /**
     * Errors appear as an alert and info as a toast, through the BaseFragment helpers.
     */
    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)

    companion object
}
