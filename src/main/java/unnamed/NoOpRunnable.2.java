package unnamed;

/**
 * Runnable that does nothing, for callers that need one.
 */
public final class NoOpRunnable implements Runnable {
    public NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
