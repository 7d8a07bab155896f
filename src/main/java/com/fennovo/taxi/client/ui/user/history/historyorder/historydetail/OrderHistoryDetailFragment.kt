/*
 * Shows the details of one past taxi order and the dialogs for its receipt and its removal.
 * onViewCreated attaches the view to the presenter, reads the serialized OrderHistory from the
 * arguments into `order` and hands it to the presenter. The presenter then drives the screen
 * through the contract callbacks: showOrder fills the layout, and the others open bottom-sheet
 * dialogs for the e-mailed bill, its result, or a removal. The options menu reads the shared
 * `order` field and the two date formatters, and routes the user's choice back to
 * presenter.displayOrder or presenter.removeOrder. The view is attached in onViewCreated and
 * detached in onDestroyView.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historydetail

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils as ClientStringUtils
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.profile.OrderHistory

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.regex.Pattern

import javax.inject.Inject

class OrderHistoryDetailFragment : BaseFragment(), OrderHistoryDetailContract.View {

    /**
     * Both formatters are built once, with the locale StringUtils reports when the fragment is
     * constructed. showOrder and the options title share them, so the time is always 24-hour
     * "HH:mm".
     */
    private val timeFormat = SimpleDateFormat("HH:mm", StringUtils.getCurrentLocale())
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", StringUtils.getCurrentLocale())

    /**
     * Must be injected before onViewCreated runs, because attachView is the first call made on it
     * there.
     */
    @Inject
    lateinit var presenter: OrderHistoryDetailPresenter

    /**
     * Set only when the arguments carry KEY_ORDER_HISTORY. onThreeDotsClick reads it, and Kotlin
     * throws UninitializedPropertyAccessException if it was never assigned.
     */
    lateinit var order: OrderHistory

    companion object {
        /**
         * Argument key under which the Serializable OrderHistory is expected.
         */
        const val KEY_ORDER_HISTORY = "com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.KEY_ORDER_HISTORY"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_history_detail, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView means the presenter holds no reference to a view
        // that is being torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before setOrder, so the presenter already has a view when it receives the
        // order.
        presenter.attachView(this)

        arguments?.let {
            // getSerializable returns null when the key is absent, which skips the assignment
            // entirely. Otherwise the value is cast to OrderHistory, and a different type throws
            // ClassCastException.
            it.getSerializable(OrderHistoryDetailFragment.KEY_ORDER_HISTORY)?.let { serializableOrder ->
                order = serializableOrder as OrderHistory
                presenter.setOrder(order)
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_back_3_bars)
                .setOnClickListener { activity?.onBackPressed() }

        requireView().findViewById<AppCompatImageButton>(R.id.ib_more_options)
                .setOnClickListener { onThreeDotsClick() }

        // Returning false leaves the event unconsumed, so the ScrollView still scrolls.
        // ACTION_MOVE raises the header; every other action, including ACTION_DOWN and ACTION_UP,
        // lowers it again.
        requireView().findViewById<ScrollView>(R.id.sv_content)
                .setOnTouchListener { _, event ->
                    // Lift the header while the content is being dragged
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        updateElevation(true)
                    } else {
                        updateElevation(false)
                    }

                    false
                }
    }

    /**
     * Text views are found through view?.let, so a missing view or layout is skipped silently. The
     * Glide targets use requireView, which throws if the fragment has no view yet.
     */
    override fun showOrder(order: OrderHistory) {

        // DecimalFormat() uses the default locale's pattern and symbols. With a comma grouping
        // separator, 1234567 is shown as "1,234,567". The order number and the driver's number are
        // both formatted this way.
        val decimalFormat = DecimalFormat().apply {
            decimalFormatSymbols = DecimalFormatSymbols()
            groupingSize = 3
            maximumFractionDigits = 2
        }

        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_status)?.let {
            it.text = order.orderStatusName
        }

        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_trip_price)?.let {
            // The total is rounded up before printing with no decimals, so 12.01 becomes 13.0 and
            // then "13". String.format uses the default locale here.
            it.text = String.format("%.0f", Math.ceil(order.tripPrice.totalPrice.toDouble()))
        }

        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_currency_symbol)?.let {
            it.text = order.currencySymbol
        }

        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_order_number)?.let {
            it.text = decimalFormat.format(order.orderNumber)
        }


        // The trailing comma is part of the date text, so the date view followed by the time view
        // reads as "date, time".
        val dateFormatted = "${dateFormat.format(order.date)},"
        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_time)?.let {
            it.text = timeFormat.format(order.date)
        }

        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_date)?.let {
            it.text = dateFormatted
        }

        val driverHistory = order.driver
        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_driver_full_name)?.let {
            it.text = driverHistory.fullName
        }
        // Color, vendor and model are joined with single spaces, in that order.
        val carDescription = "${driverHistory.carColorTitle} ${driverHistory.carVendorTitle} ${driverHistory.carModelTitle}"
        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_driver_car_name)?.let {
            it.text = carDescription
        }

        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_driver_car_number)?.let {
            it.text = driverHistory.carNumber
        }

        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_driver_phone_number)?.let {
            it.text = decimalFormat.format(driverHistory.number)
        }

        Glide.with(this).load(driverHistory.carPhotoUrl)
                .placeholder(R.drawable.ph_car_order_small)
                .apply(RequestOptions.circleCropTransform())
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_driver_car))

        Glide.with(this).load(driverHistory.driverAvatarUrl)
                .placeholder(R.drawable.ph_car_order_small)
                .apply(RequestOptions.circleCropTransform())
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_driver_profile))

        view?.findViewById<LocaleTextView>(R.id.ltv_order_history_destination_value)?.let {
            // Uses paymentSourceName when paymentTitle is empty.
            it.text = if (order.tripPrice.paymentTitle.isEmpty()) order.tripPrice.paymentSourceName else order.tripPrice.paymentTitle
        }

        Glide.with(this).load(order.tripPrice.paymentSourceIcon)
                .placeholder(R.drawable.ph_payment_small_white)
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_order_history_destination_image))

        // Builds the route from addressPoints. Index 0 becomes a pick-up row (type 2), every inner
        // index a middle row (type 4, the else branch), and the last index a destination row (type
        // 3). With 4 points the loop covers indices 1..2. With 2 points it is skipped, and with 1
        // point the same address is shown as both pick-up and destination. At least one point is
        // required.
        view?.findViewById<LinearLayout>(R.id.containerHistoryOrderDestinations)?.let {
            val pickingUpLayout = inflateDestinationRow(context!!, it, 2, order.addressPoints[0])
            it.addView(pickingUpLayout)
        }

        if (order.addressPoints.size > 2) {
            for (i in 1..order.addressPoints.size - 2) {
                view?.findViewById<LinearLayout>(R.id.containerHistoryOrderDestinations)?.let {
                    val pickingUpLayout = inflateDestinationRow(context!!, it, 4, order.addressPoints[i])
                    it.addView(pickingUpLayout)
                }
            }
        }

        view?.findViewById<LinearLayout>(R.id.containerHistoryOrderDestinations)?.let {
            val destinationLayout = inflateDestinationRow(context!!, it, 3, order.addressPoints[order.addressPoints.size - 1])
            it.addView(destinationLayout)
        }
    }

    /*
     * Inflates a row of the order's address list and sets its text to 'address'.
     * @param parent the layout the row is inflated for (it is not attached to it).
     * @param type 2 for the pick-up address (top line hidden), 3 for the last destination
     * (bottom line hidden, destination icon), any other value for a middle stop (both lines shown).
     */
    private fun inflateDestinationRow(context: Context,
                                      parent: ViewGroup,
                                      type: Int,
                                      address: String): View {

        // attachToRoot is false so the parent only supplies layout params; the caller adds the row
        // itself.
        val row = LayoutInflater.from(context)
                .inflate(R.layout.row_order_history_addresses, parent, false)

        row.findViewById<TextView>(R.id.ltv_order_history_row_address).text = address

        when (type) {
            // The pick-up row uses the same icon as a middle stop; only the connecting lines
            // differ.
            2 -> {
                row.findViewById<ImageView>(R.id.ivDestinationIcon)
                        .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_route_point))

                // INVISIBLE, unlike GONE, keeps the line's space in the row layout.
                row.findViewById<View>(R.id.v_order_history_address_top_line).visibility = View.INVISIBLE
                row.findViewById<View>(R.id.v_order_history_address_bottom_line).visibility = View.VISIBLE
            }

            3 -> {

                row.findViewById<ImageView>(R.id.ivDestinationIcon)
                        .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_destination))

                row.findViewById<View>(R.id.v_order_history_address_top_line).visibility = View.VISIBLE
                row.findViewById<View>(R.id.v_order_history_address_bottom_line).visibility = View.INVISIBLE
            }

            else -> {

                row.findViewById<ImageView>(R.id.ivDestinationIcon)
                        .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_route_point))

                row.findViewById<View>(R.id.v_order_history_address_top_line).visibility = View.VISIBLE
                row.findViewById<View>(R.id.v_order_history_address_bottom_line).visibility = View.VISIBLE
            }
        }

        return row
    }

    /**
     * The activity is cast to OrderHistoryActivity, which throws if it is another type.
     * showOrderDetail receives the removed order before the back press pops this screen.
     */
    override fun onOrderRemoved(order: OrderHistory) {
        activity?.let {
            (it as OrderHistoryActivity).showOrderDetail(order)
            it.onBackPressed()
        }
    }

    /**
     * Opens a bottom sheet with an e-mail field and a send button. Its layout is inflated with a
     * null root because the dialog becomes its parent.
     */
    override fun showOrderWithEmail(order: OrderHistory, email: String) {

        context?.let {

            val bottomSheetDialog = BottomSheetDialog(it, R.style.CustomWideBottomSheetDialogTheme)
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.layout_enter_email_bill, null)

            bottomSheetDialog.setContentView(view)

            val et = view.findViewById<EditText>(R.id.etEmail).apply {
                hint = ClientStringUtils.getLocalizedString(getString(R.string.v5_your_email_address))
            }

            (view.findViewById<View>(R.id.etEmail) as TextView).addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // The send button is enabled only while the whole text passes isValidEmail.
                    view.findViewById<LocaleButton>(R.id.btDialogEmail).isEnabled = isValidEmail(editable.toString())
                }
            })

            // The watcher is added before the prefilled address is set, so that address is
            // validated at once and sets the button's initial state.
            et.setText(email)

            view.findViewById<View>(R.id.btDialogEmail).apply {
                setOnClickListener {
                    // The field is read at click time, so edits made after the prefill are what
                    // gets sent. The sheet is dismissed right after handing the address to the
                    // presenter.
                    presenter.sendBill(order, view.findViewById<AppCompatEditText>(R.id.etEmail).text.toString())
                    bottomSheetDialog.dismiss()
                }
            }

            bottomSheetDialog.show()
        }
    }

    /**
     * Reuses the receipt-sent layout with its title hidden (GONE), so only the message and a
     * single continue button remain.
     */
    override fun showSendBillError(message: String) {
        context?.let {

            val bottomSheetDialog = BottomSheetDialog(it, R.style.CustomWideBottomSheetDialogTheme)
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val view: View = inflater.inflate(R.layout.layout_receipt_sent_modal, null)
            bottomSheetDialog.setContentView(view)

            view.findViewById<TextView>(R.id.tv_order_receipt_title).apply {
                visibility = View.GONE
            }

            view.findViewById<TextView>(R.id.tv_receipt_modal_description).apply {
                text = message
            }

            view.findViewById<View>(R.id.btDialogInfo).apply {
                setOnClickListener { bottomSheetDialog.dismiss() }
            }

            view.findViewById<LocaleButton>(R.id.btDialogInfo).text = ClientStringUtils.getLocalizedString(getString(R.string.v5_continue))

            bottomSheetDialog.show()
        }
    }

    override fun showBillSent(email: String) {
        context?.let {

            val bottomSheetDialog = BottomSheetDialog(it, R.style.CustomWideBottomSheetDialogTheme)
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.layout_receipt_sent_modal, null)

            bottomSheetDialog.setContentView(view)

            view.findViewById<TextView>(R.id.tv_order_receipt_title).apply {
                text = ClientStringUtils.getLocalizedString(getString(R.string.v5_check_successfully_sent))
            }

            view.findViewById<TextView>(R.id.tv_receipt_modal_description).apply {
                // The address is inserted where the localized text has a format specifier; without
                // one, String.format leaves the text as it is.
                text = String.format(ClientStringUtils.getLocalizedString(getString(R.string.v5_to_email_if_check_not_arrived)), email)
            }

            view.findViewById<View>(R.id.btDialogInfo).apply {
                setOnClickListener { bottomSheetDialog.dismiss() }
            }

            view.findViewById<LocaleButton>(R.id.btDialogInfo).text = ClientStringUtils.getLocalizedString(getString(R.string.v5_continue))

            bottomSheetDialog.show()
        }
    }

    /**
     * Two-button sheet: the top button calls sendBill again with the same order and address, and
     * the bottom one only closes the sheet.
     */
    override fun showSendBillFailure(order: OrderHistory, email: String) {

        context?.let {

            val bottomSheetDialog = BottomSheetDialog(it, R.style.CustomWideBottomSheetDialogTheme)
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.layout_order_not_sent_modal, null)

            bottomSheetDialog.setContentView(view)

            view.findViewById<TextView>(R.id.tv_order_not_sent_title).apply {
                text = ClientStringUtils.getLocalizedString(getString(R.string.v5_check_not_sent))
            }

            view.findViewById<TextView>(R.id.tv_not_sent_modal_description).apply {
                text = String.format(ClientStringUtils.getLocalizedString(getString(R.string.v5_server_error_email_send_check_again)))
            }

            view.findViewById<View>(R.id.btDialogTwoButtonBottom).apply {
                setOnClickListener { bottomSheetDialog.dismiss() }
            }

            view.findViewById<LocaleButton>(R.id.btDialogTwoButtonBottom).text = ClientStringUtils.getLocalizedString(getString(R.string.v5_continue_without_check))

            view.findViewById<View>(R.id.btDialogTwoButtonTop).apply {
                setOnClickListener {
                    presenter.sendBill(order, email)
                    bottomSheetDialog.dismiss()
                }
            }

            view.findViewById<LocaleButton>(R.id.btDialogTwoButtonTop).text = ClientStringUtils.getLocalizedString(getString(R.string.v5_send_check_again))

            bottomSheetDialog.show()
        }
    }

    /**
     * Returns false for empty input before compiling the pattern. The pattern is compiled again on
     * every call, which means every keystroke from the watcher.
     */
    private fun isValidEmail(target: String): Boolean {

        if (TextUtils.isEmpty(target))
            return false

        val pattern = Pattern.compile("(?:[A-Za-z0-9!#\$%&'*+=?^_`{|}~-]+" +
                "(?:\\.[A-Za-z0-9!#\$%&'*+=?^_`{|}~-]+)*\\@" +
                "(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z0-9]" +
                "(?:[A-Za-z0-9-]*[A-Za-z0-9])?)")

        return pattern.matcher(target).matches()
    }

    override fun showInfo(infoMessage: Any?) {
        showToast(infoMessage)
    }

    /**
     * Options sheet titled with the localized prefix followed by "date, time" of `order`. The bill
     * item calls presenter.displayOrder; the delete item opens a confirmation sheet. Either choice
     * closes this sheet.
     */
    private fun onThreeDotsClick() {
        context?.let {

            val bottomSheetDialog = BottomSheetDialog(it, R.style.CustomWideBottomSheetDialogTheme)
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.layout_order_history_options, null)

            bottomSheetDialog.setContentView(view)

            val tvTitle = view.findViewById<TextView>(R.id.tv_order_history_detail_option_title)

            val orderTitle = "${ClientStringUtils.getLocalizedString(getString(R.string.v5_order_from))} " +
                    "${dateFormat.format(order.date)}, ${timeFormat.format(order.date)}"

            tvTitle.text = orderTitle

            view.findViewById<View>(R.id.ltDialogOrderHistoryBill).setOnClickListener {
                presenter.displayOrder(order)
                bottomSheetDialog.dismiss()
            }

            view.findViewById<View>(R.id.ltDialogOrderHistoryDelete).setOnClickListener {
                showConfirmDeleteDialog(order)
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
        }
    }

    /**
     * Only the accept button calls presenter.removeOrder; deny just closes the sheet. Both buttons
     * dismiss it.
     */
    private fun showConfirmDeleteDialog(order: OrderHistory) {
        context?.let {

            val bottomSheetDialog = BottomSheetDialog(it, R.style.CustomWideBottomSheetDialogTheme)
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.layout_confirm_remove_order, null)

            bottomSheetDialog.setContentView(view)

            view.findViewById<TextView>(R.id.tv_remove_order_title).apply {
                text = ClientStringUtils.getLocalizedString(getString(R.string.v5_delete_order_from_history))
            }

            view.findViewById<TextView>(R.id.tv_remove_order_description).apply {
                text = ClientStringUtils.getLocalizedString(getString(R.string.v5_delete_order_history_dialog_text))
            }

            view.findViewById<LocaleButton>(R.id.btnInfoDialogAccept).apply {
                text = ClientStringUtils.getLocalizedString(getString(R.string.v5_delete_order))
            }

            view.findViewById<View>(R.id.btnInfoDialogAccept).setOnClickListener {
                presenter.removeOrder(order)
                bottomSheetDialog.dismiss()
            }

            view.findViewById<View>(R.id.btnInfoDialogDeny).setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
        }
    }

    /**
     * Called on every touch event of the scroll view. It applies 8 dp of elevation plus 4 dp of
     * translationZ, converted to pixels by DimensionUtils, or resets both to 0. The header view is
     * looked up again on each call.
     */
    private fun updateElevation(isActive: Boolean) {

        if (isActive) {
            requireView().findViewById<RelativeLayout>(R.id.rl_order_not_scrolled).elevation = DimensionUtils.dpToPx(8, context).toFloat()
            requireView().findViewById<RelativeLayout>(R.id.rl_order_not_scrolled).translationZ = DimensionUtils.dpToPx(4, context).toFloat()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_order_not_scrolled).elevation = 0f
            requireView().findViewById<RelativeLayout>(R.id.rl_order_not_scrolled).translationZ = 0f
        }
    }

    /**
     * Errors go to BaseFragment's alert, while showInfo above uses its toast.
     */
    override fun showError(info: Any?) = showAlert(info)
}
