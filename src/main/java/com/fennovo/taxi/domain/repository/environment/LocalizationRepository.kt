/*
 * Declares loading localization for a language String, signalling only completion or failure.
 */
package com.fennovo.taxi.domain.repository.environment

import io.reactivex.Completable

interface LocalizationRepository {

    fun loadLocalization(language: String): Completable
}
