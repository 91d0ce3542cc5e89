/*
 * Creates four task schedulers when the class is loaded, each through SchedulerInit.init with a
 * Callable that returns a holder's INSTANCE. Only the computation and I/O results are kept in
 * fields; the single and new-thread results are discarded. Each holder's INSTANCE is built when
 * that holder class is first touched, which here happens inside the matching call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyHolder2 {
    public static final TaskScheduler classifiedLazy;
    public static final TaskScheduler lazyInstance;

    static {
        // Initialisation runs once, when LazyHolder2 is first used, in the order single,
        // computation, I/O, new thread.
        SchedulerInit.init(new SingleTask());
        classifiedLazy = SchedulerInit.init(new ComputationTask());
        lazyInstance = SchedulerInit.init(new IoTask());
        int initialValue = SchedulerConstants.INITIAL_VALUE;
        SchedulerInit.init(new NewThreadTask());
    }

    public static final class ComputationTask implements Callable {
        @Override
        public final Object call() {
            return ComputationHolder.INSTANCE;
        }
    }

    public static final class SingleTask implements Callable {
        @Override
        public final Object call() {
            return SingleHolder.INSTANCE;
        }
    }

    public static final class NewThreadTask implements Callable {
        @Override
        public final Object call() {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static final class IoTask implements Callable {
        @Override
        public final Object call() {
            return IoHolder.INSTANCE;
        }
    }

    /**
     * Class initialisation builds each INSTANCE once, on first access to its holder.
     */
    public static final class NewThreadHolder {
        public static final NewThreadTaskScheduler INSTANCE = new NewThreadTaskScheduler();
    }

    public static final class IoHolder {
        public static final IoTaskScheduler INSTANCE = new IoTaskScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationTaskScheduler INSTANCE = new ComputationTaskScheduler();
    }

    public static final class SingleHolder {
        public static final SingleTaskScheduler INSTANCE = new SingleTaskScheduler();
    }
}
