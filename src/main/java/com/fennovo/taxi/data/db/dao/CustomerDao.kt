/*
 * Room access to tbl_customers, which the code treats as holding one customer: reads take the
 * first row with LIMIT 1, and the delete and both updates have no WHERE clause, so they touch
 * every row.
 */
package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennovo.taxi.data.model.room.CustomerRoom
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface CustomerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomer(customer: CustomerRoom): Completable

    @Query("SELECT * FROM tbl_customers WHERE id_customer = :id")
    fun findCustomer(id: String): Single<CustomerRoom>

    /**
     * The Single fails with EmptyResultSetException when the table is empty.
     */
    @Query("SELECT * FROM tbl_customers LIMIT 1")
    fun getCustomer(): Single<CustomerRoom>

    /**
     * Emits the first row again each time tbl_customers changes.
     */
    @Query("SELECT * FROM tbl_customers LIMIT 1")
    fun observeCustomer(): Observable<CustomerRoom>

    @Query("DELETE FROM tbl_customers")
    fun deleteCustomer(): Completable

    /**
     * Writes the notifications_enabled column of every row.
     */
    @Query("UPDATE tbl_customers SET notifications_enabled = :isEnable")
    fun setBonusSystemEnabled(isEnable: Boolean): Completable

    @Query("UPDATE tbl_customers SET bonus_balance = :balance")
    fun updateBalance(balance: Double): Completable
}
