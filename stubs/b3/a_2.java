// Stand-in for an unidentified shrunk library class whose lambda (TaskRunner case 5) always throws.
package b3;

public class a_2 {
    public static int k;

    public interface a_3 {
    }
}
