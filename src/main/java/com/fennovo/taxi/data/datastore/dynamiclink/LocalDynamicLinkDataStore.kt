/*
 * Room-backed dynamic-link flag: reads come straight from the DAO, and marking it seen writes a
 * row that holds true.
 */
package com.fennovo.taxi.data.datastore.dynamiclink

import com.fennovo.taxi.data.db.dao.DynamicLinkDao
import com.fennovo.taxi.data.model.room.DynamicLinkRoom
import io.reactivex.Completable
import io.reactivex.Single

class LocalDynamicLinkDataStore(private val dynamicLinkDao: DynamicLinkDao) : DynamicLinkDataStore {
    override fun getDynamicLink(): Single<Boolean> {
        return dynamicLinkDao.getDynamicLink()
    }

    override fun markDynamicLinkSeen(): Completable {
        // Only true is ever written here, so through this class the flag can be set but not
        // cleared.
        return dynamicLinkDao.insertDynamicLink(DynamicLinkRoom(true))
    }
}
