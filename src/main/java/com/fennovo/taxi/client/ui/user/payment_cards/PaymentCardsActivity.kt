/*
 * Hosts the payment-card screens. After setting its layout, it reads a "screenType" string from
 * the launching intent's extras and puts the matching fragment into R.id.container.
 */
package com.fennovo.taxi.client.ui.user.payment_cards

import android.content.Intent
import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodFragment
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListFragment

class PaymentCardsActivity : BaseActivity() {

    companion object

    /**
     * A null intent, missing extras or any value other than "cardsList" or "addCard" leaves the
     * container untouched. A match replaces whatever fragment the container already holds.
     */
    private fun openScreenFromIntent(intent: Intent?) {
        if (intent != null) {
            val bundle = intent.extras
            val screenType = bundle?.getString("screenType")
            when (screenType) {
                "cardsList" -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, PaymentCardsListFragment(), "PaymentCardsListFragment")
                        .commit()
                }
                "addCard" -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, AddPaymentMethodFragment(), "AddPaymentMethodFragment")
                        .commit()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_cards)


        // Runs on every creation, and savedInstanceState is not checked, so a recreated activity
        // also swaps in a fresh fragment instance.
        openScreenFromIntent(intent)

    }

}
