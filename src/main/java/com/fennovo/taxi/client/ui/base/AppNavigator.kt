/*
 * Maps each app destination to one ActivityNavigator call, supplying the container id, tag,
 * argument keys and transition that destination needs. Activity destinations receive data in one
 * of two ways: as a Bundle under the single "_args" extra, or as a top-level string extra named
 * screenType. Fragment destinations get their data as the fragment's arguments. Only
 * openNewsDetails also logs an analytics event.
 */
package com.fennovo.taxi.client.ui.base

import android.os.Bundle
import androidx.core.os.bundleOf
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.debug.messagesdebug.MessagesDebugFragment
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.ui.main.auth.code.AuthCodeFragment
import com.fennovo.taxi.client.ui.main.order.OrderFragment
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity
import com.fennovo.taxi.client.ui.main.porch.PorchActivity
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity
import com.fennovo.taxi.client.ui.main.profile.edit.EditProfileFragment
import com.fennovo.taxi.client.ui.main.profile.edit.language.LanguageSettingsFragment
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.EditActiveOrderFragment
import com.fennovo.taxi.client.ui.splash.selectcordinates.SelectCoordinatesFragment
import com.fennovo.taxi.client.ui.user.favourites.addplace.AddFavouritePlacesFragment
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesFragment
import com.fennovo.taxi.client.ui.user.favourites.searchplace.SearchFavouritePlaceFragment
import com.fennovo.taxi.client.ui.user.news.newdetail.NewsDetailsFragment
import com.fennovo.taxi.client.ui.user.news.newslist.NewsListFragment
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodFragment
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.AddPromoByTextFragment
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity
import com.fennovo.taxi.domain.model.FavouritePlace

