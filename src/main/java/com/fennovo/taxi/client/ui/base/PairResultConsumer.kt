/*
 * Puts pair.second into the Intent under the key pair.first. pair must be set first.
 */
package com.fennovo.taxi.client.ui.base

import android.content.Intent

class PairResultConsumer : PlainConsumer<Intent> {
    lateinit var pair: Pair<String, String>
    
    override fun accept(t: Intent) {
        t.putExtra(pair.first, pair.second)
    }
}
