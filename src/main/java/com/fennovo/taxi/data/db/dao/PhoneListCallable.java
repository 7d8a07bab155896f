/*
 * Reads title and phone from each row that queryFrases returns into PhoneRoom objects, in cursor
 * order, and returns an empty list when there are no rows. The query is reused across calls and
 * released only in finalize, while the cursor is closed after every call.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennovo.taxi.data.model.room.PhoneRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class PhoneListCallable implements Callable<List<PhoneRoom>> {

    RoomSQLiteQuery queryFrases;
    PhoneDao_Impl dao;

    /**
     * Releases the query once this callable is garbage-collected.
     */
    @Override
    protected void finalize() {
        queryFrases.release();
    }

    @Override
    public List<PhoneRoom> call() {
        final Cursor _cursor =
                DBUtil.query(dao.database, queryFrases, false, null);
        try {
            // getColumnIndexOrThrow throws unless the query selects both title and phone.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final List<PhoneRoom> _result = new ArrayList<PhoneRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PhoneRoom _item;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                // PhoneRoom takes the title first and then the phone, the same order the insert
                // adapter binds them in.
                _item = new PhoneRoom(_tmpTitle,_tmpPhone);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
