/*
 * Contract for clearing dynamic app shortcuts, reported as a Completable.
 */
package com.fennovo.taxi.data.datastore.shortcut

import io.reactivex.Completable

interface ShortcutDataStore {

    fun removeDynamicShortcuts() : Completable
}
