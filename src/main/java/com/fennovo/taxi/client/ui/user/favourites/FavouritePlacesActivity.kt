/*
 * Hosts the favourite-places fragments in one container. A "search_place" extra opens the search
 * fragment on the back stack, passing the place, state and template type. Without it, the
 * favourites list opens with the edit flag taken from the intent. onBackPressed then uses the
 * flags set in onCreate to pick between showing the list, finishing with RESULT_OK, or popping the
 * stack. activityNavigator is lateinit and must be injected before onCreate, which uses it.
 */
package com.fennovo.taxi.client.ui.user.favourites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesFragment
import com.fennovo.taxi.client.ui.user.favourites.searchplace.SearchFavouritePlaceFragment
import com.fennovo.taxi.client.utils.isFragmentVisible
import com.fennovo.taxi.domain.model.FavouritePlace

class FavouritePlacesActivity : BaseActivity() {

    /**
     * Stays false on the search path, where only fromSearchPlace is set.
     */
    private var editFavouriteEnabled: Boolean = false
    private var fromSearchPlace: Boolean = false

    lateinit var activityNavigator: ActivityNavigator

    private var fragmentArgs: Bundle = Bundle()

    override fun onBackPressed() {
        when {
            // With the add fragment showing but not the list, the list is swapped in with the same
            // args instead of leaving. If both are visible, the default back handling runs, and
            // the later branches are not checked.
            isFragmentVisible(this@FavouritePlacesActivity, "AddFavouritePlacesFragment") -> {
                if (!isFragmentVisible(this@FavouritePlacesActivity, "FavouritePlacesFragment")) {
                    activityNavigator.replaceFragmentWithArgs(R.id.flContainer, FavouritePlacesFragment(), "FavouritePlacesFragment", fragmentArgs)
                    return
                }
            }
            // An empty back stack finishes with RESULT_OK only when editing is off; in edit mode
            // the default handling runs.
            supportFragmentManager.backStackEntryCount == 0 -> {
                if (!editFavouriteEnabled) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                    return
                }
            }
            else -> {
                // After popping, screens opened from search also run the default back handling, so
                // one press can go back two steps.
                supportFragmentManager.popBackStack()
                if (!fromSearchPlace) {
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favourites)

        // Whether this extra is present decides which fragment opens.
        val place = intent.getSerializableExtra("search_place")

        if (place != null) {
            fragmentArgs.putString("state", intent.getStringExtra("state"))
            // A missing template type is stored as -1.
            fragmentArgs.putInt("favourite_template_type", intent.getIntExtra("favourite_template_type", -1))
            fragmentArgs.putSerializable("search_place", place as FavouritePlace?)
            fragmentArgs.putBoolean("EDIT_FAVOURITE_ENABLED", true)
            fromSearchPlace = true
            fragmentArgs.putBoolean("SearchPlaceFragment.isFromMain", true)
            activityNavigator.addFragmentToBackStack(R.id.flContainer, SearchFavouritePlaceFragment(), fragmentArgs, "SearchPlaceFragment")
        } else {
            // Editing defaults to enabled when the extra is absent.
            editFavouriteEnabled = intent.getBooleanExtra("FavouritePlacesActivity.EDIT_FAVOURITE_ENABLED", true)
            fragmentArgs.putBoolean("EDIT_FAVOURITE_ENABLED", editFavouriteEnabled)
            activityNavigator.replaceFragmentWithArgs(R.id.flContainer, FavouritePlacesFragment(), "FavouritePlacesFragment", fragmentArgs)
        }
    }

    companion object
}
