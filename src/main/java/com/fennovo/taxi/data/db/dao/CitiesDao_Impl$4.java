package com.fennovo.taxi.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class CitiesDao_Impl$4 implements Callable<Void> {
  CitiesDao_Impl dao;


  @Override
  public Void call() {
    SupportSQLiteStatement _stmt = this.dao.deleteAllStatement.acquire();
    this.dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
      return null;
    } finally {
      this.dao.database.endTransaction();
      // The statement goes back to the shared statement only after the closing call, even when the
      // delete throws.
      this.dao.deleteAllStatement.release(_stmt);
    }
  }
}
