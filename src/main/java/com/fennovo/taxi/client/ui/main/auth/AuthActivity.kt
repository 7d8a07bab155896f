/*
 * Hosts the login flow in one container. At creation it chooses code entry or phone entry by
 * whether the launching intent has a "screenType" extra. Back from code entry swaps in phone
 * entry, and back from anywhere else closes the task. A companion flag, set in onCreate and
 * cleared in onDestroy, reports whether the screen is up.
 */
package com.fennovo.taxi.client.ui.main.auth

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.main.auth.code.AuthCodeFragment
import com.fennovo.taxi.client.ui.main.auth.phone.AuthPhoneFragment
import com.fennovo.taxi.client.utils.isFragmentVisible

class AuthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // Only the presence of the extra matters; its value is never read.
        if (intent.hasExtra("screenType")) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AuthCodeFragment.newInstance(), "AuthCodeFragment")
                    .commit()
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AuthPhoneFragment.newInstance(), "AuthPhoneFragment")
                    .commit()
        }
        // The flag is shared by all instances, so it reflects the latest onCreate or onDestroy
        // call, not a count of live activities.
        authActive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        authActive = false
    }

    override fun onBackPressed() {
        when {
            // The fragments are swapped with replace and no back stack, so back navigation is
            // decided here by tag; the tags must match the ones passed to replace.
            isFragmentVisible(this@AuthActivity, "AuthCodeFragment") -> {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, AuthPhoneFragment.newInstance(), "AuthPhoneFragment")
                        .commit()
            }
            else -> {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity()
            }
        }
    }

    companion object {

        private var authActive = false

        val isAuthActive: Boolean get() = authActive
    }
}
