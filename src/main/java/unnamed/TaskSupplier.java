package unnamed;

/**
 * Supplies a pending task.
 */
public interface TaskSupplier<T> {
    /**
     * Returns the task.
     *
     * @return the task
     */
    PendingTask get();
}
