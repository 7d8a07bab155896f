/*
 * Room access to the orderInDb table. saveOrder swaps the table's contents for one order inside a
 * transaction. Reads come as a one-shot Single, a blocking list, a blocking count, or an
 * Observable that re-emits on table changes. Targeted UPDATEs patch the porters, price, route,
 * taximeter flag and car class of the row with a given id, and each completes normally when no row
 * matches.
 */
package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fennovo.taxi.data.model.room.OrderRoom
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface OrderDao {

    /**
     * Deferred read of the stored order. Fails with EmptyResultSetException when there is none.
     */
    @Query(" SELECT * FROM orderInDb ")
    fun loadOrders(): Single<OrderRoom>

    /**
     * Blocking read of every row; gives an empty list rather than an error when the table is
     * empty.
     */
    @Query(" SELECT * FROM orderInDb ")
    fun getOrder(): List<OrderRoom>

    @Query(" DELETE FROM orderInDb ")
    fun deleteAll(): Completable

    /**
     * Synchronous twin of deleteAll, so that saveOrder can run the delete directly inside its
     * transaction.
     */
    @Query(" DELETE FROM orderInDb ")
    fun clearOrders()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrder(orders: OrderRoom): Completable

    /**
     * The transaction commits the clear and the insert together, so observers never see an empty
     * table between them. The insert's Completable is deferred: without blockingAwait it would
     * never be subscribed and the order would not be written. Awaiting in place also keeps the
     * insert inside the transaction, which only lasts while this method runs.
     */
    @Transaction
    open fun saveOrder(order: OrderRoom) {
        clearOrders()
        insertOrder(order).blockingAwait()
    }

    /**
     * Blocking row count; 0 when the table is empty.
     */
    @Query(" SELECT COUNT(*) FROM orderInDb ")
    fun getCount(): Int

    /**
     * The update does nothing when id matches no row.
     */
    @Query("UPDATE orderInDb SET portersCount = :portersCount WHERE id = :id")
    fun updatePortersCount(id: String, portersCount: Int): Completable

    /**
     * The price fields and calculateId are overwritten together in one statement.
     */
    @Query("UPDATE orderInDb SET price = :price, priceFromCalcCost = :priceFromCalcCost, unchangedPrice = :unchangedPrice, cusChangeCost = :cusChangeCost, calculateId = :calculateId WHERE id = :id")
    fun updateOrderPrice(
            id: String,
            price: Double,
            priceFromCalcCost: Double,
            unchangedPrice: Double,
            cusChangeCost: Double,
            calculateId: String
    ): Completable

    /**
     * routeString, distance and duration are replaced together for the row with this id.
     */
    @Query("UPDATE orderInDb SET distance = :distance, duration = :duration, routeString = :routeString WHERE id = :id")
    fun updateOrderRoute(id: String, routeString: String, distance: Double, duration: Double): Completable

    @Query("UPDATE orderInDb SET isByTaximeter = :byTaximeter WHERE id = :id")
    fun updateByTaximeter(id: String, byTaximeter: Boolean): Completable

    @Query("UPDATE orderInDb SET carClassId = :carClassId, carBehaviorCategory = :carBehaviorCategory WHERE id = :id")
    fun updateCarClass(id: String, carClassId: String, carBehaviorCategory: String): Completable

    /**
     * Re-emits the first row each time orderInDb changes.
     */
    @Query("SELECT * FROM orderInDb LIMIT 1")
    fun observeOrders(): Observable<OrderRoom>
}
