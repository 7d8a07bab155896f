/*
 * Activity that hosts place selection: it inflates its layout and puts a SelectPlaceFragment into
 * the content container.
 */
package com.fennovo.taxi.client.ui.user.favourites.select

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.SelectPlaceFragment

class SelectPlaceActivity : BaseActivity() {

    lateinit var navigator: ActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_place)

        // savedInstanceState is not checked, so each onCreate, recreation included, swaps in a
        // fresh fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, SelectPlaceFragment(), "SelectPlaceFragment")
            .commit()
    }
}
