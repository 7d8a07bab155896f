/*
 * Removes the app's dynamic launcher shortcuts through ShortcutManager inside a Completable, so
 * nothing happens until it is subscribed.
 */
package com.fennovo.taxi.data.datastore.shortcut

import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build
import androidx.core.content.ContextCompat
import io.reactivex.Completable
import io.reactivex.CompletableEmitter

class LocalShortcutDataStore(private val context: Context) : ShortcutDataStore {

    override fun removeDynamicShortcuts(): Completable =
            Completable.create { emitter -> removeShortcuts(emitter) }

    private fun removeShortcuts(emitter: CompletableEmitter) {
        // ShortcutManager exists only from API 25, so older devices go straight to completion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // If the service is null, removal is skipped and the Completable still completes.
            ContextCompat.getSystemService(context, ShortcutManager::class.java)?.removeAllDynamicShortcuts()
        }
        emitter.onComplete()
    }
}
