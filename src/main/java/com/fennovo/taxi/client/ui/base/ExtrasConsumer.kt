/*
 * Copies each entry of extras into the Intent as a string extra. Set extras before calling accept.
 */
package com.fennovo.taxi.client.ui.base

import android.content.Intent

class ExtrasConsumer : PlainConsumer<Intent> {
    lateinit var extras: kotlin.collections.Map<String, String>
    
    override fun accept(t: Intent) {
        extras.entries.forEach {
            t.putExtra(it.key, it.value)
        }
    }
}
