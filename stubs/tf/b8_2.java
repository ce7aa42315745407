// Stand-in for RxJava's Function (RxJava is not on the class path): apply.
package tf;

public interface b8_2 {
    Object a(Object value);
}
