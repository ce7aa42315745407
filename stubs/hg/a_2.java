package hg;

/**
 * Stand-in for javax.inject.Provider under its renamed name.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
