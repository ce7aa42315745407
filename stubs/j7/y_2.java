// Stand-in for facebook-core's GraphRequestBatch callbacks (not served) under shrunk names.
package j7;

public class y_2 {
    // Callback
    public interface a_2 {
    }

    // OnProgressCallback: onBatchProgress with its arguments shrunk away.
    public interface b_2 extends a_2 {
        void a();
    }
}
