/*
 * Hosts the porch editing screen by inflating the shared base layout and placing an
 * EditPorchFragment in its container.
 */
package com.fennovo.taxi.client.ui.main.porch

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchFragment

class PorchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only on first creation; after a configuration change the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.base_container, EditPorchFragment(), "EditPorchFragment")
                    .commit()
        }
    }
}
