package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.profile.OrderHistory
import com.fennovo.taxi.domain.model.CurrencyHistory
import io.reactivex.Completable
import io.reactivex.Single

interface OrderHistoryRepository {
    fun getOrderHistory(): Single<List<CurrencyHistory>>

    /**
     * Status is a plain String, so the compiler checks none of its values.
     */
    fun getOrdersPage(page: Int, limit: Int, status: String): Single<List<OrderHistory>>

    fun deleteOrder(orderUid: String): Completable

    fun setOrderStatus(orderUid: String, status: String): Completable
}
