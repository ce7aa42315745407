// Stand-in for media3's VideoRendererEventListener and its EventDispatcher under shrunk names.
package h3;

public interface l_2 {
    // onVideoDisabled
    void b(r2.f counters);

    final class a_2 {
        public l_2 b;
    }
}
