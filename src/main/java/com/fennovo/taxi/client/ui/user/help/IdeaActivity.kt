package com.fennovo.taxi.client.ui.user.help

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.user.help.idea.IdeaFragment

class IdeaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container_with_toolbar)
        // This runs only on a fresh onCreate, not on restored state; the fragment carries the tag
        // "IdeaFragment".
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, IdeaFragment.newInstance(), "IdeaFragment")
                .commit()
        }
    }
}
