/*
 * A Runnable whose run does nothing, for places that need a task but no work.
 */
package unnamed;

public final class NoOpRunnable2 implements Runnable {
	@Override
	public final void run() {
	}
}
