/*
 * Screen for viewing and editing the customer profile: name, email, birthday, avatar and the
 * isSendBill switch, plus log out, account deletion and help. The presenter is attached in
 * onViewCreated and delivers the profile through showProfile, which stores it in customer; the
 * text watchers, hasChanges and collectCustomer all compare the fields against that stored object.
 * Save runs hasChanges, then email and name validation, then showLoading and presenter.saveProfile
 * with collectCustomer's result. Avatar changes go through EasyPermissions, then the camera or the
 * image picker, and return in onActivityResult, which writes the new image into the stored
 * customer. onDestroyView closes open dialogs and detaches the presenter.
 */
package com.fennovo.taxi.client.ui.main.profile.edit

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.createImagePickerIntent
import com.esafirm.imagepicker.model.Image
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.custom.LocaleEditTextView
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.ui.custom.PhoneTextWatcher
import com.fennovo.taxi.client.utils.CustomBottomSheetDialog
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.animationLoading.AVLoadingIndicatorView
import com.fennovo.taxi.client.utils.createImageUri
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.profile.Customer
import pub.devrel.easypermissions.EasyPermissions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern
import javax.inject.Inject

class EditProfileFragment : BaseFragment(), EditProfileContract.View, EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Builds the fragment with no arguments, so focusEmailIfRequested does nothing unless a
         * caller sets arguments holding a true focusEmail flag.
         */
        fun newInstance(): EditProfileFragment =
            EditProfileFragment()
    }

    /**
     * Profile last delivered by showProfile; null until then. Text watchers and hasChanges compare
     * against it, onActivityResult writes picked avatars into it, and collectCustomer mutates and
     * returns this same object.
     */
    private var customer: Customer? = null

    @Inject
    lateinit var presenter: EditProfilePresenter

    private var alertDialog: AlertDialog? = null
    /**
     * Kept so a second birthday tap can dismiss the previous picker first and onDestroyView can
     * close one still showing.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Output Uri handed to the system camera; onActivityResult reads it for request code 222,
     * because the photo is written to this Uri rather than returned in the result intent.
     */
    private var photoUri: Uri? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.screen_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before loadProfile so the profile the presenter loads has a view to be
        // delivered to.
        presenter.attachView(this)
        presenter.loadProfile()

        bindBirthdayClick()

        view.findViewById<AppCompatImageView>(R.id.iv_edit_profile_close)?.let {
            // Closing logs a cancel event and calls presenter.onProfileSaved without collecting or
            // saving the fields.
            it.setSafeOnClickListener {
                presenter.logEvent("cancel_edit_profile")
                presenter.onProfileSaved()
            }
        }

        // The photo flow starts with the storage or media-images permission; onPermissionsGranted
        // then opens the photo choice sheet.
        view.findViewById<AppCompatImageView>(R.id.ivEditPhoto)?.setOnClickListener {
            presenter.logEvent("edit_photo")
            requestStoragePermission()
        }

        // If the fragment has no context here, the elvis return leaves onViewCreated at this point
        // and none of the listeners below are attached.
        view.findViewById<LocaleTextView>(R.id.tvNameError)?.setTextColor(ContextCompat.getColor(context?: return, R.color.grey_6d))
        view.findViewById<LocaleTextView>(R.id.tvEmailError)?.setTextColor(ContextCompat.getColor(context?: return, R.color.grey_6d))

        // The name label takes the focus color while the field has focus and turns grey again when
        // it loses it.
        view.findViewById<LocaleEditTextView>(R.id.etEditProfileUsername)?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                view.findViewById<LocaleTextView>(R.id.tvNameError)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            v.context, if (hasFocus) {
                                R.color.focusedLabelColor
                            } else {
                                R.color.grey_6d
                            }
                        )
                    )
            }
        // Save order: with no changes the click is ignored silently, then a non-empty email must
        // match isValidEmail, then the name must be non-empty; only after all three pass does the
        // loading overlay show and the collected customer go to the presenter. Example: name
        // "Anna" with email "anna@" fails the regex, turns the email label red and shows a
        // snackbar without saving.
        view.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)?.setOnClickListener {
            if (!hasChanges()) {
                return@setOnClickListener
            }

            val email = view.findViewById<LocaleEditTextView>(R.id.etEditProfileEmail)?.text.toString()

            // An empty email is allowed; only a non-empty one is validated.
            if (email.isNotEmpty() && !isValidEmail(email)) {
                view.findViewById<LocaleTextView>(R.id.tvEmailError)?.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.system_negative_color
                    )
                )
                showSnackbar(StringUtils.getLocalizedString(getString(R.string.v5_error_email)))
                return@setOnClickListener
            }

            // The name is checked after the email, so when both are invalid only the email message
            // appears.
            if (view.findViewById<LocaleEditTextView>(R.id.etEditProfileUsername)?.text.isNullOrEmpty()) {
                view.findViewById<LocaleTextView>(R.id.tvNameError)?.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.system_negative_color
                    )
                )
                showSnackbar(StringUtils.getLocalizedString(getString(R.string.v5_error_name_field)))
                return@setOnClickListener
            }
            showLoading()
            presenter.saveProfile(collectCustomer())
        }

        // Tapping the receipt hint opens the info sheet for case 3, whose button focuses the email
        // field.
        view.findViewById<View>(R.id.docEmailErrorContainer)?.let {
            it.setOnClickListener {
                showError(3)
            }
        }
        // Starting state until showProfile or the email watcher decides: hint shown, switch off
        // and disabled.
        view.findViewById<View>(R.id.docEmailErrorContainer)?.visibility = View.VISIBLE
        view.findViewById<SwitchCompat>(R.id.scEmailSend)?.isChecked = false
        view.findViewById<SwitchCompat>(R.id.scEmailSend)?.isEnabled = false

        view.findViewById<LocaleEditTextView>(R.id.etEditProfileUsername)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // The save label color only signals a change; the click itself is still gated by
            // hasChanges. The comparison is case-sensitive, so "anna" against a stored "Anna"
            // counts as changed.
            override fun onTextChanged(entered: CharSequence, start: Int, before: Int, count: Int) {
                if (entered.isNotEmpty()) {
                    if (!entered.toString().equals(customer?.firstName, false)) {
                        view.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)
                            ?.setTextColor(ContextCompat.getColor(view.context, R.color.currentThemeColor))
                        view.findViewById<LocaleTextView>(R.id.tvNameError)
                            ?.setTextColor(ContextCompat.getColor(view.context, R.color.focusedLabelColor))
                    } else {
                        view.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)
                            ?.setTextColor(ContextCompat.getColor(view.context, R.color.grey_6d))
                    }
                } else {
                    // Clearing the name greys the save label only when there is neither a stored
                    // name nor any typed email; otherwise the color is left as it was.
                    if ((customer?.firstName == null || customer?.firstName?.isEmpty() == true)
                        && (view.findViewById<LocaleEditTextView>(R.id.etEditProfileEmail).text.isNullOrEmpty())
                        ) 
                    {
                        view.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)
                            ?.setTextColor(ContextCompat.getColor(view.context, R.color.grey_6d))
                    }
                }

            }

        })

        view.findViewById<LocaleEditTextView>(R.id.etEditProfileBirthday).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(entered: CharSequence, start: Int, before: Int, count: Int) {
                if (entered.isNotEmpty()) {
                    view.findViewById<LocaleTextView>(R.id.tvBirthdayError)
                        ?.setTextColor(ContextCompat.getColor(view.context, R.color.grey_6d))

                    // Parsed with the same "dd MMMM yyyy" pattern and default locale that
                    // showProfile and the date picker use to write the field. This watcher only
                    // ever turns the save label to the theme color, never back to grey.
                    val date = SimpleDateFormat("dd MMMM yyyy").parse(entered.toString())
                    if (date != customer?.dateOfBirth) {
                        view.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)
                            ?.setTextColor(ContextCompat.getColor(view.context, R.color.currentThemeColor))
                    }
                }

            }

        })

        view.findViewById<LocaleEditTextView>(R.id.etEditProfileEmail)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(entered: CharSequence, start: Int, before: Int, count: Int) {

                if (entered.isNotEmpty()) {
                    // Case-sensitive comparison against the stored email, as for the name.
                    if (!entered.toString().equals(customer?.email, false)) {
                        view.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)
                            ?.setTextColor(ContextCompat.getColor(view.context, R.color.currentThemeColor))
                        view.findViewById<LocaleTextView>(R.id.tvEmailError)
                            ?.setTextColor(ContextCompat.getColor(view.context, R.color.focusedLabelColor))
                    }
                }

                customer?.let {
                    if (entered.isNotEmpty() && it.emailSignedArray.contains(entered.toString())) {
                        val email = entered.toString()
                        view.findViewById<SwitchCompat>(R.id.scEmailSend)?.isEnabled = true
                        view.findViewById<SwitchCompat>(R.id.scEmailSend)?.isChecked = email.equals(it.email, true)
                        view.findViewById<View>(R.id.docEmailErrorContainer)?.visibility = View.GONE
                    } else {
                        view.findViewById<SwitchCompat>(R.id.scEmailSend)?.isChecked = false
                        view.findViewById<SwitchCompat>(R.id.scEmailSend)?.isEnabled = false
                        view.findViewById<View>(R.id.docEmailErrorContainer)?.visibility = View.VISIBLE

                        // With no stored email and an empty name field, the save label is greyed.
                        if (it.email.orEmpty().isEmpty() && view.findViewById<LocaleEditTextView>(R.id.etEditProfileUsername).text.isNullOrEmpty())
                            view.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)
                                ?.setTextColor(ContextCompat.getColor(view.context, R.color.grey_6d))
                    }
                }
            }

        })

        view.findViewById<LocaleEditTextView>(R.id.etEditProfileEmail)?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Uses the field's on-screen coordinates as the scroll target, raised by 200
                    // pixels.
                    val location = IntArray(2)
                    v.getLocationOnScreen(location)
                    view.findViewById<NestedScrollView>(R.id.scrollView)?.smoothScrollTo(location[0], location[1] - 200)
                }
                view.findViewById<LocaleTextView>(R.id.tvEmailError)?.setTextColor(
                    ContextCompat.getColor(
                        v.context,
                        if (hasFocus) {
                            R.color.focusedLabelColor
                        } else {
                            R.color.grey_6d
                        }
                    )
                )
            }

        view.findViewById<LocaleTextView>(R.id.tvLogOut)?.let {
            it.setSafeOnClickListener {
                // Type 1 in showConfirmationDialog is the log-out confirmation; type 2 below is
                // account deletion.
                showConfirmationDialog(1)
            }
        }

        view.findViewById<LocaleTextView>(R.id.tvDeleteAccount)?.let {
            it.setSafeOnClickListener {
                showConfirmationDialog(2)
            }
        }

        view.findViewById<LocaleTextView>(R.id.tvHelp)?.let {
            it.setSafeOnClickListener {
                presenter.navigateToHelp()
            }
        }

        // Handles a view created with the focusEmail flag; showProfile calls it again once the
        // email text is set, so the cursor lands at the end of the loaded address.
        focusEmailIfRequested()

        // Turning the switch on is undone when the current email text is not in emailSignedArray,
        // and the receipt info sheet is shown instead. Changes made by the email watcher pass this
        // check, because that watcher enables the switch only for listed emails.
        view.findViewById<SwitchCompat>(R.id.scEmailSend)?.setOnCheckedChangeListener { _, isChecked ->
            customer?.let {
                if (view.findViewById<SwitchCompat>(R.id.scEmailSend)?.isEnabled == true && isChecked) {
                    val email = view.findViewById<LocaleEditTextView>(R.id.etEditProfileEmail)?.text.toString()
                    if (!it.emailSignedArray.contains(email)) {
                        showError(3)
                        view.findViewById<SwitchCompat>(R.id.scEmailSend)?.isChecked = false
                    }
                }
            }

        }

        // The phone tip opens the info sheet for case 4, whose accept button only logs an event
        // and closes the sheet.
        view.findViewById<AppCompatImageView>(R.id.ivPhoneTip)?.setOnClickListener {
            showError(4)
        }

        // The header gets elevation whenever the content can still scroll up, that is, once it has
        // left the top.
        view.findViewById<NestedScrollView>(R.id.scrollView)?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                setHeaderElevation(v.canScrollVertically(-1))
            }
        )
    }

    /**
     * Opens a DatePickerDialog preset to the date in the birthday field, or, when that text does
     * not parse, to today's day and month sixteen years back. DateFormat gives a 1-based month
     * while DatePickerDialog takes a 0-based one, hence month - 1: "05 March 1990" gives year
     * 1990, month 3, day 5, and the picker opens at month index 2. maxDate blocks future dates,
     * and the chosen date is written back in the same pattern.
     */
    private fun bindBirthdayClick() {
        view?.findViewById<LocaleEditTextView>(R.id.etEditProfileBirthday)?.setOnClickListener {
            val sdf = SimpleDateFormat("dd MMMM yyyy")
            var year = 0
            var month = 0
            var day = 0
            try {
                val date = sdf.parse(view?.findViewById<LocaleEditTextView>(R.id.etEditProfileBirthday)?.text.toString())
                year = DateFormat.format("yyyy", date).toString().toInt()
                month = DateFormat.format("MM", date).toString().toInt()
                day = DateFormat.format("dd", date).toString().toInt()
            } catch (e: ParseException) {
                e.printStackTrace()
                year = DateFormat.format("yyyy", Calendar.getInstance().time).toString().toInt() - 16
                month = DateFormat.format("MM", Calendar.getInstance().time).toString().toInt()
                day = DateFormat.format("dd", Calendar.getInstance().time).toString().toInt()
            }

            // Only one picker is kept; a still-showing one is dismissed before the new one
            // replaces it in the field.
            datePickerDialog?.takeIf { it.isShowing }?.dismiss()
            datePickerDialog =
                DatePickerDialog(
                    activity ?: throw NullPointerException("null cannot be cast to non-null type android.content.Context"),
                    DatePickerDialog.OnDateSetListener { view1, yearOfBirth, monthOfYear, dayOfMonth ->
                        Calendar.getInstance().run {
                            set(yearOfBirth, monthOfYear, dayOfMonth)
                            // Setting the text fires the birthday text watcher, which compares the
                            // new date with the stored dateOfBirth.
                            view?.findViewById<LocaleEditTextView>(R.id.etEditProfileBirthday)?.setText(sdf.format(time))
                        }
                    }, year, month - 1, day
                ).apply {
                    datePicker.maxDate = System.currentTimeMillis()
                    show()
                }
        }
    }

    private fun isValidEmail(target: String?): Boolean {
        return !TextUtils.isEmpty(target) && Pattern.compile(
            """(?:[A-Za-z0-9!#$%&'*+=?^_`{|}~-]+(?:\.[A-Za-z0-9!#$%&'*+=?^_`{|}~-]+)*\@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\.)+[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)"""
        ).matcher(target).matches()
    }

    /**
     * The customer is stored before the fields are filled, so any text watchers fired by setText
     * compare against this profile and not a stale or null one.
     */
    override fun showProfile(customer: Customer, country: Country) {
        if (customer == null) return
        this.customer = customer
        Glide.with(this)
            .load(customer.avatars?.original)
            .placeholder(R.drawable.avatar)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById(R.id.ivPhoto))

        requireView().findViewById<LocaleEditTextView>(R.id.etEditProfileUsername)?.setText(customer.firstName)
        requireView().findViewById<LocaleEditTextView>(R.id.etEditProfileEmail)?.setText(customer.email)
        // A blank androidPhonePattern shows the raw phone; otherwise PhoneTextWatcher.applyMask
        // formats the number with that pattern.
        requireView().findViewById<LocaleTextView>(R.id.tv_phone_number)?.text =
            if (country.androidPhonePattern.isBlank()) {
                customer.phone
            } else {
                PhoneTextWatcher.applyMask(customer.phone, country.androidPhonePattern)
            }

        customer.dateOfBirth?.let {
            val sdf = SimpleDateFormat("dd MMMM yyyy")
            requireView().findViewById<LocaleEditTextView>(R.id.etEditProfileBirthday).setText(sdf.format(it))
        }

        // The switch is usable only when the stored email is in emailSignedArray, and it shows
        // isSendBill only in that case; otherwise it reads off and the receipt hint stays visible.
        val emailSigned = customer.emailSignedArray.contains(customer.email)
        requireView().findViewById<SwitchCompat>(R.id.scEmailSend)?.isEnabled = emailSigned
        requireView().findViewById<SwitchCompat>(R.id.scEmailSend)?.isChecked = customer.isSendBill && emailSigned

        if (emailSigned) {
            requireView().findViewById<View>(R.id.docEmailErrorContainer)?.visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.docEmailErrorContainer)?.visibility = View.VISIBLE
        }

        focusEmailIfRequested()
    }

    /**
     * Runs only when the arguments carry focusEmail = true: it moves the cursor to the end of any
     * existing email, focuses the field and forces the soft keyboard open.
     */
    private fun focusEmailIfRequested() {
        val arguments = arguments ?: return
        if (arguments.getBoolean("focusEmail", false)) {
            val emailEditText = view?.findViewById<LocaleEditTextView>(R.id.etEditProfileEmail)
            if (!emailEditText?.text.toString().isBlank())
                emailEditText?.setSelection(emailEditText?.text?.toString().orEmpty().length)
            if (emailEditText?.requestFocus() == true) {
                val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }

    /**
     * Builds a bottom sheet from item_bottom_sheet_info. Case 4 is the phone-number notice, whose
     * button logs acceptance and closes the sheet; case 3 is the receipt-by-email help, whose
     * button is an EmailInfoDialogClickListener that focuses the email field. Any other value,
     * including null, shows empty texts and a button that does nothing, because listener keeps its
     * empty default.
     */
    override fun showError(error: Any?) {
        val ctx = context ?: return
        var listener: () -> Unit = {}
        val emailInfoDialog = BottomSheetDialog(ctx, R.style.BottomSheetDialogTransparent)
        val contentView = (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_bottom_sheet_info, null)
        emailInfoDialog.setContentView(contentView)
        val title: String
        val description: String
        val buttonText: String
        when (error) {
            4 -> {
                title = StringUtils.getLocalizedString(getString(R.string.v5_phone_number))
                description = StringUtils.getLocalizedString(getString(R.string.v5_phone_number_alert_message))
                buttonText = StringUtils.getLocalizedString(getString(R.string.v5_accept))

                listener = {
                    presenter.logEvent("phone_terms_accepted")
                    emailInfoDialog.dismiss()
                }
            }

            3 -> {
                title = StringUtils.getLocalizedString(getString(R.string.v5_how_to_receive_check))
                // Two localized strings joined by the platform line separator.
                description = "${StringUtils.getLocalizedString(getString(R.string.v5_just_add_email_to_which))}${System.lineSeparator()}${StringUtils.getLocalizedString(getString(R.string.edit_email_description))}"
                buttonText = StringUtils.getLocalizedString(getString(R.string.v5_add_email))

                listener = EmailInfoDialogClickListener(
                    this, emailInfoDialog
                )
            }
            else -> {
                title = ""
                description = ""
                buttonText = ""
            }
        }
        contentView.run {
            findViewById<TextView>(R.id.item_bottom_sheet_title).text = title
            findViewById<TextView>(R.id.item_bottom_sheet_description).text = description
            findViewById<LocaleButton>(R.id.item_bottom_sheet_button).run {
                text = buttonText
                setOnClickListener { listener() }
            }
        }
        emailInfoDialog.show()
    }


    /**
     * Shows the overlay before starting the indicator; hideProgress undoes both in reverse order.
     */
    fun showLoading() {
        view?.findViewById<View>(R.id.culCustomerLoading)?.visibility = View.VISIBLE
        view?.findViewById<AVLoadingIndicatorView>(R.id.loaderView)?.show()
    }

    override fun hideProgress() {
        view?.findViewById<AVLoadingIndicatorView>(R.id.loaderView)?.hide()
        view?.findViewById<View>(R.id.culCustomerLoading)?.visibility = View.GONE
    }

    override fun showInfo(message: Any?) {
        showToast(message)
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    /**
     * Dialogs are closed and the presenter is cleared and detached before the view goes away, so
     * neither the dialogs nor later presenter callbacks refer to a destroyed view.
     */
    override fun onDestroyView() {
        hideKeyboard()
        alertDialog?.takeIf { it.isShowing }?.dismiss()
        datePickerDialog?.takeIf { it.isShowing }?.dismiss()
        presenter.clearSubscriptions()
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun showEmailVerification(email: String) {
        // The localized template is filled with the email through String.format.
        showToast(String.format(StringUtils.getLocalizedString(getString(R.string.v5_confirm_email_sent)), email))
    }

    /**
     * Shown after deletion; its only action hands control to presenter.returnToStart. Nothing is
     * shown when the fragment has no activity.
     */
    override fun showAccountDeleted() {
        val bottomSheetDialog = CustomBottomSheetDialog.Builder().apply {
            setLayoutType(1)
            setTitleResource(R.string.account_deleted_title)
            setMessageResource(R.string.account_deleted)
            setAcceptResource(R.string.ok)
            setAcceptAction {
                presenter.returnToStart()
            }
        }.create()

        activity?.supportFragmentManager?.let { manager ->
            bottomSheetDialog.show(manager, "CustomBottomSheetDialog")
        }
    }

    /**
     * Type 1 confirms log out and type 2 confirms account deletion, each accept calling the
     * matching presenter method; any other type gives a sheet with only the cancel text set.
     */
    private fun showConfirmationDialog(type: Int) {
        val bottomSheetDialog = CustomBottomSheetDialog.Builder().apply {
            setLayoutType(4)
            setDenyResource(R.string.cancel)
            when (type) {
                1 -> {
                    setTitleResource(R.string.log_out_title)
                    setMessageResource(R.string.log_out_question)
                    setAcceptResource(R.string.log_out)
                    setAcceptAction {
                        presenter.logout()
                    }
                }
                2 -> {
                    setTitleResource(R.string.delete_account_question)
                    setMessageResource(R.string.delete_account_description)
                    setAcceptResource(R.string.delete_action)
                    setAcceptAction {
                        presenter.deleteAccount()
                    }
                }
            }
        }.create()

        activity?.supportFragmentManager?.let {
            bottomSheetDialog.show(it, "CustomBottomSheetDialog")
        }
    }

    /**
     * Error banner at the top of the screen with a white message on the negative system color. The
     * layout params cast needs the view Snackbar finds from couSheet to sit in a
     * CoordinatorLayout.
     */
    private fun showSnackbar(message: String) {
        hideKeyboard()

        val snackbar = Snackbar.make(
            requireView().findViewById(R.id.couSheet), message,
            Snackbar.LENGTH_SHORT
        )
        snackbar.view.let { view ->
            view.layoutParams = (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
                gravity = Gravity.TOP
            }

            // Without a context, the elvis return leaves showSnackbar and the snackbar is never
            // shown.
            view.setBackgroundColor(ContextCompat.getColor(context?: return, R.color.system_negative_color))
            view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
            snackbar.setAnimationMode(1)
            snackbar.show()
        }
    }

    /**
     * Applies 8 dp elevation and 4 dp translationZ while scrolled, and resets both to 0 at the
     * top.
     */
    private fun setHeaderElevation(isChanged: Boolean) {
        if (isChanged) {
            view?.findViewById<ConstraintLayout>(R.id.headerContainer)?.elevation =
                DimensionUtils.dpToPx(8, context).toFloat()
            view?.findViewById<ConstraintLayout>(R.id.headerContainer)?.translationZ =
                DimensionUtils.dpToPx(4, context).toFloat()
        } else {
            view?.findViewById<ConstraintLayout>(R.id.headerContainer)?.elevation = 0f
            view?.findViewById<ConstraintLayout>(R.id.headerContainer)?.translationZ = 0f
        }
    }

    /**
     * Rebuilds the name, email and birthday from the fields and compares them with the stored
     * customer; an avatarUri or avatarPath already set on it also counts as a change. A stored
     * null name against an empty field counts as changed, since "" differs from null; the name
     * check in the save handler then rejects the save.
     */
    private fun hasChanges(): Boolean {
        val customerTemp = Customer().apply {
            id = customer?.id.orEmpty()
            firstName = view?.findViewById<LocaleEditTextView>(R.id.etEditProfileUsername)?.text.toString()
            email = view?.findViewById<LocaleEditTextView>(R.id.etEditProfileEmail)?.text.toString()
            isSendBill = view?.findViewById<SwitchCompat>(R.id.scEmailSend)?.isChecked ?: false
            view?.findViewById<LocaleEditTextView>(R.id.etEditProfileBirthday)?.text.toString().let {
                // Left null when the field is empty, so an empty field matches a stored null
                // birthday.
                if (it.isNotEmpty()) {
                    dateOfBirth = SimpleDateFormat("dd MMMM yyyy").parse(it)
                }
            }
        }

        return customer?.firstName != customerTemp.firstName
                || customer?.email != customerTemp.email
                || customer?.dateOfBirth != customerTemp.dateOfBirth
                || customer?.avatarUri != null
                || customer?.avatarPath != null
    }

    /**
     * Request code 131 comes back through onPermissionsGranted, which opens the camera.
     */
    private fun requestCameraPermission() {
        EasyPermissions.requestPermissions(
            this, StringUtils.getLocalizedString(getString(R.string.v5_rationale_camera)),
            131,
            Manifest.permission.CAMERA
        )
    }

    /**
     * API 33 and up asks for READ_MEDIA_IMAGES, older versions for WRITE_EXTERNAL_STORAGE; both
     * share request code 46, so either grant opens the same photo choice sheet.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.requestPermissions(
                this,
                StringUtils.getLocalizedString(getString(R.string.v5_rationale_storage)),
                46,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                StringUtils.getLocalizedString(getString(R.string.v5_rationale_storage)),
                46,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Forwards the results to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Only request codes 46 and 131 are acted on.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            46 -> {
                showChangePhotoDialog()
            }

            131 -> {
                openCamera()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    /**
     * The camera option asks for camera permission first, while the gallery option opens the
     * picker directly; either one closes the sheet.
     */
    private fun showChangePhotoDialog() {
        val ctx = context ?: return
        BottomSheetDialog(ctx, R.style.BottomSheetDialogTransparent).apply contentDialog@{
            val contentView = (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.photo_dialog, null).also {
                    setContentView(it)
                }

            contentView.findViewById<View>(R.id.tvDialogPhotoCamera).setOnClickListener {
                requestCameraPermission()
                this@contentDialog.dismiss()
            }
            contentView.findViewById<View>(R.id.tvDialogPhotoChoice).setOnClickListener {
                openImagePicker()
                this@contentDialog.dismiss()
            }

        }.show()
    }

    /**
     * Below API 29 the picker library's camera mode is used. From 29 on, the system camera writes
     * to a Uri from createImageUri, kept in photoUri for request code 222; nothing launches when
     * no camera activity resolves or no Uri is created.
     */
    private fun openCamera() {
        if (Build.VERSION.SDK_INT < 29) {
            ImagePicker.cameraOnly().start(this)
        } else {
            context?.run {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { cameraIntent ->
                    cameraIntent.resolveActivity(packageManager)?.also {
                        val uri = createImageUri(this)
                        photoUri = uri
                        uri?.also {
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                            startActivityForResult(cameraIntent, 222)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a single-image picker without its camera tile, themed with the profile style; the
     * result comes back under request code 9.
     */
    private fun openImagePicker() {
        val ctx = context ?: return
        startActivityForResult(
            createImagePickerIntent(
                ctx,
                ImagePickerConfig(
                    mode = ImagePickerMode.SINGLE,
                    arrowColor = ContextCompat.getColor(
                        ctx,
                        R.color.currentThemeColor
                    ),
                    theme = R.style.ProfileImagePickerTheme,
                    isShowCamera = false
                )
            ), 9
        )
    }

    /**
     * Only RESULT_OK is handled. Each case stores the new image on the stored customer and colors
     * the save label, which also makes hasChanges true; the avatar view then shows avatarUri, or
     * avatarPath when no Uri is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val imagesList: List<Image>? = ImagePicker.getImages(data)
            val firstImage: Image? = imagesList?.firstOrNull()

            when (requestCode) {
                //from gallery
                9 -> {
                    // A pick equal to the current avatarUri changes nothing.
                    if (firstImage != null && customer?.avatarUri != firstImage.uri) {
                        view?.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)
                            ?.setTextColor(ContextCompat.getColor(context ?: return, R.color.currentThemeColor))
                        customer?.avatarUri = firstImage.uri
                    }
                }

                //from camera
                222 -> {
                    // photoUri is null when the last camera launch created no Uri, and then
                    // nothing is stored.
                    photoUri?.let {
                        view?.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)
                            ?.setTextColor(ContextCompat.getColor(context ?: return, R.color.currentThemeColor))
                        customer?.avatarUri = it
                    }

                }
                553 -> {
                    firstImage?.let {
                        view?.findViewById<LocaleTextView>(R.id.tv_edit_profile_save)
                            ?.setTextColor(ContextCompat.getColor(context ?: return, R.color.currentThemeColor))
                        customer?.avatarPath = it.path
                    }
                }
            }
            // Skips reloading the avatar when the fragment has no activity.
            val glideRequest = activity?.run {
                Glide.with(this)
            } ?: return
            glideRequest.load(customer?.avatarUri ?: customer?.avatarPath)
                .listener(object : RequestListener<Drawable> {
                    // Both callbacks return false, so Glide still handles the target itself by
                    // setting the image or its error state.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.printStackTrace()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean = false

                })
                .apply(RequestOptions.circleCropTransform())
                .into(requireView().findViewById(R.id.ivPhoto))
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * customerTemp is the stored customer itself when one is loaded, so the old name and email are
     * read before the apply block overwrites them, and are compared to log edit events. isSendBill
     * changes only while the switch is enabled, so a disabled switch keeps the previous value. One
     * of the two receive-emails events is logged on every call.
     */
    fun collectCustomer(): Customer {
        val customerTemp = customer ?: Customer()
        val oldFirstName = customer?.firstName
        val oldEmail = customer?.email
        customerTemp.apply {
            id = customer?.id.orEmpty()
            firstName = view?.findViewById<LocaleEditTextView>(R.id.etEditProfileUsername)?.text.toString()
            email = view?.findViewById<LocaleEditTextView>(R.id.etEditProfileEmail)?.text.toString()
            view?.findViewById<SwitchCompat>(R.id.scEmailSend)?.let {
                if (it.isEnabled) {
                    isSendBill = it.isChecked
                }
            }

            if (oldFirstName != firstName) {
                presenter.logEvent("edit_name")
            }
            if (oldEmail != email) {
                presenter.logEvent("add_e-mail")
            }

            view?.findViewById<LocaleEditTextView>(R.id.etEditProfileBirthday)?.text.toString().let {
                if (it.isNotEmpty()) {
                    dateOfBirth = SimpleDateFormat("dd MMMM yyyy").parse(it)
                }
            }

            if (view?.findViewById<SwitchCompat>(R.id.scEmailSend)?.isChecked == true) {
                presenter.logEvent("turn_on_receive_e-mails")
            } else {
                presenter.logEvent("turn_off_receive_e-mails")
            }

        }

        return customerTemp
    }
}
