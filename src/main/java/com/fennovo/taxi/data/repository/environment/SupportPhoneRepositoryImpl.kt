/*
 * Declares a support phone repository holding a local data store, with no members of its own.
 */
package com.fennovo.taxi.data.repository.environment

import com.fennovo.taxi.data.datastore.environment.supportphone.SupportPhoneDataStore
import com.fennovo.taxi.domain.repository.environment.SupportPhoneRepository

class SupportPhoneRepositoryImpl(
    private val localSupportPhoneDataStore: SupportPhoneDataStore
) : SupportPhoneRepository
