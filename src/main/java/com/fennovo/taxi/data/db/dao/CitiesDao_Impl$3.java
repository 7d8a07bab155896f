package com.fennovo.taxi.data.db.dao;

import com.fennovo.taxi.data.model.room.CityRoom;

import java.util.concurrent.Callable;

class CitiesDao_Impl$3 implements Callable<Void> {
  CityRoom city;

  CitiesDao_Impl dao;


  @Override
  public Void call() {
    this.dao.database.c();
    try {
      this.dao.cityInsertionAdapter.i(this.city);
      this.dao.database.v();
      return null;
    } finally {
      // Runs even when the insert throws, so the earlier call is always matched.
      this.dao.database.g();
    }
  }
}
