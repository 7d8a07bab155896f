/*
 * Holds the database and an insertion adapter that writes id and order_id rows into the
 * operationId table. Both fields are package-private, and OperationIdInsertCallable reads them
 * directly to insert a row inside a transaction.
 */
package com.fennovo.taxi.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovo.taxi.data.model.room.OperationIDRoom;

@SuppressWarnings("unchecked")
public final class OperationIdDao_Impl implements OperationIdDao {
    final RoomDatabase database;

    final EntityInsertionAdapter<OperationIDRoom> insertionAdapter;

    public OperationIdDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<OperationIDRoom>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a colliding row replaces the stored one. A null id or
                // orderId is bound as NULL.
                return "INSERT OR REPLACE INTO `operationId` (`id`,`order_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OperationIDRoom value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrderId());
                }
            }
        };
    }
}
