package j0;

/**
 * Stand-in for an R8-merged class of static helpers; each member hands on to the library member
 * named in its comment.
 */
public final class i_2 {

    /** firebase-storage's Slashes.normalizeSlashes. */
    public static String Z(String path) {
        return app.text.PathUtils.normalizePath(path);
    }
}
