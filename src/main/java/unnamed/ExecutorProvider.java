package unnamed;

/**
 * Exposes a BackgroundExecutor and derives two defaults from it: a TaskDispatcher adapter, and
 * direct execution of runnables.
 */
public interface ExecutorProvider {
    default TaskDispatcher asDispatcher() {
        return DispatcherAdapter.from(getExecutor());
    }

    default void execute(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    BackgroundExecutor getExecutor();
}
