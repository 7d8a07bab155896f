/*
 * Shows tariffs as swipeable pages in a bottom sheet, with the cost of the current page and cargo
 * settings, and reports the user's choices through TariffInfoCallback. The host calls setData and
 * setPrices, then showWithSettings. Once the view exists, setupViewPager attaches the adapter and
 * posts a scroll to the selected class, and each page change updates selectedCarClassId and the
 * cost text. Adapter callbacks registered in setData change the current page's tariff and the
 * comment. A keyboard listener, active from onStart to onStop, resizes a spacer so the comment
 * field stays visible. Cancelling or pressing the action button hands the selected class id and
 * comment back to the host.
 */
package com.fennovo.taxi.client.ui.main.order.popups

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.custom.LocaleEditTextView
import com.fennovo.taxi.client.ui.main.order.adapters.TariffInfoAdapter
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.findCurrentViewHolder
import com.fennovo.taxi.client.utils.keyboardHeightProvider.KeyboardHeightProvider
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.model.profile.Tariff

class TariffInfoPopup(private var callback: TariffInfoCallback? = null, private val currencySymbol: String = "") : BottomSheetDialogFragment() {

    private val adapter: TariffInfoAdapter = TariffInfoAdapter()
    /**
     * Read by pager position in updatePageState and onCancel, and edited by setData, the settings
     * callback and updateCargoTariff.
     */
    private val tariffs: MutableList<Tariff> = mutableListOf()
    /**
     * Looked up by carTypeId rather than by position. setPrices replaces the list, and updatePrice
     * edits one entry in place.
     */
    private var prices: MutableList<Price> = mutableListOf()

    /**
     * Set by showWithSettings, page changes and cargo setting changes. Read by scrollToSelected,
     * the action button and updatePrice.
     */
    private var selectedCarClassId: String = ""
    private lateinit var onPageChangedCallback: ViewPager2.OnPageChangeCallback
    /**
     * When true, the cost view shows a localized by-counter text and the currency symbol is
     * hidden.
     */
    private var byCounter: Boolean = false

    private var cargoTariffs: List<Tariff>? = emptyList()
    private var cargoComment: String? = null
    /**
     * The height last reported by the keyboard listener, where 0 means no keyboard. It is used by
     * showKeyboard and by the comment callback's available-height result.
     */
    private var keyboardHeight: Int = 0
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * Sizes the current page's keyboard spacer. If height is 0 or less, the spacer gets the
     * default padding. Otherwise it gets the keyboard height minus the sheet view height plus that
     * padding, for example 800 - 600 + 16 = 216.
     */
    private val keyboardListener: KeyboardHeightProvider.KeyboardListener = object: KeyboardHeightProvider.KeyboardListener {
        override fun onHeightChanged(height: Int) {
            keyboardHeight = height

            val viewPager = view?.findViewById<ViewPager2>(R.id.viewPager)
            if (viewPager != null) {
                val currentViewHolder = viewPager.findCurrentViewHolder(viewPager.currentItem) as? TariffInfoAdapter.CarClassInfoViewHolder
                val footer = currentViewHolder?.itemView?.findViewById<Space>(R.id.sp_keyboard_space)
                val commentInput = currentViewHolder?.itemView?.findViewById<LocaleEditTextView>(R.id.etComment)
                val cargoSettingsScroll = currentViewHolder?.itemView?.findViewById<NestedScrollView>(R.id.svCargoInfo)
                val bottomSheetView = view?.findViewById<View>(R.id.nast)

                // Without the sheet view the spacer height cannot be computed, so nothing is
                // changed.
                if (bottomSheetView == null) {
                    return
                }

                val footerHeightExpanded = height - bottomSheetView.height + resources.getDimensionPixelSize(R.dimen.padding_default_size)

                if (footer != null) {
                    footer.layoutParams?.apply {
                        footer.layoutParams.height = if (height <= 0) {
                            resources.getDimensionPixelSize(R.dimen.padding_default_size)
                        } else {
                            footerHeightExpanded
                        }
                    }

                    currentViewHolder?.itemView?.requestLayout()
                    // Reassigning the same params object makes the spacer pick up the new height.
                    footer.layoutParams = footer.layoutParams
                }

                // Scrolls only when the comment field has focus, so a keyboard opened for another
                // view does not move the page.
                if (commentInput != null && commentInput.hasFocus()) {
                    if (cargoSettingsScroll != null && currentViewHolder != null) {
                        currentViewHolder.scrollCommentIntoView(commentInput, cargoSettingsScroll)
                    }
                }
            }
        }
    }

