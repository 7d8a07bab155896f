/*
 * Inserts one OperationIDRoom through the DAO's adapter in a single transaction. row and dao must
 * be set before call is run. If the insert fails, the transaction rolls back and the exception is
 * rethrown.
 */
package com.fennovo.taxi.data.db.dao;

import com.fennovo.taxi.data.model.room.OperationIDRoom;

import java.util.concurrent.Callable;

class OperationIdInsertCallable implements Callable<Void> {

    OperationIDRoom row;
    OperationIdDao_Impl dao;

    @Override
    public Void call() {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(row);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
