package fd;

/**
 * Stand-in for firebase-database's DatabaseException.
 */
public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
