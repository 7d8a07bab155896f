/*
 * Declares sending an idea String, signalling only completion or failure.
 */
package com.fennovo.taxi.domain.repository.profile

import io.reactivex.Completable

interface IdeaRepository {

    fun sendIdea(idea: String): Completable
}
