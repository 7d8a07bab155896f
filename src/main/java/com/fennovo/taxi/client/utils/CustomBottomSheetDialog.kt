/*
 * Shows a configurable bottom sheet dialog with a title, a message and up to two buttons, built
 * through the nested Builder. The Builder's setters collect settings, create() copies them into a
 * new dialog's fields, and show() adds the fragment through a transaction. onCreateView picks a
 * layout from layoutType, and onViewCreated finds the views of that same layout, fills in or hides
 * the texts, and wires the buttons. Accept, deny and cancel each run their own optional callback,
 * and cancel reaches its callback through onCancel.
 */
package com.fennovo.taxi.client.utils

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.custom.LocaleTextView

class CustomBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Holds one of the TYPE_ constants; a null or unknown value falls back to the info layout in
     * both onCreateView and onViewCreated.
     */
    private var layoutType: Int? = null
    private var titleResource: Int? = null
    private var messageResource: Int? = null
    /**
     * Used only when messageResource is null; for example, a null resource with text "  " hides
     * the message view.
     */
    private var messageText: String? = null
    private var acceptResource: Int? = null
    private var denyResource: Int? = null
    private var acceptAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    private var denyAction: (() -> Unit)? = null
    /**
     * Selects the full screen theme in onCreate; the Builder does not copy this field, so dialogs
     * from create() keep the false default.
     */
    private var fullScreen: Boolean = false
    private var dismissOnAccept: Boolean = true
    /**
     * Copied to isCancelable at the end of onViewCreated; while false, back presses and outside
     * touches do not cancel, so onCancel and cancelAction do not run.
     */
    private var cancelable: Boolean = false

    /**
     * Runs on cancel, such as a back press or an outside touch; the buttons call dismiss(), which
     * does not come through here, so accept and deny never trigger cancelAction.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelAction?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated with saved state dismisses itself, because the Builder's settings
        // live only in fields and are not part of that state.
        if (savedInstanceState != null && savedInstanceState != Bundle()) {
            dismiss()
        }

        // setStyle has to run before the dialog itself is created, which is why it is called in
        // onCreate rather than later.
        setStyle(
            STYLE_NORMAL,
            if (fullScreen) R.style.AppTheme_CustomBottomSheetFullScreenDialogTheme else R.style.AppTheme_CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This mapping must stay in step with the view id lookups in onViewCreated, which search
        // the ids of the same layout.
        val layoutResource = when (layoutType) {
            TYPE_CONFIRM -> R.layout.dialog_bottom_sheet_confirm
            TYPE_CHOOSE -> R.layout.dialog_bottom_sheet_choose
            TYPE_INFO -> R.layout.dialog_bottom_sheet_info
            TYPE_COMBINATION -> R.layout.dialog_bottom_sheet_combination
            else -> R.layout.dialog_bottom_sheet_info
        }

        return inflater.inflate(layoutResource, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each branch assigns all four vals; CONFIRM and CHOOSE set negativeButton to null, so
        // those layouts get no deny text or listener.
        val titleTextView: LocaleTextView?
        val messageTextView: LocaleTextView?
        val negativeButton: LocaleButton?
        val positiveButton: LocaleButton?

        when (layoutType) {
            TYPE_CONFIRM -> {
                titleTextView = requireView().findViewById(R.id.dialog_confirm_title)
                messageTextView = requireView().findViewById(R.id.dialog_confirm_message)
                negativeButton = null
                positiveButton = requireView().findViewById(R.id.dialog_confirm_accept_button)
            }

            TYPE_CHOOSE -> {
                titleTextView = requireView().findViewById(R.id.dialog_choose_title)
                messageTextView = requireView().findViewById(R.id.dialog_choose_message)
                negativeButton = null
                positiveButton = requireView().findViewById(R.id.dialog_choose_accept_button)
            }

            TYPE_INFO -> {
                titleTextView = requireView().findViewById(R.id.dialog_info_title)
                messageTextView = requireView().findViewById(R.id.dialog_info_message)
                negativeButton = requireView().findViewById(R.id.dialog_info_deny_button)
                positiveButton = requireView().findViewById(R.id.dialog_info_accept_button)
            }

            TYPE_COMBINATION -> {
                titleTextView = requireView().findViewById(R.id.dialog_combination_title)
                messageTextView = requireView().findViewById(R.id.dialog_combination_message)
                negativeButton = requireView().findViewById(R.id.dialog_combination_deny_button)
                positiveButton = requireView().findViewById(R.id.dialog_combination_accept_button)
            }

            else -> {
                titleTextView = requireView().findViewById(R.id.dialog_info_title)
                messageTextView = requireView().findViewById(R.id.dialog_info_message)
                negativeButton = requireView().findViewById(R.id.dialog_info_deny_button)
                positiveButton = requireView().findViewById(R.id.dialog_info_accept_button)
            }
        }

        // A null titleResource hides the title; otherwise the string passes through
        // StringUtils.getLocalizedString before it is shown.
        titleTextView?.let {
            titleResource?.let { res -> it.text = StringUtils.getLocalizedString(getString(res)) }
                ?: run { it.visibility = View.GONE }
        }

        // messageResource takes precedence over messageText; the view goes GONE only when there is
        // no resource and the text is null or blank.
        messageTextView?.let {
            when {
                messageResource != null -> {
                    it.text = StringUtils.getLocalizedString(getString(messageResource!!))
                }
                !messageText.isNullOrBlank() -> {
                    it.text = messageText
                }
                else -> {
                    it.visibility = View.GONE
                }
            }
        }

        positiveButton?.let {
            // Falls back to R.string.v5_ok when no accept label was set.
            it.text = StringUtils.getLocalizedString(getString(acceptResource ?: R.string.v5_ok))

            // The callback runs before the dismiss; with dismissOnAccept false the sheet stays
            // open, so the caller must close it.
            it.setOnClickListener {
                acceptAction?.invoke()
                if (dismissOnAccept) {
                    dismiss()
                }
            }
        }
        negativeButton?.let {
            it.text = StringUtils.getLocalizedString(getString(denyResource ?: R.string.v5_cancel))

            // Deny always dismisses after its callback, whatever dismissOnAccept says.
            it.setOnClickListener {
                denyAction?.invoke()
                dismiss()
            }
        }
        isCancelable = cancelable
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Replaces the base show with commitAllowingStateLoss, so adding the dialog after the host
        // has saved its state does not throw, though the transaction can then be lost on restore.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    /**
     * Sets the window animations of the live dialog, if there is one, to -1 before dismissing, and
     * returns this same instance for chaining.
     */
    fun dismissAndReturn(): CustomBottomSheetDialog {
        if (dialog != null) {
            dialog?.window?.setWindowAnimations(-1)
        }

        dismiss()
        return this
    }

    /**
     * Each setter returns the Builder for chaining and accepts null to clear a value; setters can
     * run in any order, and the last value wins.
     */
    class Builder(
    ) {

        private var dismissOnAccept: Boolean = true
        private var layoutType: Int? = null
        private var titleResource: Int? = null
        private var messageResource: Int? = null
        private var messageText: String? = null
        private var acceptResource: Int? = null
        private var denyResource: Int? = null
        private var acceptAction: (() -> Unit)? = null
        private var cancelAction: (() -> Unit)? = null
        private var denyAction: (() -> Unit)? = null
        private var cancelable: Boolean = false

        /**
         * Copies every Builder setting into a new dialog; calling it twice gives two separate
         * dialogs that share the same callback references.
         */
        fun create(): CustomBottomSheetDialog {
            return CustomBottomSheetDialog().apply {
                this.layoutType = this@Builder.layoutType
                this.titleResource = this@Builder.titleResource
                this.messageResource = this@Builder.messageResource
                this.messageText = this@Builder.messageText
                this.acceptResource = this@Builder.acceptResource
                this.acceptAction = this@Builder.acceptAction
                this.denyResource = this@Builder.denyResource
                this.denyAction = this@Builder.denyAction
                this.cancelable = this@Builder.cancelable
                this.dismissOnAccept = this@Builder.dismissOnAccept
                this.cancelAction = this@Builder.cancelAction
            }
        }

        fun setAcceptAction(acceptAction: (() -> Unit)?) = apply {
            this.acceptAction = acceptAction
        }

        fun setAcceptResource(acceptResource: Int?) = apply {
            this.acceptResource = acceptResource
        }

        fun setDismissOnAccept(dismissOnAccept: Boolean) = apply {
            this.dismissOnAccept = dismissOnAccept
        }

        fun setDenyAction(denyAction: (() -> Unit)?) = apply {
            this.denyAction = denyAction
        }

        fun setDenyResource(denyResource: Int?) = apply {
            this.denyResource = denyResource
        }

        fun setCancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        fun setLayoutType(layoutType: Int?) = apply {
            this.layoutType = layoutType
        }

        fun setCancelAction(cancelAction: (() -> Unit)?) = apply {
            this.cancelAction = cancelAction
        }

        fun setMessageResource(messageResource: Int?) = apply {
            this.messageResource = messageResource
        }

        fun setMessageText(messageText: String?) = apply {
            this.messageText = messageText
        }

        fun setTitleResource(titleResource: Int?) = apply {
            this.titleResource = titleResource
        }
    }

    /**
     * Values for layoutType; each one selects both the layout and the set of view ids looked up in
     * onViewCreated.
     */
    companion object {
        const val TYPE_CONFIRM = 1
        const val TYPE_CHOOSE = 2
        const val TYPE_INFO = 3
        const val TYPE_COMBINATION = 4
    }
}
