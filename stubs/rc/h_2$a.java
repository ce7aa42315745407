// Stand-in for firebase-common's DelegatingScheduledFuture$1, the completer of one future; its
// binary name is the one TaskRunner imports.
package rc;

public class h_2$a implements h_2.b_2 {
    public h_2 this$0;

    @Override
    public void set(Object value) {
        this$0.set(value);
    }

    @Override
    public void a(Throwable throwable) {
        this$0.setException(throwable);
    }
}
