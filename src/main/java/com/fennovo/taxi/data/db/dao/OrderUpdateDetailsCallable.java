/*
 * Serializes a list of order details and writes it into the orderDetails column of the row
 * matching id, in one transaction. It uses the DAO's shared statement and converter, so dao must
 * be set before call.
 */
package com.fennovo.taxi.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Stores new serialized order details for the order with the given id.
class OrderUpdateDetailsCallable implements Callable<Void> {
    ArrayList orderDetails;
    String id;
    OrderDao_Impl dao;

    @Override
    public Void call() {
        SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdateDetails.acquire();
        // The text comes from serializeStringList, and the read paths decode this column with
        // deserializeOrderDetailRooms.
        String _tmp = dao.__roomConverter.serializeStringList(orderDetails);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        String id = this.id;
        // A null id binds NULL, which matches no row, so nothing is updated.
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfUpdateDetails.release(_stmt);
        }
    }
}
