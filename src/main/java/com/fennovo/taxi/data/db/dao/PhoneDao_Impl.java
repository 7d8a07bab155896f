/*
 * Holds the database, an insertion adapter for title and phone rows in the phone table, and a
 * shared statement that deletes every phone row. The fields are package-private and are used
 * directly by PhoneInsertCallable, PhoneDeleteAllCallable and PhoneListCallable, which carry out
 * the inserts, deletes and reads.
 */
package com.fennovo.taxi.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovo.taxi.data.model.room.PhoneRoom;

@SuppressWarnings("unchecked")
public final class PhoneDao_Impl implements PhoneDao {
    final RoomDatabase database;

    final EntityInsertionAdapter<PhoneRoom> insertionAdapter;

    final SharedSQLiteStatement deleteAllStatement;

    public PhoneDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PhoneRoom>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that collides on a uniqueness constraint replaces
                // the stored row.
                return "INSERT OR REPLACE INTO `phone` (`title`,`phone`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhoneRoom value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhone());
                }
            }
        };
        // The statement has no WHERE clause, so running it removes every phone row.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "\n" +
                        "        DELETE FROM phone\n" +
                "    ";
                return query;
            }
        };
    }
}