class AppNavigator(
    private val activityNavigator: ActivityNavigator,
    private val analyticsApp: AnalyticsApp
) {
    /**
     * Both values end up inside the Bundle stored under the "_args" extra, not as top-level Intent
     * extras.
     */
    fun openDeliverySettings(lastPrice: Int, currencySymbol: String) {
        activityNavigator.openActivityWithArgs(
            DeliverySettingsActivity::class.java,
            bundleOf("LAST_PRICE" to lastPrice, "CURRENCY_SYMBOL" to currencySymbol)
        )
    }
    
    /**
     * Slides the new fragment in from the left and fades the old one out, without a back-stack
     * entry. The empty Bundle replaces any arguments newInstance set.
     */
    fun openEditProfile() {
        activityNavigator.replaceFragmentWithAnimations(
            R.id.flRoot,
            EditProfileFragment.newInstance(),
            "EditProfileFragment",
            Bundle(),
            android.R.anim.slide_in_left,
            android.R.anim.fade_out
        )
    }
    
    fun finishEditProfile() {
        activityNavigator.finishWithEditProfileResult()
    }
    
    /**
     * The fragment is added to the back stack under the same name as its tag, so a back press or
     * popBackStack returns to the previous screen in nav_host_fragment.
     */
    fun openEditActiveOrder() {
        activityNavigator.replaceFragmentWithBackStack(
            R.id.nav_host_fragment,
            EditActiveOrderFragment(),
            "EditActiveOrderFragment"
        )
    }
    
    fun openMain() {
        activityNavigator.openActivity(MainActivity::class.java)
    }
    
    /**
     * The event is logged even when the replace is then skipped by the saved-state or
     * duplicate-class guard.
     */
    fun openNewsDetails(id: String) {
        analyticsApp.logEvent("open_news_details")
        activityNavigator.replaceFragmentWithBackStack(
            R.id.news_container,
            NewsDetailsFragment.newInstance(id),
            "NewsDetailsFragment"
        )
    }
    
    /**
     * Unlike openNewsDetails, the list is not put on the back stack.
     */
    fun openNewsList() {
        activityNavigator.replaceFragmentWithArgs(
            R.id.news_container,
            NewsListFragment.newInstance(),
            "NewsListFragment",
            Bundle()
        )
    }
    
    fun openOrder() {
        activityNavigator.replaceFragmentWithBackStack(
            R.id.content,
            OrderFragment.newInstance(),
            "OrderFragment"
        )
    }
    
    fun openProfile() {
        activityNavigator.openActivity(ProfileActivity::class.java)
    }
    
    fun openChatSupport() {
        activityNavigator.openActivity(ChatSupportActivity::class.java)
    }
    
    fun openSearchWhere(navigationSource: String) {
        activityNavigator.openActivityWithArgs(
            SearchWhereActivity::class.java,
            bundleOf("SOURCE_OF_NAVIGATION_TO_THE_SEARCH_PLACES" to navigationSource)
        )
    }
    
    /**
     * Goes through addFragmentToBackStack, which passes no tag, so the duplicate-class check is
     * not applied.
     */
    fun openFavouritePlaces() {
        activityNavigator.addFragmentToBackStack(
            R.id.nav_host_fragment,
            FavouritePlacesFragment(),
            Bundle(),
            "FavouritePlacesFragment"
        )
    }
    
    fun finishActivity() {
        activityNavigator.getActivity().finish()
    }
    
    fun popBackStack() {
        activityNavigator.popBackStack()
    }
    
    /**
     * Unlike popBackStack, this goes through the activity's onBackPressed, so any override of it
     * runs.
     */
    fun goBack() {
        activityNavigator.getActivity().onBackPressed()
    }
    
    /**
     * The place is stored as a Serializable under "favorites" with state new_favourite. The
     * fragment is added on top of the back stack rather than replacing history.
     */
    fun openAddFavouritePlace(templateType: Int, place: FavouritePlace) {
        val bundle = Bundle().apply {
            putSerializable("favorites", place)
            putString("state", "new_favourite")
            putInt("favourite_template_type", templateType)
        }
        activityNavigator.addFragmentToBackStack(
            R.id.nav_host_fragment,
            AddFavouritePlacesFragment(),
            bundle,
            "AddFavouritePlacesFragment"
        )
    }
    
    /**
     * Pops the top back-stack entry first, then replaces the container without adding a new entry,
     * so editing takes the place of the popped screen. The pop is immediate, so the replace sees
     * the already-popped stack. Both steps return early if state is saved.
     */
    fun openEditFavouritePlace(
        place: FavouritePlace,
        savedPlaceId: String,
        state: String,
        fromOrder: Boolean
    ) {
        val bundle = Bundle().apply {
            putSerializable("favorites", place)
            putInt("favourite_template_type", place.favouriteType)
            putString("state", state)
            putString("saved_place", savedPlaceId)
            putBoolean("favourite_tag_from_order", fromOrder)
        }
        activityNavigator.popBackStack()
        activityNavigator.replaceFragmentWithArgs(
            R.id.nav_host_fragment,
            AddFavouritePlacesFragment(),
            "AddFavouritePlacesFragment",
            bundle
        )
    }
    
    fun openAddressSuggestion(addressName: String) {
        activityNavigator.openActivityWithArgs(
            AddressSuggestionActivity::class.java,
            bundleOf("NOT_FOUND_ADDRESS_NAME" to addressName)
        )
    }
    
    fun openAddPaymentMethod() {
        activityNavigator.addFragmentToBackStack(
            R.id.nav_host_fragment,
            AddPaymentMethodFragment(),
            Bundle(),
            "AddPaymentMethodFragment"
        )
    }
    
    /**
     * Unlike openEditFavouritePlace, nothing is popped and neither saved_place nor the from-order
     * flag is set. The state is update_favourite.
     */
    fun openUpdateFavouritePlace(place: FavouritePlace) {
        val bundle = Bundle().apply {
            putInt("favourite_template_type", place.favouriteType)
            putSerializable("favorites", place)
            putString("state", "update_favourite")
        }
        activityNavigator.replaceFragmentWithArgs(
            R.id.nav_host_fragment,
            AddFavouritePlacesFragment(),
            "AddFavouritePlacesFragment",
            bundle
        )
    }
    
    fun openPorch() {
        activityNavigator.openActivity(PorchActivity::class.java)
    }
    
    fun openLanguageSettings() {
        activityNavigator.replaceFragmentWithBackStack(
            R.id.nav_host_fragment,
            LanguageSettingsFragment(),
            "LanguageSettingsFragment"
        )
    }
    
    /**
     * A null state is stored as null, and a null templateType is stored as 999. The place goes
     * under "search_place", not "favorites" as in the other favourite screens, and the back-stack
     * name is SearchPlaceFragment.
     */
    fun openSearchFavouritePlace(
        state: String?,
        templateType: Int?,
        place: FavouritePlace?,
        savedPlaceId: String,
        editFavouriteEnabled: Boolean = false
    ) {
        val bundle = Bundle().apply {
            putString("state", state)
            putInt("favourite_template_type", templateType ?: 999)
            putSerializable("search_place", place)
            putString("saved_place", savedPlaceId)
            putBoolean("EDIT_FAVOURITE_ENABLED", editFavouriteEnabled)
        }
        activityNavigator.addFragmentToBackStack(
            R.id.nav_host_fragment,
            SearchFavouritePlaceFragment(),
            bundle,
            "SearchPlaceFragment"
        )
    }
    
    /**
     * Replaces whatever is in gop_map and leaves no back-stack entry.
     */
    fun openSelectCoordinates() {
        activityNavigator.replaceFragment(
            R.id.gop_map,
            SelectCoordinatesFragment.newInstance(),
            "SelectCoordinatesFragment"
        )
    }
    
    /**
     * Same target and tag as openEditProfile, but without animations and with focusEmail = true as
     * the fragment's arguments.
     */
    fun openEditProfileEmail() {
        val bundle = Bundle().apply { putBoolean("focusEmail", true) }
        activityNavigator.replaceFragmentWithArgs(
            R.id.flRoot,
            EditProfileFragment.newInstance(),
            "EditProfileFragment",
            bundle
        )
    }
    
    fun recreateActivity() {
        activityNavigator.getActivity().recreate()
    }
    
    /**
     * Removes the fragment tagged OrderHistoryDetailFragment if one exists and state is not saved.
     * The removal is not added to the back stack.
     */
    fun openOrderHistoryDetail() {
        activityNavigator.removeFragment("OrderHistoryDetailFragment")
    }
    
    fun setMainActivityFlag() {
        MainActivity.setStarted(false)
    }
    
    /**
     * PaymentCardsActivity gets screenType = addCard as a top-level string extra, not inside
     * "_args".
     */
    fun openAddPaymentCard() {
        activityNavigator.openActivityWithExtra(
            PaymentCardsActivity::class.java,
            "screenType",
            "addCard"
        )
    }
    
    fun openAddPromoByText() {
        activityNavigator.addFragmentToBackStack(
            R.id.content_container,
            AddPromoByTextFragment(),
            Bundle(),
            "AddPromoByTextFragment"
        )
    }
    
    /**
     * Starts PromoActivity with screenType = AddPromoByTextFragment, whereas openAddPromoByText
     * adds that fragment to content_container in the current activity.
     */
    fun openPromoByText() {
        activityNavigator.openActivityWithExtra(
            PromoActivity::class.java,
            "screenType",
            "AddPromoByTextFragment"
        )
    }
    
    fun openAuth() {
        activityNavigator.openActivity(AuthActivity::class.java)
    }
    
    /**
     * Starts a new AuthActivity with screenType = AuthCodeFragment, whereas openAuthCodeFragment
     * swaps AuthCodeFragment into nav_host_fragment of the current activity without a back-stack
     * entry.
     */
    fun openAuthCodeScreen() {
        activityNavigator.openActivityWithExtra(
            AuthActivity::class.java,
            "screenType",
            "AuthCodeFragment"
        )
    }
    
    fun openAuthCodeFragment() {
        activityNavigator.replaceFragment(
            R.id.nav_host_fragment,
            AuthCodeFragment.newInstance(),
            "AuthCodeFragment"
        )
    }
    
    /**
     * unlockTime travels as a Long inside the "_args" Bundle under TIME_TO_UNLOCK_CALL_BUTTON.
     */
    fun openChatWithDriver(unlockTime: Long) {
        activityNavigator.openActivityWithArgs(
            ChatWithDriverActivity::class.java,
            bundleOf("TIME_TO_UNLOCK_CALL_BUTTON" to unlockTime)
        )
    }
    
    /**
     * Shares the gop_map container with openSelectCoordinates, so each replaces the other. No
     * back-stack entry is added.
     */
    fun openMessagesDebug() {
        activityNavigator.replaceFragmentWithArgs(
            R.id.gop_map,
            MessagesDebugFragment.newInstance(),
            "MessagesDebugFragment",
            Bundle()
        )
    }
}
