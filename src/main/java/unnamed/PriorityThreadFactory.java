/*
 * A ThreadFactory that gives every new thread the same name, namePrefix as it is, and priority 10,
 * the highest Java thread priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
	public final String namePrefix;

	public PriorityThreadFactory(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, this.namePrefix);
		thread.setPriority(10);
		return thread;
	}
}
