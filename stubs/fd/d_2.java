package fd;

/**
 * Stand-in for DatabaseReference's setValue runnable: stores the node at the reference's path, then
 * reports completion to the listener in the pair.
 */
public final class d_2 implements Runnable {
    private final e_2 reference;
    private final sd.n_2 node;
    private final nd.d_2 onComplete;

    public d_2(e_2 reference, sd.n_2 node, nd.d_2 onComplete) {
        this.reference = reference;
        this.node = node;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        reference.a.set(reference.b, node.getValue());
        ((nd.i_2) onComplete.b).a(null, reference);
    }
}
