/*
 * Writes the held bundle, which may be null, into a target Intent as the "_args" extra.
 */
package com.fennovo.taxi.client.ui.base

import android.content.Intent
import android.os.Bundle

class BundleResultConsumer : PlainConsumer<Intent> {
    var bundle: Bundle? = null
    
    override fun accept(t: Intent) {
        t.putExtra("_args", bundle)
    }
}
