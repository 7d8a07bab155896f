/*
 * Button action for the receipt info sheet: it focuses the profile email field with the cursor at
 * its end, forces the soft keyboard open, then closes the sheet.
 */
package com.fennovo.taxi.client.ui.main.profile.edit

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleEditTextView

/**
 * Implements the Kotlin function type, so showError can store it as the sheet button's listener.
 */
internal class EmailInfoDialogClickListener(
    private val fragment: EditProfileFragment,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        fragment.run {
            val emailEditText = view?.findViewById<LocaleEditTextView>(R.id.etEditProfileEmail)
            if (!emailEditText?.text.toString().isBlank())
                emailEditText?.setSelection(emailEditText?.text?.toString().orEmpty().length)
            if (emailEditText?.requestFocus() == true) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
            dialog.dismiss()
        }
    }

}
