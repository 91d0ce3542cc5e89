/*
 * Runs asynchronous tasks one after another in submission order. Each submitAsync swaps a fresh
 * future into tail and starts its callable only once the future it replaced is done. SerialTask is
 * the executor given to that completion listener, and it forwards to the caller's executor. When
 * that executor runs work inline on the submitting thread, a Waiter is published so that follow-up
 * tasks chained from the same thread are queued and drained in a loop instead of nesting deeper on
 * the stack. A single cancel runnable listens on both the returned future and the inner chained
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SequentialTasks {
    /**
     * Future of the most recent submission's slot; it starts out already complete, so the first
     * task can start at once.
     */
    public final AtomicReference<ListenableFuture<Void>> tail = new AtomicReference<>(CompletedFuture.VOID);
    /**
     * Describes the thread currently draining inline work, and each inline run replaces it.
     */
    public Waiter waiter = new Waiter();

    /**
     * Trampoline slot: thread is the thread draining, and nextTask with nextExecutor hold at most
     * one deferred task.
     */
    public static final class Waiter {
        public Thread thread;
        public Runnable nextTask;
        public Executor nextExecutor;
    }

    public static final class SerialTask extends AtomicReference<TaskState> implements Executor, Runnable {
        public static final int MARKER;
        public Executor delegate;
        public SequentialTasks sequencer;
        public Runnable task;
        /**
         * Thread currently inside execute, which run compares against to tell inline execution
         * apart from later asynchronous execution.
         */
        public Thread submitting;

        static {
            MARKER = 0;
        }

        public SerialTask(Object taskState) {
            super((TaskState) taskState);
        }

        @Override // java.lang.Runnable
        public final void run() {
            Thread currentThread = Thread.currentThread();
            // A different thread means the delegate ran this later rather than inline, so no
            // nesting can build up and the task runs directly.
            if (currentThread != this.submitting) {
                Runnable runnable = this.task;
                Objects.requireNonNull(runnable);
                this.task = null;
                runnable.run();
                return;
            }
            // Running inline on the submitting thread: a Waiter is published so that nested
            // execute calls from this thread queue their work instead of recursing.
            Waiter waiter = new Waiter();
            waiter.thread = currentThread;
            SequentialTasks sequentialTasks = this.sequencer;
            Objects.requireNonNull(sequentialTasks);
            sequentialTasks.waiter = waiter;
            this.sequencer = null;
            try {
                Runnable runnable2 = this.task;
                Objects.requireNonNull(runnable2);
                this.task = null;
                runnable2.run();
                while (true) {
                    Runnable runnable3 = waiter.nextTask;
                    if (runnable3 != null) {
                        Executor executor = waiter.nextExecutor;
                        if (executor == null) {
                            break;
                        }
                        waiter.nextTask = null;
                        waiter.nextExecutor = null;
                        // Running a queued task may queue another one through the same waiter,
                        // which the loop then picks up.
                        executor.execute(runnable3);
                    } else {
                        return;
                    }
                }
            } finally {
                // Clearing the thread ends queuing, so later execute calls from this thread go
                // straight to their executors.
                waiter.thread = null;
            }
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // A cancelled task drops its executor and sequencer references and never runs the
            // runnable.
            if (get() == TaskState.CANCELLED) {
                this.delegate = null;
                this.sequencer = null;
                return;
            }
            this.submitting = Thread.currentThread();
            try {
                SequentialTasks sequentialTasks = this.sequencer;
                Objects.requireNonNull(sequentialTasks);
                Waiter waiter = sequentialTasks.waiter;
                // Matches only while this thread is inside an inline run's drain, so the runnable
                // is handed to that loop.
                if (waiter.thread == this.submitting) {
                    this.sequencer = null;
                    // Only one task may wait in a waiter at a time, so a second one queued before
                    // the drain takes the first fails this check.
                    Checks.checkState(waiter.nextTask == null);
                    waiter.nextTask = runnable;
                    Executor executor = this.delegate;
                    Objects.requireNonNull(executor);
                    waiter.nextExecutor = executor;
                    this.delegate = null;
                    return;
                }
                Executor executor2 = this.delegate;
                Objects.requireNonNull(executor2);
                Executor executor3 = executor2;
                this.delegate = null;
                this.task = runnable;
                // This task is passed rather than the runnable, so that run can compare threads;
                // run then executes the stored task.
                executor3.execute(this);
            } finally {
                this.submitting = null;
            }
        }
    }

    /**
     * SerialTask lifecycle values; of these, only CANCELLED is tested here.
     */
    public enum TaskState {
        NOT_RUN,
        CANCELLED,
        STARTED
    }

    public final <T> ListenableFuture<T> submitAsync(FutureCallable<T> asyncCallable, Executor executor) {
        asyncCallable.getClass();
        executor.getClass();
        SerialTask serialTask = new SerialTask(TaskState.NOT_RUN);
        serialTask.delegate = executor;
        serialTask.sequencer = this;
        TaskCallable taskCallable = new TaskCallable(serialTask, asyncCallable);
        ValueFuture<Void> valueFuture = new ValueFuture<>();
        // getAndSet links submissions atomically, so each call receives exactly the future
        // installed by the call before it.
        ListenableFuture<Void> andSet = this.tail.getAndSet(valueFuture);
        ChainedFuture chainedFuture = new ChainedFuture<>();
        chainedFuture.task = chainedFuture.new CallableTask(taskCallable);
        // The chained task starts when the previous tail is done, and it runs through serialTask
        // and hence through the caller's executor.
        andSet.addListener(chainedFuture, serialTask);
        ListenableFuture future = ImmediateFutures.nonCancellingView(chainedFuture);
        FutureCancelRunnable futureCancelRunnable = new FutureCancelRunnable(chainedFuture, valueFuture, andSet, future, serialTask);
        InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
        // The same cancel runnable listens on both futures and runs inline on whichever thread
        // completes them.
        future.addListener(futureCancelRunnable, inlineExecutor);
        chainedFuture.addListener(futureCancelRunnable, inlineExecutor);
        return future;
    }
}
