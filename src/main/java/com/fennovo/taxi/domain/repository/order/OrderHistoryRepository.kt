package com.fennovo.taxi.domain.repository.order

import io.reactivex.Completable
import io.reactivex.Single

interface OrderHistoryRepository {
    fun getOrderHistory(): Single<*>

    /**
     * Status is a plain String, so the compiler checks none of its values.
     */
    fun getOrdersPage(page: Int, limit: Int, status: String): Single<*>

    fun deleteOrder(orderUid: String): Completable

    fun setOrderStatus(orderUid: String, status: String): Completable
}
