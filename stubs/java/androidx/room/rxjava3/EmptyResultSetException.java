package androidx.room.rxjava3;

/**
 * Stand-in for Room's RxJava 3 artifact, which no registry serves at 2.6.1: thrown by a generated
 * query that must return a row and found none.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
