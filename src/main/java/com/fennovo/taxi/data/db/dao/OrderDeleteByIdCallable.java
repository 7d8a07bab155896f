/*
 * Runs the DAO's shared delete-by-id statement in its own transaction, rolling back if the delete
 * throws. The dao field must be set before call, and the statement is released in finally either
 * way.
 */
package com.fennovo.taxi.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

// Deletes the stored order with the given id.
class OrderDeleteByIdCallable implements Callable<Void> {
    String id;
    OrderDao_Impl dao;

    @Override
    public Void call() {
        SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteById.acquire();
        String id = this.id;
        // A null id binds NULL, which matches no row, so nothing is deleted.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteById.release(_stmt);
        }
    }
}
