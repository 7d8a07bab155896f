package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.idea.IdeaDataStore
import com.fennovo.taxi.domain.repository.profile.IdeaRepository

import io.reactivex.Completable

class IdeaRepositoryImpl(private val remoteIdeaDataStore: IdeaDataStore): IdeaRepository {
    /**
     * Delegates to the remote store only, completing or failing as sendIdea does.
     */
    override fun sendIdea(message: String): Completable {
        return remoteIdeaDataStore.sendIdea(message)
    }

}
