/*
 * Empties the phone table in one transaction using the DAO's shared delete statement. The
 * statement is released in finally, so a later call can reuse it even after a failure.
 */
package com.fennovo.taxi.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class PhoneDeleteAllCallable implements Callable<Void> {

    PhoneDao_Impl dao;

    @Override
    public Void call() {
        final SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllStatement.release(_stmt);
        }
    }
}
