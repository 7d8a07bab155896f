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
     * Deferred read of all orders that emits an empty list when there are none.
     */
    @Query(" SELECT * FROM tbl_order ")
    fun loadOrders(): Single<List<OrderRoom>>

    /**
     * Blocking read of every row, even though the name is singular.
     */
    @Query(" SELECT * FROM tbl_order ")
    fun getOrder(): List<OrderRoom>

    /**
     * Deferred delete that runs only when the Completable is subscribed.
     */
    @Query(" DELETE FROM tbl_order ")
    fun deleteAll(): Completable

    /**
     * Same delete as deleteAll, but it runs immediately on the calling thread.
     */
    @Query(" DELETE FROM tbl_order ")
    fun clearOrders()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrder(orders: OrderRoom): Completable

    @Transaction
    open fun saveOrder(order: OrderRoom) {
        clearOrders()
        insertOrder(order)
    }

    /**
     * Blocking count of stored orders.
     */
    @Query(" SELECT COUNT(*) FROM tbl_order ")
    fun getCount(): Int

    /**
     * status is stored as an Int. The update does nothing when order_id matches no row.
     */
    @Query("UPDATE tbl_order SET status = :status WHERE order_id = :order_id")
    fun updateOrderStatus(order_id: String, status: Int): Completable

    /**
     * Start, end and the encoded route string are overwritten together in one statement.
     */
    @Query("UPDATE tbl_order SET start_lat = :start_lat, start_lon = :start_lon, end_lat = :end_lat, end_lon = :end_lon, route_points_str = :route_points_str WHERE order_id = :order_id")
    fun updateOrderRoute(
            order_id: String,
            start_lat: Double,
            start_lon: Double,
            end_lat: Double,
            end_lon: Double,
            route_points_str: String
    ): Completable

    /**
     * The trailing space before the closing quote keeps ":lon" and "WHERE" from merging after
     * concatenation.
     */
    @Query(" UPDATE tbl_order SET address = :address, lat = :lat, lon = :lon " +
            "WHERE order_id = :order_id ")
    fun updateOrderLocation(order_id: String, address: String, lat: Double, lon: Double): Completable

    @Query(" UPDATE tbl_order SET is_paid = :isPaid WHERE order_id = :order_id ")
    fun updateOrderPaid(order_id: String, isPaid: Boolean): Completable

    @Query(" UPDATE tbl_order SET driver_id = :driver_id, driver_name = :driver_name WHERE order_id = :order_id ")
    fun updateOrderDriver(order_id: String, driver_id: String, driver_name: String): Completable

    /**
     * With a non-list return type, Room emits only the first row of the result, and nothing while
     * the table is empty.
     */
    @Query("SELECT * FROM tbl_order")
    fun observeOrders(): Observable<OrderRoom>
}
