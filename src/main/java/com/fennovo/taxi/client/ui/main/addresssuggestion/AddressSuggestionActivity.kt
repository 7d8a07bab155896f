/*
 * Hosts the address suggestion screen by inflating a plain container layout and placing an
 * AddressSuggestionFragment in it through ActivityNavigator.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion

import android.os.Bundle
import androidx.core.os.bundleOf
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseActivity
import javax.inject.Inject

class AddressSuggestionActivity : BaseActivity() {
    companion object

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_simple)

        // The name comes from the "_args" bundle extra. If the intent, the bundle or the key is
        // missing, the fragment gets null, which it handles like a blank name.
        activityNavigator.replaceFragmentWithArgs(
            R.id.simpleContainer,
            AddressSuggestionFragment(),
            "AddressSuggestionFragment",
            bundleOf("NOT_FOUND_ADDRESS_NAME" to intent?.getBundleExtra("_args")?.getString("NOT_FOUND_ADDRESS_NAME"))
        )
    }
}
