/*
 * Hosts the bonus history screen. On creation the activity sets its layout and shows a new
 * BonusHistoryFragment in fragment_container under the tag "BonusFragment".
 */
package com.fennovo.taxi.client.ui.user.bonus

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.user.bonus.bonushistory.BonusHistoryFragment

class BonusActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bonus)

        // replace removes any fragment already in the container, and commit schedules the
        // transaction to run later.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, BonusHistoryFragment(), "BonusFragment").commit()
    }
}
