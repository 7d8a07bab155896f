package com.fennovo.taxi.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class CitiesDao_Impl$4 implements Callable<Void> {
  CitiesDao_Impl dao;


  @Override
  public Void call() {
    SupportSQLiteStatement _stmt = this.dao.deleteAllStatement.a();
    this.dao.database.c();
    try {
      _stmt.M();
      this.dao.database.v();
      return null;
    } finally {
      this.dao.database.g();
      // The statement goes back to the shared statement only after the closing call, even when the
      // delete throws.
      this.dao.deleteAllStatement.release(_stmt);
    }
  }
}
