/*
 * Hosts SearchPlacesWithTwoPointsFragment, building its arguments from the launching intent. The
 * serializable SOURCE_POINT extra is stored under PRIMARY_PLACE, and any "_args" bundle is merged
 * in whole. The navigation source read from that bundle later decides how back presses are
 * handled.
 */
package com.fennovo.taxi.client.ui.main.searchwhere

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsFragment
import com.fennovo.taxi.domain.model.Place
import javax.inject.Inject

class SearchWhereActivity : BaseActivity() {

    private var sourceOfNavigation: String? = null

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private val fragmentArgs = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_where)

        val sourcePlace = this.intent.getSerializableExtra("SOURCE_POINT") as Place?
        sourcePlace?.let {
            fragmentArgs.putSerializable(
                "PRIMARY_PLACE",
                it
            )
        }

        val args = this.intent.getBundleExtra("_args")
        args?.let {
            // Merged after PRIMARY_PLACE is set, so a PRIMARY_PLACE key inside "_args" overwrites
            // the source point.
            fragmentArgs.putAll(it)
            // The safe cast yields null for a missing or non-string value, which sends back
            // presses to the default branch.
            sourceOfNavigation = it.get("SOURCE_OF_NAVIGATION_TO_THE_SEARCH_PLACES") as? String
        }

        val fragment = SearchPlacesWithTwoPointsFragment()
        activityNavigator.replaceFragmentWithArgs(R.id.fragmentsContainer, fragment, "SearchPlacesWithTwoPointsFragment", fragmentArgs)
    }

    override fun onBackPressed() {
        // The three listed sources finish the navigator's activity; any other value, including
        // null when no "_args" arrived, falls back to the default back handling.
        when (sourceOfNavigation) {
            "SEARCH_PLACES_FROM_ORDER_SETTINGS_POINT_B" -> {
                activityNavigator.getActivity().finish()
            }
            "SEARCH_PLACES_FROM_ORDER_SETTINGS_POINT_A" -> {
                activityNavigator.getActivity().finish()
            }
            "SEARCH_PLACES_FROM_ACTIVE_ORDER" -> {
                activityNavigator.getActivity().finish()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    companion object
}