    /**
     * Toggles the soft input only when the listener last reported a keyboard height above zero.
     * onCancel calls it before reporting the close.
     */
    private fun showKeyboard() {
        if (keyboardHeight > 0) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    private fun setupViewPager() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)?.apply {
            adapter = this@TariffInfoPopup.adapter
            clipToPadding = false
            clipChildren = false

            // The cost update is posted onto the cost view so it runs after the pending page
            // change has been laid out.
            onPageChangedCallback =
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)

                            view?.findViewById<AppCompatTextView>(R.id.tv_th_cost)?.post {
                                updatePageState(position)
                            }
                        }
                    }

            registerOnPageChangeCallback(onPageChangedCallback)
        }!!

        requireView().findViewById<IndefinitePagerIndicator>(R.id.vp_indicator).attachToViewPager2(requireView().findViewById<ViewPager2>(R.id.viewPager))

        // Posted so that setCurrentItem runs after the adapter's pages are attached.
        view?.findViewById<ViewPager2>(R.id.viewPager)?.post {
            scrollToSelected()
        }
    }

    private fun scrollToSelected() {
        val adapterInstance = adapter

        view?.findViewById<ViewPager2>(R.id.viewPager)?.apply {
            val index = adapterInstance.findGroupIndex(selectedCarClassId)

            // Jumps without animation to the page for the selected class, using the adapter's
            // index lookup.
            setCurrentItem(index, false)
        }
    }

    /**
     * position must be within tariffs, or the lookup throws. The cost shows the price truncated to
     * an integer, so 349.9 shows as 349. The text is set only when prices has at least position +
     * 1 entries, and it is empty when no price matches the id.
     */
    private fun updatePageState(position: Int) {
        val tariff = tariffs[position]

        selectedCarClassId = tariff.id

        if (!byCounter) {
            val price = prices.firstOrNull { it.carTypeId == selectedCarClassId }

            if (prices.lastIndex >= position) {
                view?.findViewById<AppCompatTextView>(R.id.tv_th_cost)?.text = price?.price?.toInt()?.toString() ?: ""
            }

            view?.findViewById<AppCompatTextView>(R.id.tv_currency)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<AppCompatTextView>(R.id.tv_th_cost)?.text = StringUtils.getLocalizedString(getString(R.string.v5_info_popup_by_counter))
            view?.findViewById<AppCompatTextView>(R.id.tv_currency)?.visibility = View.INVISIBLE
        }
    }

    fun setData(tariffsData: List<Tariff>, cargoTariffs: List<Tariff>?, position: Int, cargoBodyId: String?, porters: Int?) {
        // Appends to tariffs without clearing it. Non-cargo tariffs come first, and the first
        // cargo tariff is then inserted at position, which must be between 0 and the list size.
        // Example: [A, B, C(cargo)] with cargo list [K] and position 1 gives [A, K, B].
        this.tariffs.addAll(tariffsData.filter { !it.isCargo })

        if (cargoTariffs != null) {
            cargoTariffs.firstOrNull()?.let { this.tariffs.add(position, it) }
        }

        this.cargoTariffs = cargoTariffs

        // onCommentChanged returns screen height minus status bar minus keyboard. Example: 2000 - 60
        // - 800 = 1140.
        adapter.setItems(
            items = tariffsData,
            cargoTariffList = cargoTariffs,
            position = position,
            // The adapter reports either a new cargo class id (String) or a new porters count (Int)
            onSettingsChanged = { changedProperty: Any ->
                val carClassId = if (changedProperty is String) changedProperty else adapter.readCargoBodyId()
                val portersCount = if (changedProperty is Int) changedProperty else adapter.readPortersCount()

                this.cargoTariffs?.firstOrNull { tariff ->
                    tariff.id == carClassId
                }?.let {
                    // The current page's tariff is replaced only when the id matches a cargo
                    // tariff. The selected id and the callback below are updated either way.
                    this.tariffs[requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem] = it
                }

                selectedCarClassId = carClassId

                callback?.onCarClassChanged(selectedCarClassId, portersCount)
            },
            // Stores the entered comment and returns the height available above the keyboard
            onCommentChanged = { commentForCargo: String ->
                cargoComment = commentForCargo
                DimensionUtils.getScreenHeight(requireActivity().baseContext) - DimensionUtils.getStatusBarHeight(requireActivity()) - keyboardHeight
            },
            selectedCargoId = cargoBodyId,
            selectedPorterCount = porters
        )
    }

    fun setPrices(prices: List<Price>, byCounter: Boolean) {
        // Copies the list, so later updatePrice edits do not touch the caller's list.
        this.prices = prices.toMutableList()
        this.byCounter = byCounter
    }

    fun showWithSettings(
        manager: FragmentManager,
        tag: String?,
        selectedCarClassId: String,
        lastCargoSettings: Triple<String, Int, String?>
    ) {
        // Both values are set before show, so scrollToSelected and the close callbacks see them.
        this.selectedCarClassId = selectedCarClassId
        cargoComment = lastCargoSettings.third

        show(manager, tag)

        // Runs right after show, which only commits a fragment transaction and does not wait for
        // the view.
        adapter.applyCargoSettings(lastCargoSettings)
    }

    fun updatePrice(cargoCarClassId: String, newPrice: Price) {
        // Ignored unless the updated class is the selected one. The cost text is set even when no
        // stored price has that id, and then the index is -1 and the list is unchanged.
        if (selectedCarClassId == cargoCarClassId) {
            prices.indexOfFirst { it.carTypeId == cargoCarClassId }.apply {
                if (this >= 0 && this <= prices.lastIndex) {
                    prices[this] = newPrice
                }
            }

            view?.findViewById<AppCompatTextView>(R.id.tv_th_cost).apply {
                this?.text = newPrice.price.toInt().toString()
            }

        }
    }

    fun updateCargoTariff(cargoTariff: Tariff) {
        // Expects a cargo tariff in the list; with none, the index is -1 and the assignment
        // throws.
        val tariffCargoIndex = tariffs.indexOfFirst { it.isCargo }

        tariffs[tariffCargoIndex] = cargoTariff
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        showKeyboard()

        // onPageChangedCallback is assigned only in setupViewPager, so it may be uninitialized if
        // the view was never set up.
        if (::onPageChangedCallback.isInitialized) {
            view?.findViewById<ViewPager2>(R.id.viewPager)?.unregisterOnPageChangeCallback(onPageChangedCallback)
        }

        val viewPager = view?.findViewById<ViewPager2>(R.id.viewPager)
        if (viewPager != null) {
            // Reports the tariff on the page currently shown, which can differ from
            // selectedCarClassId after a cargo setting change.
            callback?.onPopupClosed(tariffs[viewPager.currentItem].id, cargoComment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A popup recreated from saved state dismisses itself, because its callback, tariffs and
        // prices live only in fields set by the host's calls.
        if (savedInstanceState != null && savedInstanceState != Bundle()) {
            dismiss()
        }

        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        // Needs the host activity, so it is created here and not at construction. Pause and resume
        // are forwarded to it below.
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.popup_order_choose_car_class, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        keyboardHeightProvider?.onPause()
    }

    override fun onResume() {
        super.onResume()

        keyboardHeightProvider?.onResume()
    }

    override fun onStart() {
        super.onStart()

        // Paired with removal in onStop, so keyboard events arrive only while the popup is
        // started.
        keyboardHeightProvider?.addListener(keyboardListener)

        val maxHeight = DimensionUtils.getScreenHeight(context ?: return)
        // The sheet and its peek height are both 90% of the screen, for example 2000 px gives
        // 1800. With skipCollapsed set, the sheet opens fully.
        val height = (maxHeight * 0.9).toInt()

        val dialog = dialog
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = height

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
            behavior.peekHeight = (DimensionUtils.getScreenHeight(context ?: return) * 0.9).toInt()
        }
    }

    override fun onStop() {
        super.onStop()

        keyboardHeightProvider?.removeListener(keyboardListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.isCancelable = true

        val actionButton = requireView().findViewById<LocaleButton>(R.id.btn_action)

        actionButton?.setOnClickListener {
            // Reports the last selected class id, which can come from a page swipe or from a cargo
            // setting change.
            callback?.onActionClicked(selectedCarClassId, cargoComment)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_currency)?.text = currencySymbol

        setupViewPager()

        callback?.onPopupShown()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips a second show while the fragment is already added. commitAllowingStateLoss still
        // commits after the host's state is saved.
        if (this.isAdded) { return }

        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    companion object
}
