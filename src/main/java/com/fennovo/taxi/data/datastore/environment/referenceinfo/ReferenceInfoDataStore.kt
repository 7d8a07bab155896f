/*
 * Contract for reference info stores: a Single that fetches the reference info, and synchronous
 * getters and setters for the saved policy and terms.
 */
package com.fennovo.taxi.data.datastore.environment.referenceinfo

import com.fennovo.taxi.data.network.wrappers.ClientReferenceInfo

import io.reactivex.Single

interface ReferenceInfoDataStore {
    fun getReferenceInfo(): Single<ClientReferenceInfo>
    fun getLastSavedPolicy(): String?
    fun setLastSavedPolicy(policy: String?)
    fun getLastSavedTerms(): String?
    fun setLastSavedTerms(terms: String?)
}
