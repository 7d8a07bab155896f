/*
 * Holds a PhoneDao as an implementation of the support phone store marker interface.
 */
package com.fennovo.taxi.data.datastore.environment.supportphone

import com.fennovo.taxi.data.db.dao.PhoneDao

class LocalSupportPhoneDataStore(private var phoneDao: PhoneDao) :
        SupportPhoneDataStore
