/*
 * Starts a PrefetchWorker for the repository in the given coroutine scope and returns TRUE at
 * once, without waiting for the launched work to finish.
 */
package unnamed;

public final class PrefetchTask implements Function0 {
    public final CoroutineScope scope;
    public final Repository repository;

    public PrefetchTask(CoroutineScope scope, Repository repository) {
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        PrefetchWorker w = new PrefetchWorker(repository, null);
        CoroutineBuilders.launch(scope, null, null, w, 3);
        return Boolean.TRUE;
    }
}
