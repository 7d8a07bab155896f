/*
 * Hosts SearchPlaceFragment in a container layout, copying three intent extras into the fragment's
 * argument bundle under new keys.
 */
package com.fennovo.taxi.client.ui.main.searchplace

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.domain.model.Place
import javax.inject.Inject

class SearchPlaceActivity : BaseActivity() {

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private val args = Bundle()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        // The edit-favourite flag is read from the IS_FROM_WHERE extra and is false when that
        // extra is absent.
        args.putBoolean("EDIT_FAVOURITE_ENABLED", intent.getBooleanExtra("com.fennovo.taxi.client.ui.main.searchwhere.selectplacewhere.IS_FROM_WHERE", false))
        // The cast is nullable, so a missing place extra is stored as null.
        args.putSerializable("SECONDARY_PLACE", intent.getSerializableExtra("SECONDARY_PLACE") as Place?)
        args.putSerializable("PRIMARY_PLACE", intent.getSerializableExtra("PRIMARY_PLACE") as Place?)

        activityNavigator.replaceFragmentWithArgs(R.id.flFragmentContainer, SearchPlaceFragment(), "SearchPlaceFragment", args)
    }
}
