/*
 * Fetches one page of a customer's bonus history in a zone by forwarding the customer, zone and
 * page to the service unchanged with a fixed 10 as the last argument, and returns the service's
 * Single without mapping.
 */
package com.fennovo.taxi.data.datastore.bonushistory

import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.data.network.response.ordershistory.BonusHistoryResponse
import io.reactivex.Single

/**
 * Implementation of [BonusHistoryDataStore] for remotely retrieving bonus transaction history.
 */
class RemoteBonusHistoryDataStore(private val v5RetrofitService: V5RetrofitService) :
    BonusHistoryDataStore {
    override fun getBonusHistory(customerID: String, zoneID: String, page: Int): Single<BonusHistoryResponse> {
        return v5RetrofitService.getBonusHistory(customerID, zoneID, page, 10)
    }
}
