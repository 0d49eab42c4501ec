// Stands in for room-rxjava3's EmptyResultSetException (room-rxjava3 is not served by the
// registry): the error that a Room query for a Single gives when it finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
