/*
 * Hosts the tariff screen by inflating the activity layout and placing a TariffsFragment in its
 * container under the tag "TariffsFragment".
 */
package com.fennovo.taxi.client.ui.user.tariffs

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsFragment

class TariffsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tariffs)
        // This runs on every creation, including recreation with saved state, so any restored
        // fragment in the container is replaced by a fresh one.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container_tariffs,
                TariffsFragment(),
                "TariffsFragment"
            )
            .commit()
    }
}
