/*
 * Hosts the delivery settings screen: it reads LAST_PRICE and CURRENCY_SYMBOL from the Bundle
 * under the "_args" intent extra and hands them, under the same keys, to a new
 * DeliverySettingsFragment placed in fragmentContainer through the injected navigator.
 */
package com.fennovo.taxi.client.ui.main.order.delivery

import android.os.Bundle
import androidx.core.os.bundleOf
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseActivity
import javax.inject.Inject

class DeliverySettingsActivity : BaseActivity() {

    @Inject
    lateinit var navigator: ActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_settings)

        // With no "_args" bundle both values are null; a bundle without LAST_PRICE gives 0, since
        // Bundle.getInt defaults to 0.
        val lastPrice = intent?.getBundleExtra("_args")?.getInt("LAST_PRICE")
        val currencySymbol = intent?.getBundleExtra("_args")?.getString("CURRENCY_SYMBOL")

        navigator.replaceFragmentWithArgs(
            R.id.fragmentContainer,
            DeliverySettingsFragment(),
            DeliverySettingsFragment::class.java.simpleName,
            bundleOf("LAST_PRICE" to lastPrice, "CURRENCY_SYMBOL" to currencySymbol)
        )

    }

    companion object {

    }
}
