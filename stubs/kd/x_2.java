package kd;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the read runnable of firebase-database's Repo.getValue(query): completes the source
 * with a snapshot of the value stored at the query's path.
 */
public final class x_2 implements Runnable {
    private final m_2 repo;
    private final fd.e_2 query;
    private final TaskCompletionSource<fd.a_2> source;

    public x_2(m_2 repo, fd.e_2 query, TaskCompletionSource<fd.a_2> source, m_2 sameRepo) {
        this.repo = repo;
        this.query = query;
        this.source = source;
    }

    @Override
    public void run() {
        sd.n_2 node = sd.o_2.b(repo.get(query.b), sd.g_2.e);
        source.setResult(new fd.a_2(query, new sd.i_2(node)));
    }
}
