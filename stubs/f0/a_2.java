// Stand-in for an unidentified shrunk class that TaskWrapper kind 1 holds.
package f0;

public final class a_2 {
}
