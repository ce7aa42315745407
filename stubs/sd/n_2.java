package sd;

/**
 * Stand-in for firebase-database's Node: getValue() gives its plain value (null when empty).
 */
public interface n_2 {
    Object getValue();
}
