/*
 * Fetches a customer's bonus transactions page by page from the remote store, keyed by the ids of
 * the saved customer and zone. Paging state lives in the shared local pagination store.
 * resetPagination clears it, and each getBonusHistory call draws the next page and records the
 * server's total count so later calls know when to stop.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.bonushistory.BonusHistoryDataStore
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.mappers.toCustomerFromDto
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.domain.model.profile.BonusTransaction
import com.fennovo.taxi.domain.repository.profile.BonusHistoryRepository

import io.reactivex.Completable
import io.reactivex.Single

class BonusHistoryRepositoryImpl(
    private val remoteBonusHistoryDataStore: BonusHistoryDataStore,
    private val localPaginationDataStore: PaginationDataStore,
    private var localZoneDataStore: ZoneDataStore,
    private val localUserDataStore: UserDataStore) : BonusHistoryRepository {
    /**
     * Runs only on subscription. Zeroing totalCount marks the total as unknown, so the next fetch
     * always passes the limit check.
     */
    override fun resetPagination(): Completable {
        return Completable.fromAction {
            localPaginationDataStore.setCurrentPage(0)
            localPaginationDataStore.totalCount = 0
        }
    }

    override fun getBonusHistory(): Single<List<BonusTransaction>> {
        // The page number is taken when this method is called, not when the returned Single is
        // subscribed.
        val currentPage = localPaginationDataStore.nextPage()
        // Both the customer and the saved zone must load, or the whole request fails. Their ids
        // become the request parameters.
        return Single.zip(localUserDataStore.getCustomer(null, null), localZoneDataStore.getSavedZone(), { customer, zone -> Pair(customer.toCustomerFromDto(), zone) })
                .flatMap { (customer, zone) ->
                    // Only request another page while the known total has not been reached
                    if (localPaginationDataStore.totalCount == 0 || localPaginationDataStore.offset < localPaginationDataStore.totalCount) {
                        remoteBonusHistoryDataStore.getBonusHistory(customer.id, zone.id, currentPage)
                                .flatMap {
                                    localPaginationDataStore.totalCount = it.paging.totalCount
                                    Single.just(it.bonusTransactions)
                                }
                    } else {
                        // Reached once the stored total is known and passed. For example, with
                        // totalCount 45, offset 40 still fetches, but offset 45 ends here.
                        Single.error(DataException("End of array"))
                    }
                }

    }
}
