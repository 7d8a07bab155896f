/*
 * Reads one car class by running a prepared Room query against the database held by a
 * CarClassesDao_Impl. The caller must set daoImpl and query before call(), because there is no
 * constructor and both fields are used directly. Each call maps the first row to a CarClassRoom in
 * the same column order the DAO uses. The query object outlives individual calls and is released
 * only on finalization.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennovo.taxi.data.model.room.CarClassRoom;

import java.util.concurrent.Callable;

/** Reads the first car class row of the query; an empty result is reported as EmptyResultSetException. */
class SingleCarClassCallable implements Callable<CarClassRoom> {
  /**
   * Only its database field is used, to run the query.
   */
  CarClassesDao_Impl daoImpl;

  /**
   * Reused across calls and not released after each one, so call() can run more than once.
   */
  RoomSQLiteQuery query;

  @Override
  public CarClassRoom call() throws Exception {
    final Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int isByDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isByDefault");
      int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
      int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
      int typeLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeLabel");
      int selectedIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIconUrl");
      int unselectedIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unselectedIconUrl");
      int behaviorCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "behaviorCategory");
      int separateTaxBySourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "separateTaxBySource");
      int groupingCriterionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupingCriterion");
      int isCargoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCargo");
      int createdDateMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateMs");
      int sortIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortIndex");
      CarClassRoom result;
      // Only the first row is mapped; any further rows are ignored.
      if (cursor.moveToFirst()) {
        String id;
        id = cursor.getString(idIndex);
        String title;
        title = cursor.getString(titleIndex);
        boolean isByDefault;
        isByDefault = cursor.getInt(isByDefaultIndex) != 0;
        boolean isChecked;
        isChecked = cursor.getInt(isCheckedIndex) != 0;
        int rank;
        rank = cursor.getInt(rankIndex);
        String typeLabel;
        typeLabel = cursor.getString(typeLabelIndex);
        String selectedIconUrl;
        selectedIconUrl = cursor.getString(selectedIconUrlIndex);
        String unselectedIconUrl;
        unselectedIconUrl = cursor.getString(unselectedIconUrlIndex);
        String behaviorCategory;
        behaviorCategory = cursor.getString(behaviorCategoryIndex);
        boolean separateTaxBySource;
        separateTaxBySource = cursor.getInt(separateTaxBySourceIndex) != 0;
        int groupingCriterion;
        groupingCriterion = cursor.getInt(groupingCriterionIndex);
        boolean isCargo;
        isCargo = cursor.getInt(isCargoIndex) != 0;
        long createdDateMs;
        createdDateMs = cursor.getLong(createdDateMsIndex);
        int sortIndex;
        sortIndex = cursor.getInt(sortIndexIndex);
        CarClassRoom carClassRoom = new CarClassRoom(id, title, isByDefault, isChecked, rank, typeLabel, selectedIconUrl, unselectedIconUrl, behaviorCategory, separateTaxBySource, groupingCriterion, isCargo, createdDateMs, sortIndex);
        result = carClassRoom;
      } else {
        result = null;
      }
      // The constructor cannot yield null, so result is null only when the cursor had no rows.
      if (result != null) {
        return result;
      }
      // The message ends with the query's SQL, for example "Query returned empty result set: "
      // followed by the statement, so the failing query can be identified.
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Query returned empty result set: ");
      stringBuilder.append(query.getSql());
      throw new EmptyResultSetException(stringBuilder.toString());
    } finally {
      // Closes the cursor on both return and throw; the query itself is kept until finalize.
      cursor.close();
    }
  }

  /**
   * Returns the query object to Room's pool once the callable is garbage collected.
   */
  @Override
  protected void finalize() {
    query.release();
  }
}
