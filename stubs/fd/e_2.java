package fd;

/**
 * Stand-in for firebase-database's DatabaseReference: a = the repo, b = the path.
 */
public final class e_2 {
    public final kd.m_2 a;
    public final kd.i_2 b;

    public e_2(kd.m_2 repo, kd.i_2 path) {
        this.a = repo;
        this.b = path;
    }

    /** child(pathString) */
    public final e_2 b(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        return new e_2(a, b.child(pathString));
    }
}
