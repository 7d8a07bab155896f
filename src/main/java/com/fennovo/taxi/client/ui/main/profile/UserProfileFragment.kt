/*
 * Builds the customer profile screen and a menu of rows that open other screens. Most rows log an
 * analytics event before they start their activity. The presenter is attached in onViewCreated and
 * detached in onDestroyView. While it is attached, it pushes data back through the contract
 * methods, such as showProfile and the visibility toggles. Views are found through getCachedView,
 * which keeps each found view in viewCache until onDestroyView empties it. Results from activities
 * started for a result come back through onActivityResult, keyed by request code.
 */
package com.fennovo.taxi.client.ui.main.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.ui.debug.DebugActivity
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivity
import com.fennovo.taxi.client.ui.user.help.IdeaActivity
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity
import com.fennovo.taxi.client.ui.user.news.NewsActivity
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.data.utils.helpers.CurrencyHelper
import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.profile.Customer
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class UserProfileFragment : BaseFragment(), UserProfileContract.View {

    companion object {
        fun create(): UserProfileFragment {
            return UserProfileFragment()
        }
    }

    @Inject
    lateinit var presenter: UserProfilePresenter

    @Inject
    lateinit var analyticsApp: AnalyticsApp

    /**
     * Acts only on RESULT_OK, so cancelled or other results are ignored. Code 401 matches the
     * order history launch below. Code 881 shows a tariff-saved alert, and 999 asks the app
     * navigator to go back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                401 -> {
                    // An extra screenType of "editProfile" opens the profile editor. Any other
                    // value, or a null data intent (which makes the call yield null), closes the
                    // host activity through a back press.
                    if (data?.getStringExtra("screenType") == "editProfile") {
                        presenter.openProfileEditor()
                    } else {
                        activity?.onBackPressed()
                    }
                }
                881 -> showAlert(R.string.tariff_saved)

                999 -> presenter.getAppNavigator().goBack()
            }
        }
    }

    /**
     * Maps a view id to the view found for it; getCachedView fills it lazily and clearViewCache
     * empties it.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_account, container, false)
    }

    /**
     * The presenter drops this view before teardown. The cache is cleared afterwards, so views
     * from the destroyed layout are not handed out after the view is created again.
     */
    override fun onDestroyView() {
        presenter.attachView(null)
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The presenter is attached before loadUserInfo and checkDebugMode, so results they deliver
     * through the contract methods have a view to reach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.loadUserInfo()
        presenter.checkDebugMode()
        initProfileMenu()
        (getCachedView(R.id.tvEditProfile) as LocaleTextView).setSafeOnClickListener {
            presenter.openEditProfileScreen()
        }
        (getCachedView(R.id.backBtn) as AppCompatImageView).setSafeOnClickListener {
            presenter.onCloseProfileClicked()
        }
    }

    /**
     * Wires each menu row once per created view. Rows started with startActivity return no result,
     * so only order history comes back through onActivityResult.
     */
    private fun initProfileMenu() {
        (getCachedView(R.id.ltNews) as RelativeLayout).setSafeOnClickListener {
            analyticsApp.logEvent("open_news_list")
            requireActivity().startActivity<NewsActivity>()
        }
        (getCachedView(R.id.ltTariffs) as RelativeLayout).setSafeOnClickListener {
            analyticsApp.logEvent("profile_open_tariffs")
            requireActivity().startActivity<TariffsActivity>()
        }
        (getCachedView(R.id.ltOrdersHistory) as RelativeLayout).setSafeOnClickListener {
            analyticsApp.logEvent("profile_open_order_story")
            // Request code 401 routes the returned intent to the screenType check in
            // onActivityResult.
            startActivityForResult(requireActivity().intentFor<OrderHistoryActivity>(), 401)
        }
        (getCachedView(R.id.ltCards) as RelativeLayout).setSafeOnClickListener {
            analyticsApp.logEvent("profile_open_payment_cards")
            requireActivity().startActivity<PaymentCardsActivity>("screenType" to "cardsList")
        }
        (getCachedView(R.id.ltFavorites) as RelativeLayout).setSafeOnClickListener {
            analyticsApp.logEvent("profile_open_favourite_places")
            requireActivity().startActivity<FavouritePlacesActivity>()
        }
        // Expands or collapses the media section
        (getCachedView(R.id.ltMedia) as RelativeLayout).setOnClickListener {
            // The check reads visibility before the last line flips it. Visible content is about
            // to collapse, so the title turns dark_two with the collapsed arrow. Hidden content is
            // about to expand, so the title turns amber_two, the arrow shows as expanded and the
            // scroll view jumps to the bottom.
            if ((getCachedView(R.id.ltMediaContent) as LinearLayout).isVisible) {
                (getCachedView(R.id.tvMedia) as LocaleTextView).setTextColor(ResourcesCompat.getColor(resources, R.color.dark_two, null))
                (getCachedView(R.id.ivMediaCollapse) as AppCompatImageView).setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_collapsed, null))
            } else {
                (getCachedView(R.id.tvMedia) as LocaleTextView).setTextColor(ResourcesCompat.getColor(resources, R.color.amber_two, null))
                (getCachedView(R.id.ivMediaCollapse) as AppCompatImageView).setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_expanded, null))

                (getCachedView(R.id.scrollView) as NestedScrollView).fullScroll(View.FOCUS_DOWN)
            }
            (getCachedView(R.id.ltMediaContent) as LinearLayout).isVisible = !(getCachedView(R.id.ltMediaContent) as LinearLayout).isVisible
        }

        (getCachedView(R.id.ltRadio) as RelativeLayout).setSafeOnClickListener {
            analyticsApp.logEvent("open_radio")
            // Goes through the links navigator either way: it opens the app when its package is
            // found and the store page when it is not.
            if (isRadioAppInstalled()) openRadioAction() else openRadioStore()
        }
        (getCachedView(R.id.ltCartoon) as RelativeLayout).setSafeOnClickListener {
            analyticsApp.logEvent("open_cartoons")
            if (isCartoonsAppInstalled()) openCartoonsAction() else openCartoonsStore()
        }

        (getCachedView(R.id.ltHelp) as RelativeLayout).setSafeOnClickListener {
            analyticsApp.logEvent("profile_open_help")
            requireActivity().startActivity<ChatSupportActivity>()
        }

        (getCachedView(R.id.ltIdea) as RelativeLayout).setSafeOnClickListener {
            analyticsApp.logEvent("profile_open_idea")
            requireActivity().startActivity<IdeaActivity>()
        }

        (getCachedView(R.id.ltBonuses) as RelativeLayout).setSafeOnClickListener { openBonusHistory() }
        (getCachedView(R.id.ltPromoMenuItem) as RelativeLayout).setSafeOnClickListener { openPromoCodes() }
        (getCachedView(R.id.ltDebug) as RelativeLayout).setSafeOnClickListener { startDebugActivity() }
        (getCachedView(R.id.ltLanguage) as RelativeLayout).setSafeOnClickListener { presenter.getAppNavigator().openLanguageSettings() }
    }

    private fun openCartoonsAction() {
        presenter.getLinksNavigator().openCartoonsApp()
    }

    private fun openRadioAction() {
        presenter.getLinksNavigator().openRadioApp()
    }

    private fun openRadioStore() {
        presenter.getLinksNavigator().openRadioStore()
    }

    private fun openCartoonsStore() {
        presenter.getLinksNavigator().openCartoonsStore()
    }

    private fun isCartoonsAppInstalled(): Boolean {
        // getApplicationInfo throws NameNotFoundException when the package is not installed, and
        // that exception is mapped to false.
        try {
            context?.packageManager?.getApplicationInfo("com.sharki.sharkicartoons", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        return true
    }

    private fun isRadioAppInstalled(): Boolean {
        // Same lookup as isCartoonsAppInstalled, for the radio package.
        try {
            context?.packageManager?.getApplicationInfo("com.fennovo.radio", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        return true
    }

    private fun openBonusHistory() {
        analyticsApp.logEvent("profile_open_bonus_story")
        requireActivity().startActivity<BonusActivity>()
    }

    private fun openPromoCodes() {
        analyticsApp.logEvent("profile_open_promocodes")
        requireActivity().startActivity<PromoActivity>()
    }

    private fun startDebugActivity() {
        val intent = Intent(activity, DebugActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing DebugActivity in the task has the activities
        // above it finished and gets the intent delivered through onNewIntent, instead of a second
        // instance being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Switches the payment cards row between VISIBLE and GONE; GONE also removes the row from
     * layout space.
     */
    override fun setLoadingVisible(visible: Boolean) {
        (getCachedView(R.id.ltCards) as RelativeLayout).visibility = if (visible) View.VISIBLE else View.GONE
    }
    /**
     * The bonus balance text and the bonus row are shown or hidden together. The safe calls make a
     * missing id a no-op here.
     */
    override fun setEditEnabled(enabled: Boolean) {
        (getCachedView(R.id.tvBonusBalance))?.setVisibility(if(enabled) View.VISIBLE else View.GONE)
        (getCachedView(R.id.ltBonuses))?.setVisibility(if(enabled) View.VISIBLE else View.GONE)

    }
    /**
     * Short messages go to a toast, while showError below uses an alert.
     */
    override fun showInfo(message: Any?) {
        showToast(message)
    }

    /**
     * Makes the debug row visible; nothing in this class hides it again.
     */
    override fun showSaveSuccess() {
        (getCachedView(R.id.ltDebug) as RelativeLayout).setVisibility(View.VISIBLE)
    }

    override fun showSaveError() {
    }

    /**
     * Shows or hides the promo codes row; a missing id is a no-op.
     */
    override fun setSaveButtonEnabled(enabled: Boolean) {
        (getCachedView(R.id.ltPromoMenuItem))?.setVisibility(if(enabled) View.VISIBLE else View.GONE)
    }

    override fun showProfile(customer: Customer, country: Country, currency: Currency) {
        customer?.let {
            // Glide ties the request to this fragment's lifecycle, shows the placeholder until the
            // image arrives and crops the avatar to a circle.
            Glide.with(this)
                .load(it.avatars?.original)
                .placeholder(R.drawable.user_profile_emtpy_icon)
                .apply(RequestOptions.circleCropTransform())
                .into((getCachedView(R.id.ivAvatar) as AppCompatImageView))

            (getCachedView(R.id.tvName) as LocaleTextView).text = it.firstName

            // Fills the localized single-currency template with the given currency, giving the
            // suffix used after the balance number.
            val currencyString = CurrencyHelper.formatWithCurrency(
                StringUtils.getLocalized(resources.getString(R.string.currency_single_template)),
                currency
            )
            // The balance text is written only when balanceAvailable is non-null; otherwise it
            // keeps its previous content.
            it.bonusBalance.balanceAvailable?.let { bonusBalance ->
                (getCachedView(R.id.tvBonusBalance) as TextView).let {

                    // A balance of 12.5 gives "12.50 " plus the currency string, and exactly zero
                    // gives "0 " plus it. String.format uses the default locale, so the decimal
                    // separator follows the device.
                    it.text = (if (bonusBalance.toDouble() != 0.0) String.format("%.02f", bonusBalance).plus(" ") else "0 ").plus(currencyString)
                }
            }
        }
    }

    /**
     * Called from onDestroyView, so the next lookups go to the new layout.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks a view up once and keeps it for later calls
    fun getCachedView(id: Int): View? {
        // A hit returns at once. On a miss, the view is searched in the fragment's root view. Only
        // non-null results are stored, so a lookup made before the view exists, or for an absent
        // id, is tried again on the next call. The method returns null when the root view is null
        // or lacks the id.
        val cachedView = viewCache[id]
        if (cachedView != null) return cachedView
        val viewFromLayout = view?.findViewById<View?>(id)
        if (viewFromLayout != null) viewCache[id] = viewFromLayout
        return viewFromLayout
    }

    /**
     * Errors are shown as an alert dialog through the base fragment, unlike the toast in showInfo.
     */
    override fun showError(info: Any?) = showAlert(info)
}
