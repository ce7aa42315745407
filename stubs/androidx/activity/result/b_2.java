package androidx.activity.result;

/**
 * Shrunk name of ActivityResultCallback: c is onActivityResult, so a b_2 can be registered with
 * the real androidx result API.
 */
public interface b_2<O> extends ActivityResultCallback<O> {

    void c(O result);

    @Override
    default void onActivityResult(O result) {
        c(result);
    }
}
