/*
 * Declares sending a free-text idea message as a Completable operation.
 */
package com.fennovo.taxi.data.datastore.idea

import io.reactivex.Completable

interface IdeaDataStore {
    fun sendIdea(message: String): Completable
}
