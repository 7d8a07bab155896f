/*
 * Bonus history screen that links the presenter, the adapter and a collapsing header.
 * onViewCreated attaches the view, asks for the currency data and sets up listeners. The presenter
 * then calls showBalance, showTransactions and appendTransactions. Reaching the last row asks the
 * presenter for the next page, and swipe-to-refresh resets the pagination. App-bar scrolling
 * drives applyCollapseProgress, which shrinks and moves the balance text and fades the title.
 * onDestroyView detaches the presenter again.
 */
package com.fennovo.taxi.client.ui.user.bonus.bonushistory

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.TopAlignAbsoluteSpan
import com.fennovo.taxi.domain.model.profile.BonusTransaction

class BonusHistoryFragment : BaseFragment(), BonusHistoryContract.View {
    /**
     * Both lateinit fields are read in onViewCreated, and presenter must be assigned before then.
     */
    lateinit var presenter: BonusHistoryPresenter
    lateinit var adapter: BonusHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before onViewCreated gives it to the RecyclerView. The callback asks
        // for the next page, because reset defaults to false.
        adapter = BonusHistoryAdapter { presenter.getBonusHistory() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bonus_history, container, false)
    }

    /**
     * The event is logged and the presenter disposed before the view is detached, so the presenter
     * does not call the view after it is gone.
     */
    override fun onDestroyView() {
        presenter.logEvent("back_from_bonus_to_profile")
        presenter.dispose()
        presenter.attachView(null)
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.loadCurrencyPair()
        view.findViewById<AppCompatImageView>(R.id.btnBackBonuses).setOnClickListener {
            activity?.onBackPressed()
        }
        view.findViewById<SwipeRefreshLayout>(R.id.srlRefreshBonuses).setOnRefreshListener {
            presenter.resetPagination()
        }
        // The offset runs from 0 down to -totalScrollRange, so progress is an integer from 0 to
        // 100. For example, a range of 300 and an offset of -150 give 50.
        view.findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener { appBarLayout, offset ->
            val progress = -offset * 100 / appBarLayout.totalScrollRange
            applyCollapseProgress(progress)
        }
        setupRecycler()

        // The 67 dp target is converted to pixels here. applyCollapseProgress uses it as the
        // balance text's final top position.
        translationRange = DimensionUtils.dpToPx(67, context).toFloat()
    }

    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(R.id.recycler_bonus_history).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_bonus_history).adapter = adapter
    }

    private var translationRange = 0f
    private var balanceTop = 0f

    /**
     * Switches between the empty-state text and the refreshable list.
     */
    private fun showContent(hasContent: Boolean) {
        if (hasContent) {
            view!!.findViewById<LocaleTextView>(R.id.txt_empty_bonus).visibility = View.GONE
            view!!.findViewById<SwipeRefreshLayout>(R.id.srlRefreshBonuses).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LocaleTextView>(R.id.txt_empty_bonus).visibility = View.VISIBLE
            view!!.findViewById<SwipeRefreshLayout>(R.id.srlRefreshBonuses).visibility = View.GONE
        }
    }

    override fun showTransactions(bonusList: MutableList<BonusTransaction>) {
        showContent(bonusList.isNotEmpty())
        adapter.setTransactions(bonusList)
        hideLoading()
    }

    /**
     * itemCount is read before the new page is added, so the list stays visible when an empty page
     * follows earlier rows.
     */
    override fun appendTransactions(bonusList: List<BonusTransaction>) {
        showContent(bonusList.isNotEmpty() || adapter.itemCount > 0)
        hideLoading()
        adapter.addTransactions(bonusList)
    }

    override fun showInfo(message: Any?) {
        showToast(message)
    }

    override fun hideLoading() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.srlRefreshBonuses).isRefreshing = false
    }

    /**
     * The symbol goes to the adapter first, so rows bound later show it.
     */
    override fun showBalance(bonusBalance: String, currencySymbol: String) {
        adapter.setCurrencySymbol(currencySymbol)
        val balanceText = "$bonusBalance $currencySymbol"
        val balanceTextSpannable = SpannableString(balanceText)
        val exampleSpan = TopAlignAbsoluteSpan(20, view!!.findViewById<AppCompatTextView>(R.id.tvBalance).context)
        // The span covers the space and the symbol. In "12.50 $" it runs from index 5 to 7,
        // leaving the number unstyled.
        balanceTextSpannable.setSpan(exampleSpan, bonusBalance.length, balanceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.findViewById<AppCompatTextView>(R.id.tvBalance).text = balanceTextSpannable
    }

    private fun applyCollapseProgress(progress: Int) {
        // A top of 0 is taken to mean not yet measured, so the position is read again until it is
        // non-zero, then cached.
        if (balanceTop == 0f) {
            balanceTop = view!!.findViewById<AppCompatTextView>(R.id.tvBalance).top.toFloat()
        }

        // At progress 0 the scale is 1. At 50 it is about 0.857, and at 100 about 0.714.
        val scale = (1f - 0.28571427f * progress / 100f)

        view!!.findViewById<AppCompatTextView>(R.id.tvBalance).apply {
            scaleX = scale
            scaleY = scale
            // This moves the text linearly until its top reaches translationRange. With balanceTop
            // 400 px and translationRange 201 px, full collapse gives a translationY of -199.
            translationY = (translationRange - balanceTop) / 100 * progress
        }

        // Alpha goes from 1 to 0 as the bar collapses. scaleY follows alpha, so the title flattens
        // as it fades.
        view!!.findViewById<LocaleTextView>(R.id.txt_title_bonus).apply {
            alpha = (100 - progress) / 100f
            scaleY = alpha
        }
    }

    companion object {
    }

    override fun showError(info: Any?) = showAlert(info)
}
