/*
 * Writes intValue, which is 0 unless set, into the Intent under "_args".
 */
package com.fennovo.taxi.client.ui.base

import android.content.Intent

class IntConsumer : PlainConsumer<Intent> {
    var intValue: Int = 0
    
    override fun accept(t: Intent) {
        t.putExtra("_args", intValue)
    }
}
