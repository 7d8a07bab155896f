/*
 * Fragment that lists the user's payment cards and forwards actions to PaymentCardsListPresenter.
 * onViewCreated attaches the presenter; onDestroyView cancels its subscriptions and then detaches
 * it with null. The presenter pushes cards into showPaymentCards, which appends an add-card row
 * and hands the list to the adapter. Row taps come back through ItemClickCallback. A delete needs
 * confirmation in a bottom sheet, and errors are shown in another bottom sheet via renderAlert.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.model.enums.MethodType

import kotlinx.android.synthetic.main.bottom_sheet_error.view.*
import kotlinx.android.synthetic.main.bottom_sheet_loading_data.view.*
import kotlinx.android.synthetic.main.fragment_payment_cards_list.*

class PaymentCardsListFragment: BaseFragment(), PaymentCardsContract.View,
    PaymentCardsListAdapter.ItemClickCallback {
    companion object {
    }

    // Both are lateinit: adapter is created in setupRecyclerView, so showPaymentCards before
    // onViewCreated would throw. presenter must be assigned before onViewCreated, which uses it
    // first.
    lateinit var adapter: PaymentCardsListAdapter
    lateinit var presenter: PaymentCardsListPresenter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return view ?: inflater.inflate(R.layout.fragment_payment_cards_list, container, false)
    }

    override fun onDestroyView() {
        // Subscriptions are cancelled before the view is detached, and both happen before the
        // superclass tears the view down.
        presenter.unsubscribeAll()
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        setupRecyclerView()
        setupBackButton()
    }

    private fun setupRecyclerView() {
        rv_payment_cards.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false)
        // A fresh adapter is made for each new view, so the list stays empty until the next
        // showPaymentCards.
        adapter = PaymentCardsListAdapter()
        rv_payment_cards.adapter = adapter
    }

    private fun setupBackButton() {
        iv_back.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    override fun onCardSelected(item: PaymentCard) {
        // The add-card row opens the add flow; any other row is treated as a chosen card.
        when (item.cardTypeType) {
            MethodType.ADD_PAYMENT_CARD -> presenter.onAddCardClick()
            else -> presenter.onPaymentCardClick(item)
        }
    }

    override fun showPaymentCards(list: List<PaymentCard>) {
        // The incoming list is copied so the appended row never changes the caller's list. For
        // example, two cards become three rows with the add row last, and an empty list becomes
        // just the add row.
        val newList = mutableListOf<PaymentCard>()
        newList.addAll(list)
        // Trailing item rendered as the "add card" row
        newList.add(PaymentCard(
            paymentCardDesc = "",
            cardTypeType = MethodType.ADD_PAYMENT_CARD,
            iconUrl = "",
            id = "")
        )
        adapter.updateItems(newList, this)
    }

    override fun onItemDeleteClick(item: PaymentCard, position: Int) {
        // Nothing happens if the fragment has no context, that is, when it is not attached.
        context?.let {
            hideKeyboard()
            val dialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            val sheetView = (it.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater).inflate(R.layout.bottom_sheet_loading_data, null)
            dialog.setContentView(sheetView)
            // The title is the localized delete label followed by a space, the card description
            // and a question mark.
            sheetView.tvInfoDialogTitle.text = StringUtils
                .getLocalizedString(getString(R.string.v5_delete_card)) +
                    " ${item.paymentCardDesc}?"
            sheetView.tvInfoDialogMessage.text = StringUtils
                .getLocalizedString(getString(R.string.v5_delete_card_message))
            sheetView.btnInfoDialogAccept.text = StringUtils.getLocalizedString(getString(R.string.v5_delete_card))
            // The card is deleted only after Accept. The adapter's position is passed through
            // unchanged, and Deny just closes the sheet.
            sheetView.btnInfoDialogAccept.setOnClickListener {
                presenter.deletePaymentCard(item.id, position)
                dialog.dismiss()
            }
            sheetView.btnInfoDialogDeny.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun renderAlert(error: Any) {
        // Only an Int equal to this code maps to the no_payment_cards text; any other value, such
        // as a String message, is shown via toString().
        val title = when (error) {
            // Error code reported when a card cannot be deleted
            35072 -> {
                StringUtils.getLocalizedString(getString(R.string.no_payment_cards))
            }
            else -> error.toString()
        }

        // No dialog appears when the fragment is detached and has no context.
        context?.let {
            val dialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            val sheetView = (it.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater).inflate(R.layout.bottom_sheet_error, null)
            dialog.setContentView(sheetView)
            sheetView.btDialogInfo.setOnClickListener { dialog.dismiss() }
            sheetView.tvDialogInfoTitle.text = StringUtils.getLocalizedString(getString(R.string.v5_error_oops_title))
            sheetView.tvDialogInfoMessage.text = title
            sheetView.btDialogInfo.text = StringUtils.getLocalizedString(getString(R.string.v5_continue))
            dialog.show()
        }
    }

    override fun showInfo(message: Any?) {
        showToast(message)
    }

    // The presenter reports a failed delete here: the card error code or a message, which renderAlert shows.
    override fun showError(info: Any?) {
        // A null info shows nothing.
        info?.let { renderAlert(it) }
    }
}
