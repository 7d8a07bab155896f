/*
 * Shows the user's promo codes and lets them switch a promo on or off through PromoCodesPresenter.
 * onViewCreated attaches the presenter, wires the back and add buttons and builds the
 * PromoAdapter, whose row taps log an analytics event and call switchPromoStatus. onDestroyView
 * detaches the presenter. The presenter drives the screen through showLoading, hideLoading,
 * showPromos and showError, and showError opens a non-cancelable bottom sheet that describes the
 * failure.
 */
package com.fennovo.taxi.client.ui.user.promocodes.promolist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.domain.model.profile.Promo
import javax.inject.Inject

class PromoCodesFragment: BaseFragment(), PromoCodesContract.View {
    /**
     * First used in onViewCreated, so injection must be done by then or the lateinit access
     * throws.
     */
    @Inject
    lateinit var presenter: PromoCodesPresenter

    /**
     * Null until initAdapter runs, so showPromos calls made earlier update only the empty label.
     */
    private var adapter: PromoAdapter?= null

    /**
     * Does nothing without a context; otherwise error must be a Pair whose first element is a
     * status code, and the cast below throws for anything else.
     */
    @SuppressLint("SetTextI18n")
    override fun renderAlert(error: Any?) {
        context?.let {
            val dialog = BottomSheetDialog(it, R.style.BottomSheetDialogRounded)

            val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_layout, null)
            dialog.setContentView(sheetView)

            // Запрещаем закрытие по свайпу и кнопке назад
            dialog.setCancelable(false)

            // After this cast, error is treated as a Pair for the rest of the block.
            error as Pair<*, *>
            // Заполняем текстовые поля
            sheetView.findViewById<TextView>(R.id.tvTitle).text = StringUtils.getLocalizedString(
                getString(
                    if (error.first == 38027) R.string.v5_promo_not_allowed_in_zone_title else R.string.v5_errors_title
                )
            )
            // Status 38027 gets its own title and this message followed by the pair's second
            // element. 404 and 38024 map to fixed messages, and any other code maps to a generic
            // one under the general error title.
            sheetView.findViewById<TextView>(R.id.tvMessage).text = if (error.first == 38027) {
                StringUtils.getLocalizedString(getString(R.string.v5_promo_not_allowed_in_zone_subtitle)) + " " + (error.second as? String)
            } else {
                when(error.first) {
                    404 -> StringUtils.getLocalizedString(getString(R.string.v5_promo_error_code_not_found))
                    38024 -> StringUtils.getLocalizedString(getString(R.string.v5_promo_error_change_status_during_active_order))
                    else -> StringUtils.getLocalizedString(getString(R.string.v5_promo_common_error))
                }
            }

            // Since the dialog cannot be cancelled, this button is the only way to close it.
            sheetView.findViewById<View>(R.id.btnContinue).setOnClickListener {
                dialog.dismiss()
            }

            // Тень сверху видна, пока содержимое можно прокрутить вверх
            sheetView.findViewById<NestedScrollView>(R.id.scrollViewContent).setOnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
                val canScrollUp = v.canScrollVertically(-1)
                val shadowView = sheetView.findViewById<View>(R.id.shadowView)
                shadowView.visibility = if (canScrollUp) View.VISIBLE else View.GONE
            }

            // Установка размера BottomSheet
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val params = it.layoutParams as CoordinatorLayout.LayoutParams
                // If the context is gone here, return exits renderAlert entirely and the dialog is
                // never shown.
                val screenHeight = context?.let { DimensionUtils.getScreenHeight(it) } ?: return
                // Используем константы отступов
                val marginPercent = 0.1  // 10% отступа сверху
                // Example: a screen height of 2000 px and 20 dp converting to 60 px give a top
                // margin of (2000 - 60) * 0.1 = 194 px.
                val additionalSpacing = DimensionUtils.dpToPx(20, context)
                // Устанавливаем отступы
                params.topMargin = ((screenHeight - additionalSpacing) * marginPercent).toInt()
                // Применяем изменения
                it.layoutParams = params

                // Настраиваем BottomSheetBehavior
                dialog.setOnShowListener { dialogInterface ->
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED  // Используем STATE_EXPANDED, чтобы занять 90% экрана
                    // Not hideable, so the expanded sheet cannot be dragged away.
                    behavior.isHideable = false
                }
            }

            // The listener is registered before show, so the expand step runs for this showing
            // when the sheet was found.
            dialog.show()
        }
    }

    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.pbProgress)?.visibility = View.VISIBLE
        // While loading, the list is also marked not clickable or focusable; hideLoading restores
        // both.
        setRecyclerEnabled(false)
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.pbProgress)?.visibility = View.GONE
        setRecyclerEnabled(true)
    }

    override fun showPromos(promos: List<Promo>) {
        // When the adapter is still null the list is ignored, but the empty label below still
        // updates.
        adapter?.updatePromos(promos)

        view?.findViewById<LocaleTextView>(R.id.tvNoPromos)?.visibility =
            if (promos.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_promocodes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached here and detached in onDestroyView, which ties the presenter's view to the
        // fragment's view lifetime.
        presenter.attachView(this)

        view.findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            presenter.logAnalyticsEvent("back_to_profile_from_promocodes")
            @Suppress("DEPRECATION")
            activity?.onBackPressed()
        }

        // Клик на кнопку добавления промокода
        view.findViewById<LinearLayout>(R.id.llAddPromoCode)?.setSafeOnClickListener {
            // Navigation to the add screen is left to the presenter.
            presenter.openAddPromoCodeScreen()
        }

        initAdapter()
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, so detaching happens while the view still exists.
        presenter.detachView()
        super.onDestroyView()
    }

    private fun initAdapter() {
        // A tap on a checked row means the user is turning that promo off, so true logs a
        // deactivation. Either way, the presenter switches the status by id and allowed zones.
        adapter = PromoAdapter { selectedPromo, isChecked ->
            presenter.logAnalyticsEvent(if(isChecked) "deactivate_promocode_by_user" else "activate_promocode")
            presenter.switchPromoStatus(selectedPromo.id, selectedPromo.promoData.allowedZones)
        }
        // The lookup uses the fragment's view, which exists because this runs from onViewCreated.
        view?.findViewById<RecyclerView?>(R.id.rvPromocodes)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView?>(R.id.rvPromocodes)?.adapter = adapter
    }

    private fun setRecyclerEnabled(enabled: Boolean) {
        // Для всего RecyclerView
        view?.findViewById<RecyclerView?>(R.id.rvPromocodes)?.isClickable = enabled
        // view?. makes this a no-op when the view is gone.
        view?.findViewById<RecyclerView?>(R.id.rvPromocodes)?.isFocusable = enabled
    }

    // The presenter reports a failed switch here as (status code, allowed zones), which renderAlert shows.
    override fun showError(info: Any?) = renderAlert(info)
    /**
     * Info messages go to a toast rather than the bottom sheet.
     */
    override fun showInfo(info: Any?) = showToast(info)

    companion object
}
