/*
 * Builds order history pages by pairing remote orders with the currency of a locally stored
 * country. Bill emails, deletion and currency history go straight to the remote store. Every order
 * on a page is mapped with the same currency object.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.countries.CountriesDataStore
import com.fennovo.taxi.data.datastore.orderhistory.RemoteOrderHistoryDataStore
import com.fennovo.taxi.data.mappers.toCurrencyHistoryList
import com.fennovo.taxi.data.mappers.toOrderHistory
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.CurrencyHistory
import com.fennovo.taxi.domain.model.profile.OrderHistory
import com.fennovo.taxi.domain.repository.order.OrderHistoryRepository

import io.reactivex.Completable
import io.reactivex.Single

class OrderHistoryRepositoryImpl (
    private val remoteOrderHistoryDataStore: RemoteOrderHistoryDataStore,
    private var localCountriesDataStore: CountriesDataStore): OrderHistoryRepository {
    /**
     * Reads the country synchronously with blockingGet, so the calling thread waits. A lookup
     * error is thrown at once rather than delivered through the returned Single.
     */
    private fun getCurrencyForCountry(countryId: String): Single<Currency> {
        val response = localCountriesDataStore.getCountryById(countryId).blockingGet()
        val currency = response.currency
        if (currency != null){
            // Mutates the currency object itself. A null tariffRoundValue gives displayOrder 0.
            currency.displayOrder = response.tariffRoundValue ?: 0
        }
        // A country without a currency yields an IllegalStateException Single, which fails the
        // whole page in getOrdersPage.
        return if (currency != null) Single.just(currency)
        else Single.error(IllegalStateException("Country $countryId has no currency"))
    }

    override fun getOrdersPage(page: Int, pageSize: Int, countryId: String): Single<List<OrderHistory>> {
        // The currency lookup runs while this Single is being built, before the remote request is
        // subscribed. zip emits only when both sources succeed.
        return Single.zip(
                remoteOrderHistoryDataStore.getHistoryOrders(page, pageSize),
                getCurrencyForCountry(countryId),
                { ordersList, currency -> ordersList.map { it.toOrderHistory(currency) } })
    }

    override fun sendBillEmail(orderId: String, email: String): Completable {
        return remoteOrderHistoryDataStore.sendBillEmail(orderId, email)
    }

    override fun getCurrencyHistory(): Single<List<CurrencyHistory>> {
        return remoteOrderHistoryDataStore.getCurrencyHistory()
            .map { it.toCurrencyHistoryList() }
    }

    override fun deleteHistoryOrder(orderId: String): Completable {
        return remoteOrderHistoryDataStore.deleteHistoryOrder(orderId)
    }

}
