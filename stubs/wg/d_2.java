package wg;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * Stand-in for a seeded kotlin.random.Random (shrunk name); hands on to the real one.
 */
public final class d_2 {
    private final Random random;

    public d_2(int seed) {
        this.random = RandomKt.Random(seed);
    }

    /** nextInt */
    public int b() {
        return random.nextInt();
    }
}
