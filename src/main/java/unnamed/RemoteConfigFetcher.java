package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Caches one background task that reads config from storage, for callers that want it
 * asynchronously or by blocking. getFetchTask starts a ConfigReadTask on the executor only when no
 * task exists or the last one failed, so callers share a pending or successful task. getBlocking
 * returns a cached success at once; otherwise it waits on that task through await and returns null
 * on interrupt, failure or timeout. applyFetchedConfig runs a ConfigWriteTask and then a
 * ConfigUpdateTask on the same executor.
 */
public final class RemoteConfigFetcher {
    public final ConfigStorage storage;
    public Task<com.google.firebase.remoteconfig.internal.b> cachedTask;
    public final Executor executor;
    public static final HashMap instances = new HashMap();
    /**
     * Runs the listener callbacks that await registers.
     */
    public static final CallbackExecutor callbackExecutor = new CallbackExecutor();

    /**
     * Each listener method only counts down the latch, so await wakes alike on success, failure or
     * cancellation and then inspects the task itself.
     */
    public static final class AwaitCallback<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
        public final CountDownLatch latch = new CountDownLatch(1);

        public AwaitCallback() {
        }

        @Override
        public final void onFailure(Exception exc) {
            this.latch.countDown();
        }

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult obj) {
            this.latch.countDown();
        }
    }

    public final Task<com.google.firebase.remoteconfig.internal.b> applyFetchedConfig(com.google.firebase.remoteconfig.internal.b config) {
        ConfigWriteTask writeTask = new ConfigWriteTask(this, config);
        Executor executor = this.executor;
        // onSuccessTask runs ConfigUpdateTask only after the write succeeds; a failed write fails
        // the returned task.
        return Tasks.call(executor, writeTask).onSuccessTask(executor, new ConfigUpdateTask(this, config));
    }

    public final synchronized Task<com.google.firebase.remoteconfig.internal.b> getFetchTask() {
        Task<com.google.firebase.remoteconfig.internal.b> task = this.cachedTask;
        // A running or successful task is reused, and only a completed failure is replaced: a read
        // that threw triggers a new read on the next call.
        if (task == null || task.isComplete() && !this.cachedTask.isSuccessful()) {
            Executor executor = this.executor;
            ConfigStorage configStorage = this.storage;
            this.cachedTask = Tasks.call(executor, new ConfigReadTask(configStorage));
        }
        return this.cachedTask;
    }

    public final com.google.firebase.remoteconfig.internal.b getBlocking() {
        // The lock is held only to inspect the cache; the wait below happens outside it, so other
        // callers are not blocked on this monitor meanwhile.
        synchronized (this) {
            Task<com.google.firebase.remoteconfig.internal.b> task = this.cachedTask;
            if (task != null && task.isSuccessful()) {
                return this.cachedTask.getResult();
            }
        }
        try {
            return (com.google.firebase.remoteconfig.internal.b) await(getFetchTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // Each of the three failures gives null, so callers must handle a missing config.
            return null;
        }
    }

    public RemoteConfigFetcher(Executor executor, ConfigStorage storage) {
        this.executor = executor;
        this.storage = storage;
        this.cachedTask = null;
    }

    // Waits at most 5 seconds for the task to finish.
    public static Object await(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        AwaitCallback awaitCallback = new AwaitCallback();
        CallbackExecutor executor = callbackExecutor;
        task.addOnSuccessListener(executor, awaitCallback);
        task.addOnFailureListener(executor, awaitCallback);
        task.addOnCanceledListener(executor, awaitCallback);
        // latch.await returns false on timeout; otherwise the task has finished and is checked for
        // success.
        if (awaitCallback.latch.await(5, TimeUnit.SECONDS)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            // Both failure and cancellation end here; for a cancelled task getException returns
            // null.
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }
}
