/*
 * Shows the order history as a paged RecyclerView and turns presenter callbacks into bottom-sheet
 * dialogs. The fragment attaches itself to the presenter in onViewCreated and detaches in
 * onDestroyView. Between those points the presenter drives it through the contract's show methods,
 * while OrderHistoryAdapter reports row taps and load-more requests back through
 * ItemClickCallback. Pages arrive through showOrders and are appended to the adapter. Per-order
 * actions (send bill, resend, edit email, delete) end in a bottom sheet whose confirming button
 * calls the presenter and then dismisses the sheet.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historylist

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.OrderHistoryDetailFragment
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.domain.model.CurrencyHistory
import com.fennovo.taxi.domain.model.profile.OrderHistory
import kotlinx.android.synthetic.main.order_history_list_fragment.*
import java.util.regex.Pattern

/**
 * Serves as the contract's view and as the adapter's click callback, so the adapter and the
 * presenter both call back into this same instance.
 */
class OrderHistoryListFragment : BaseFragment(), OrderHistoryListContract.View, OrderHistoryAdapter.ItemClickCallback {

    /**
     * Must be assigned before onViewCreated, because that is where it is first used; reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: OrderHistoryListPresenter
    /**
     * Used only to swap in the detail screen; it must be set before a row's details are tapped.
     */
    lateinit var activityNavigator: ActivityNavigator
    /**
     * Created in onViewCreated. Presenter callbacks such as showOrders and showCurrencies read it,
     * so they must not arrive before that point.
     */
    lateinit var historyAdapter: OrderHistoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.order_history_list_fragment, container, false)
    }

    override fun onDestroyView() {
        // Detaches before the views are torn down, so the presenter stops calling show methods
        // that touch synthetic view references.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching comes first, and the adapter is built right after, so that the first page
        // request below has both a view to report to and an adapter to append into.
        presenter.attachView(this)
        historyAdapter = OrderHistoryAdapter(presenter, this)

        ordersList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = historyAdapter
        }

        backButton.setOnClickListener {
            handleBackClick(it)
        }
        goBackButton.setOnClickListener {
            handleGoBackClick(it)
        }

        // Requests the first page once the list and its adapter are wired; the same true flag is
        // used by onLoadMore.
        presenter.getOrdersHistoryPage(true)

        ordersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true whenever the list is not at its top, meaning
                // content sits under the toolbar.
                val canScrollUp = recyclerView.canScrollVertically(-1)
                updateElevation(canScrollUp)
            }
        })
    }

    private fun handleGoBackClick(view: View) {
        presenter.goBack()
    }

    private fun handleBackClick(view: View) {
        // The top back button leaves through the activity's back handling, while goBackButton
        // delegates to the presenter instead.
        activity?.onBackPressed()
    }

    /**
     * Shows a string error as a bottom sheet. The overload at the end of the class sends any other
     * value to showAlert instead.
     */
    override fun showError(message: String) {
        context?.let { context ->
            val bottomSheetDialog = BottomSheetDialog(context, R.style.TransparentBackgroundDialog)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.open_close_shift_dialog, null)
            bottomSheetDialog.setContentView(dialogView)
            // The title is hidden, so only the message and the continue button remain.
            dialogView.findViewById<TextView>(2131297261).visibility = View.GONE
            dialogView.findViewById<TextView>(2131297260).text = message
            dialogView.findViewById<LocaleButton>(R.id.btDialogInfo).setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            dialogView.findViewById<LocaleButton>(R.id.btDialogInfo).text = StringUtils.getLocalizedString(getString(R.string.v5_continue))
            bottomSheetDialog.show()
        }
    }

    override fun showMessage(email: String) {
        context?.let { context ->
            val bottomSheetDialog = BottomSheetDialog(context, R.style.TransparentBackgroundDialog)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.open_close_shift_dialog, null)
            bottomSheetDialog.setContentView(dialogView)
            dialogView.findViewById<TextView>(2131297261).text = StringUtils.getLocalizedString(getString(R.string.v5_check_successfully_sent))
            // The localized template is filled with the email through String.format, so the
            // template is expected to hold a placeholder for it.
            dialogView.findViewById<TextView>(2131297260).text = String.format(StringUtils.getLocalizedString(getString(2131821215)), email)
            dialogView.findViewById<LocaleButton>(R.id.btDialogInfo).setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            dialogView.findViewById<LocaleButton>(R.id.btDialogInfo).text = StringUtils.getLocalizedString(getString(R.string.v5_continue))
            bottomSheetDialog.show()
        }
    }

    /**
     * The item animator is installed only while loading, so rows added in between appear without
     * animation.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            ordersList.itemAnimator = DefaultItemAnimator()
        } else {
            ordersList.itemAnimator = null
        }
    }

    override fun onOrderActionClicked(order: OrderHistory) {
        context?.let { context ->
            val bottomSheetDialog = BottomSheetDialog(context, R.style.TransparentBackgroundDialog)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.order_options_dialog, null)
            bottomSheetDialog.setContentView(dialogView)
            // The header reuses the adapter's shared date and time formatters, so it reads the
            // same as the row, giving "<label> <date>, <time>".
            dialogView.findViewById<TextView>(2131297263).text = StringUtils.getLocalizedString(getString(R.string.v5_order_from)) + " ${OrderHistoryAdapter.dateFormat.format(order.date)}, ${OrderHistoryAdapter.timeFormat.format(order.date)}"
            dialogView.findViewById<View>(2131296825).setOnClickListener {
                presenter.onSendBillClicked(order)
                bottomSheetDialog.dismiss()
            }
            dialogView.findViewById<View>(2131296826).setOnClickListener {
                // Deleting does not call the presenter directly; it first opens a confirmation
                // sheet, and the presenter is asked to remove the order only if that sheet is
                // accepted.
                showConfirmDeleteDialog(order)
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

    override fun onOrderDetailsClicked(order: OrderHistory) {
        val bundle = Bundle()
        // putSerializable needs a Serializable value, so OrderHistory must implement it for this
        // call to compile.
        bundle.putSerializable("com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.KEY_ORDER_HISTORY", order)
        activityNavigator.replaceFragmentWithArgs(R.id.content, OrderHistoryDetailFragment(), "OrderHistoryDetailFragment", bundle)
    }

    override fun showOrders(orders: List<OrderHistory>) {
        progressBar.visibility = View.GONE
        // The empty state appears only when the page is empty and nothing was loaded before. An
        // empty later page falls through to appendOrders, so the list stays visible.
        if (orders.isEmpty() && historyAdapter.isEmpty()) {
            emptyOrderHistory.visibility = View.VISIBLE
            ordersList.visibility = View.GONE
        } else {
            ordersList.visibility = View.VISIBLE
            historyAdapter.appendOrders(orders)
        }
    }

    /**
     * Offers two choices after a bill was not sent: the top button sends the same order to the
     * same email again, and the bottom button only closes the sheet.
     */
    override fun showOrderUpdate(order: OrderHistory, email: String) {
        context?.let { context ->
            val bottomSheetDialog = BottomSheetDialog(context, R.style.TransparentBackgroundDialog)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.update_issued_bill, null)
            bottomSheetDialog.setContentView(dialogView)
            dialogView.findViewById<TextView>(2131297267).text = StringUtils.getLocalizedString(getString(R.string.v5_check_not_sent))
            dialogView.findViewById<TextView>(2131297266).text = String.format(StringUtils.getLocalizedString(getString(2131821194)))
            dialogView.findViewById<LocaleButton>(R.id.btDialogTwoButtonBottom).setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            dialogView.findViewById<LocaleButton>(R.id.btDialogTwoButtonBottom).text = StringUtils.getLocalizedString(getString(R.string.v5_continue_without_check))
            dialogView.findViewById<LocaleButton>(R.id.btDialogTwoButtonTop).setOnClickListener {
                presenter.sendBill(order, email)
                bottomSheetDialog.dismiss()
            }
            dialogView.findViewById<LocaleButton>(R.id.btDialogTwoButtonTop).text = StringUtils.getLocalizedString(getString(R.string.v5_send_check_again))
            bottomSheetDialog.show()
        }
    }

    override fun showOrderNote(order: OrderHistory, email: String) {
        context?.let { context ->
            val bottomSheetDialog = BottomSheetDialog(context, R.style.TransparentBackgroundDialog)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.edit_email_dialog, null)
            bottomSheetDialog.setContentView(dialogView)
            dialogView.findViewById<AppCompatEditText>(R.id.etEmail).hint = StringUtils.getLocalizedString(getString(R.string.v5_your_email_address))
            // The watcher is added before setText below, so filling in the known email already
            // runs afterTextChanged and sets whether the send button is enabled.
            dialogView.findViewById<AppCompatEditText>(R.id.etEmail).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    dialogView.findViewById<LocaleButton>(R.id.btDialogEmail).isEnabled = isValidEmail(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            dialogView.findViewById<AppCompatEditText>(R.id.etEmail).setText(email)
            dialogView.findViewById<LocaleButton>(R.id.btDialogEmail).setOnClickListener {
                // Sends the field's current text rather than the email passed in, so any edit the
                // user made is used.
                presenter.sendBill(order, dialogView.findViewById<AppCompatEditText>(R.id.etEmail).text.toString())
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

    override fun showCurrencies(currenciesList: List<CurrencyHistory>) {
        // Currencies go straight to the adapter, which uses them alongside the orders it already
        // holds.
        historyAdapter.addCurrencies(currenciesList)
    }

    override fun showInfo(info: Any?) {
        // showToast comes from BaseFragment; the value is passed on as is, including null.
        showToast(info)
    }

    private fun showConfirmDeleteDialog(order: OrderHistory) {
        context?.let { context ->
            val bottomSheetDialog = BottomSheetDialog(context, R.style.TransparentBackgroundDialog)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.activity_sign_out_layout, null)
            bottomSheetDialog.setContentView(dialogView)
            dialogView.findViewById<TextView>(2131297307).text = StringUtils.getLocalizedString(getString(R.string.v5_delete_order_from_history))
            dialogView.findViewById<TextView>(2131297306).text = StringUtils.getLocalizedString(getString(2131820921))
            dialogView.findViewById<LocaleButton>(R.id.btnInfoDialogAccept).text = StringUtils.getLocalizedString(getString(R.string.v5_delete_order))
            dialogView.findViewById<LocaleButton>(R.id.btnInfoDialogAccept).setOnClickListener {
                presenter.removeOrder(order)
                bottomSheetDialog.dismiss()
            }

            dialogView.findViewById<View>(R.id.btnInfoDialogDeny).setOnClickListener { bottomSheetDialog.dismiss() }
            bottomSheetDialog.show()
        }
    }

    override fun showOrderDetails(order: OrderHistory) {
        ordersList.itemAnimator = DefaultItemAnimator()

        // The row is dropped locally at once, with the animator enabled so its removal animates
        // before the reload.
        historyAdapter.removeOrder(order)

        // keep the scroll position while the list is reloaded
        val state = ordersList.layoutManager?.onSaveInstanceState()

        // The restore runs in the callback given to the presenter, so the saved layout state is
        // applied after this request rather than immediately.
        presenter.getOrdersHistoryPage(false) {
            ordersList.layoutManager?.onRestoreInstanceState(state)
        }
    }


    private fun updateElevation(canScrollUp: Boolean) {
        if (canScrollUp) {
            // dpToPx converts against the current context, so the shadow looks the same on all
            // screen densities; at the top of the list both values go back to zero.
            toolBar.elevation = DimensionUtils.dpToPx(8, context).toFloat()
            toolBar.translationZ = DimensionUtils.dpToPx(4, context).toFloat()
        } else {
            toolBar.elevation = 0F
            toolBar.translationZ = 0F
        }
    }

    override fun onLoadMore() {
        // Called by the adapter when it wants more rows; it asks for the next page with the same
        // flag as the first load.
        presenter.getOrdersHistoryPage(true)
    }

    private fun isValidEmail(email: String?): Boolean {
        val EMAIL_STRING = "(?:[A-Za-z0-9!#\$%&'*+=?^_`{|}~-]+" +
                "(?:\\.[A-Za-z0-9!#\$%&'*+=?^_`{|}~-]+)*" +
                "\\@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+" +
                "[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)"
        val EMAIL_REG = Pattern
            .compile(EMAIL_STRING)
        return !TextUtils.isEmpty(email) && EMAIL_REG.matcher(email).matches()
    }

    /**
     * This overload covers any other error value; it shows an alert instead of the bottom sheet
     * used for string messages.
     */
    override fun showError(info: Any?) = showAlert(info)

    companion object
}
