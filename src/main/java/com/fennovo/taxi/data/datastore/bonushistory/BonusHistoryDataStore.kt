package com.fennovo.taxi.data.datastore.bonushistory

import com.fennovo.taxi.data.network.response.ordershistory.BonusHistoryResponse
import io.reactivex.Single

/**
 * Store to work with bonus history.
 */
interface BonusHistoryDataStore {
    // TODO: replace <*> with something specific
    fun getBonusHistory(customerID: String, zoneID: String, page: Int): Single<BonusHistoryResponse>
}
