package com.fennovo.taxi.data.db.dao;

import com.fennovo.taxi.data.model.room.CityRoom;

import java.util.concurrent.Callable;

class CitiesDao_Impl$3 implements Callable<Void> {
  CityRoom city;

  CitiesDao_Impl dao;


  @Override
  public Void call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.cityInsertionAdapter.insert(this.city);
      this.dao.database.setTransactionSuccessful();
      return null;
    } finally {
      // Runs even when the insert throws, so the earlier call is always matched.
      this.dao.database.endTransaction();
    }
  }
}
