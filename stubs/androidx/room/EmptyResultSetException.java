/*
 * Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 2.2 (not served at 2.2): what a generated Single
 * query throws when it finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
