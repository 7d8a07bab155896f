/*
 * Hosts the promo-code screens in a single container, picking the fragment from a string extra in
 * the launching intent.
 */
package com.fennovo.taxi.client.ui.user.promocodes

import android.os.Bundle

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.AddPromoByTextFragment
import com.fennovo.taxi.client.ui.user.promocodes.promolist.PromoCodesFragment

class PromoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo)
        // A missing extras bundle or key gives null, which, like any unknown value, falls through
        // to the promo list.
        val screenType = intent.extras?.getString(ARG_SCREEN_TYPE)
        when (screenType) {
            "ScanPromoFragment" -> showScanPromo()
            "AddPromoByTextFragment" -> showAddPromoByText()
            else -> showPromoCodes()
        }
    }

    /**
     * The tag passed to replace lets the fragment be found by findFragmentByTag. This runs on
     * every onCreate, including after recreation, so a restored fragment in the container is
     * swapped for a fresh one.
     */
    private fun showPromoCodes() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, PromoCodesFragment(), "PromoCodesFragment")
                .commit()
    }

    private fun showScanPromo() {
        // intentionally left empty
    }

    private fun showAddPromoByText() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, AddPromoByTextFragment(), "AddPromoByTextFragment")
                .commit()
    }

    companion object {
        const val ARG_SCREEN_TYPE = "screenType"
    }
}
