package com.fennovo.taxi.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovo.taxi.data.model.room.CityRoom;

public final class CitiesDao_Impl implements CitiesDao {
  final RoomDatabase database;

  final EntityInsertionAdapter<CityRoom> cityInsertionAdapter;

  final SharedSQLiteStatement deleteAllStatement;

  public CitiesDao_Impl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means a row that clashes with a stored one on a unique or primary key
    // replaces it instead of failing.
    this.cityInsertionAdapter = new EntityInsertionAdapter<CityRoom>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `city` (`title`,`latitude`,`longitude`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CityRoom value) {
        // A null title is written as SQL NULL. Latitude and longitude are primitives, so they are
        // always bound as numbers.
        if (value.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTitle());
        }
        statement.bindDouble(2, value.getLatitude());
        statement.bindDouble(3, value.getLongitude());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "\n"
            + "        DELETE \n"
            + "        FROM city\n"
            + "    ";
      }
    };
  }

}
