/*
 * Base fragment giving screens Dagger injection and shared UI helpers. It hides the soft keyboard
 * on every pause. Its protected helpers show an alert or a short toast built from either a string
 * resource id or a plain string, or show and hide the keyboard for whichever view holds focus in
 * the host activity.
 */
package com.fennovo.taxi.client.ui.base

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.fennovo.taxi.client.TaxiApplication
import com.fennovo.taxi.client.utils.StringUtils
import dagger.android.support.DaggerFragment

abstract class BaseFragment() : DaggerFragment() {

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns early for null info or a detached fragment. An Int is read as a string resource and
     * localized via StringUtils, and a String is used as is. Any other type gets a dialog with
     * only the OK button.
     */
    protected fun showAlert(info: Any?) {
        info ?: return
        val activity = activity ?: return
        val builder = AlertDialog.Builder(activity).apply {
            setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.dismiss() }
            if (info is Int) {
                setMessage(StringUtils.getLocalizedString(activity.getString(info)))
            } else if (info is String) {
                setMessage(info)
            }
        }
        builder.create()
        builder.show()
    }

    /**
     * Shows nothing outside the main process, or for info that is null, blank, or neither String
     * nor Int; Int ids are localized as in showAlert.
     */
    protected fun showToast(info: Any?) {
        if (context == null || !TaxiApplication.isMainProcess(context!!)) {
            return
        }
        info ?: return
        val mess = when (info) {
            is String -> if (info.isNotBlank()) info else return
            is Int -> StringUtils.getLocalizedString(getString(info))
            else -> return
        }
        Toast.makeText(requireActivity(), mess, Toast.LENGTH_SHORT).show()
    }

    protected fun toggleKeyboard() {
        val view = activity?.currentFocus
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        view?.let {
            val im = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.toggleSoftInputFromWindow(view.windowToken, InputMethodManager.SHOW_FORCED, 0)
        }
    }

    protected fun hideKeyboard() {
        val activity = activity
        val view = activity?.currentFocus
        view?.let {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
