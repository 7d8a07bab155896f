/*
 * Writes the held Parcelable into the Intent under "_args". A null value is written as null.
 */
package com.fennovo.taxi.client.ui.base

import android.content.Intent
import android.os.Parcelable

class ParcelableConsumer : PlainConsumer<Intent> {
    var parcelable: Parcelable? = null
    
    override fun accept(t: Intent) {
        t.putExtra("_args", parcelable)
    }
}
