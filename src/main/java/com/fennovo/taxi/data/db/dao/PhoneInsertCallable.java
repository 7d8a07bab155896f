/*
 * Inserts the whole phones list through the DAO's adapter in one transaction, so either every row
 * is kept or, if one fails, none are.
 */
package com.fennovo.taxi.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

class PhoneInsertCallable implements Callable<Void> {

    List phones;

    PhoneDao_Impl dao;

    @Override
    public Void call() {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(phones);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
