/*
 * Writes stringValue into the Intent as the "_args" extra, or null if unset.
 */
package com.fennovo.taxi.client.ui.base

import android.content.Intent

class StringConsumer : PlainConsumer<Intent> {
    var stringValue: String? = null
    
    override fun accept(t: Intent) {
        t.putExtra("_args", stringValue)
    }
}
