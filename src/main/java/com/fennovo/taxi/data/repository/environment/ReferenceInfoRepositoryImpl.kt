/*
 * Serves the privacy policy and terms last saved in the local store, read when the method is
 * called, with an empty string when nothing was saved.
 */
package com.fennovo.taxi.data.repository.environment

import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore
import com.fennovo.taxi.domain.repository.environment.ReferenceInfoRepository
import io.reactivex.Single

class ReferenceInfoRepositoryImpl(
    private var localReferenceInfoDataStore: ReferenceInfoDataStore
) : ReferenceInfoRepository {

    override fun getPrivacyPolicy() = Single.just(localReferenceInfoDataStore.getLastSavedPolicy() ?: "")

    override fun getTermsAndConditions() = Single.just(localReferenceInfoDataStore.getLastSavedTerms() ?: "")
}
