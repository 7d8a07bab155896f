/*
 * Loads currency history and paged order history from the V5 Retrofit service, unwrapping each
 * response to its inner list, and forwards order-display deletion and bill emails. The two list
 * fetches subscribe on the IO scheduler, while delete and email leave scheduling to the
 * subscriber.
 */
package com.fennovo.taxi.data.datastore.orderhistory

import com.fennovo.taxi.data.network.request.SendEmailRequest
import com.fennovo.taxi.data.network.response.ordershistory.CurrencyHistoryResponse
import com.fennovo.taxi.data.network.response.ordershistory.HistoryResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.data.network.response.order.CurrencyDTO
import com.fennovo.taxi.data.network.response.ordershistory.OrderHistoryDTO
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RemoteOrderHistoryDataStore(
        private val retrofitService: V5RetrofitService
) : OrderHistoryDataStore {
    fun getCurrencyHistory(): Single<List<CurrencyDTO>> {

        return retrofitService.getCurrencyHistory()
                .subscribeOn(Schedulers.io())
                .map(::extractCurrencyList)
    }

    fun getHistoryOrders(page: Int, pageSize: Int): Single<List<OrderHistoryDTO>> {
        return retrofitService.getOrdersHistory(page, pageSize)
                .subscribeOn(Schedulers.io())
                .map(::extractHistoryOrders)
    }

    /**
     * The service Single is returned as is, while sendBillEmail drops its body via ignoreElement.
     */
    fun deleteHistoryOrder(orderId: String) = retrofitService.deleteOrderDisplay(orderId)

    fun sendBillEmail(orderId: String, email: String) = retrofitService.sendBillToEmail(orderId, SendEmailRequest(email)).ignoreElement()

    private fun extractHistoryOrders(response: HistoryResponse) = response.orders

    private fun extractCurrencyList(response: CurrencyHistoryResponse) = response.currencyList
}
