package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.profile.OrderHistory
import com.fennovo.taxi.domain.model.CurrencyHistory
import io.reactivex.Completable
import io.reactivex.Single

interface OrderHistoryRepository {
    fun getCurrencyHistory(): Single<List<CurrencyHistory>>

    /**
     * The country id is a plain String, so the compiler checks none of its values.
     */
    fun getOrdersPage(page: Int, pageSize: Int, countryId: String): Single<List<OrderHistory>>

    fun deleteHistoryOrder(orderId: String): Completable

    fun sendBillEmail(orderId: String, email: String): Completable
}
