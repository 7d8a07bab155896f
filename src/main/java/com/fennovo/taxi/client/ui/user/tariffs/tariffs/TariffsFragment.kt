/*
 * Shows tariffs as horizontally paged cards, with neighbouring cards peeking in from the sides.
 * onViewCreated attaches the fragment to the injected presenter, builds the adapter and configures
 * the pager. The presenter then delivers data through showTariffs, which fills the adapter and, 50
 * ms later, adds page spacing and jumps to the default tariff. Back taps, order taps and page
 * changes each send a tracking event through the presenter, and onDestroyView unregisters the page
 * callback and detaches the view.
 */
package com.fennovo.taxi.client.ui.user.tariffs.tariffs

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.profile.Tariff
import javax.inject.Inject

class TariffsFragment : BaseFragment(), TariffsContract.View {

    @Inject
    lateinit var presenter: TariffsPresenter

    /**
     * Spacing in pixels, read in setupPager and used by the item decoration added in showTariffs;
     * it stays zero until setupPager runs.
     */
    private var pageSpacing = 0
    private lateinit var tariffsAdapter: TariffsAdapter

    /**
     * Kept so that onDestroyView can unregister the same instance that setupPager registered.
     */
    private lateinit var onPageChangedCallback: ViewPager2.OnPageChangeCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(R.layout.fragment_tariffs, container, false)
    }

    /**
     * Both steps run before super.onDestroyView, while requireView still returns the view.
     */
    override fun onDestroyView() {
        requireView().findViewById<ViewPager2>(R.id.tariffPager).unregisterOnPageChangeCallback(onPageChangedCallback)
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        with(requireView()) {
            // Back leaves through the activity's back handling and then records the event.
            findViewById<ImageView>(R.id.ib_back).setOnClickListener {
                activity?.onBackPressed()
                presenter.trackEvent("back_to_profile_from_rates")
            }
        }

        // Tapping Order on any card asks the presenter to go back and records the order event.
        tariffsAdapter = TariffsAdapter {
            presenter.goBack()
            presenter.trackEvent("order_from_rates")
        }
        setupPager()
    }

    private fun setupPager() {
        val tariffPagerView: ViewPager2 = requireView().findViewById(R.id.tariffPager)
        tariffPagerView.adapter = tariffsAdapter
        // Clipping is turned off and up to 3 pages on each side stay laid out, so neighbouring
        // cards are drawn outside the pager's padding.
        tariffPagerView.clipToPadding = false
        tariffPagerView.clipChildren = false
        tariffPagerView.offscreenPageLimit = 3
        val pageWidth = tariffPagerView.resources.getDimensionPixelOffset(R.dimen.viewpager_page_width)
        pageSpacing = tariffPagerView.resources.getDimensionPixelOffset(R.dimen.viewpager_page_spacing)

        // Shifts neighbouring pages so that they peek in from the sides
        tariffPagerView.setPageTransformer { page: android.view.View, offset: Float ->
            val myOffset = offset * -(2 * pageSpacing + pageWidth)

            // With pageWidth 300 and pageSpacing 20, offset 1 moves a page by -340 px and offset
            // -1 by +340 px; a page further left, at offset -2, gets 680 - 300 = 380 px. Pages
            // beyond offset 1 keep whatever translation they had before.
            when {
                offset < -1 -> {
                    page.translationX = myOffset - pageWidth
                }
                offset <= 1 -> {
                    page.translationX = myOffset
                }
            }
        }
        onPageChangedCallback = object: ViewPager2.OnPageChangeCallback() {
            // This also fires when showTariffs selects a default tariff at a position other than
            // the current one.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter.trackEvent("switch_rate_on_rates")
            }
        }
        tariffPagerView.registerOnPageChangeCallback(onPageChangedCallback)
    }

    override fun showTariffs(tariffs: List<Tariff>, currency: Currency?) {
        tariffsAdapter.updateTariffs(tariffs, currency)

        // The decoration and the default selection run 50 ms later, and the view check skips them
        // if the view was destroyed in the meantime.
        requireView().findViewById<ViewPager2>(R.id.tariffPager).postDelayed({
            if (view == null) return@postDelayed
            requireView().findViewById<ViewPager2>(R.id.tariffPager).addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: android.view.View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every page but the first gets pageSpacing on its left, and the last page has
                    // the same amount taken off its right; with pageSpacing 20, the last page gets
                    // left 20 and right -20.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = pageSpacing
                    }
                    if(parent.getChildAdapterPosition(view) == tariffs.lastIndex) {
                        outRect.right = -pageSpacing
                    }
                }
            })
            // If several tariffs are marked as default, the last one wins, because each match
            // calls setCurrentItem in turn.
            tariffs.forEachIndexed { index, tariff ->
                if(tariff.isByDefault) requireView().findViewById<ViewPager2>(R.id.tariffPager).setCurrentItem(index)
            }
        }, 50)

    }

    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)

    companion object
}
