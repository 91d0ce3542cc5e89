/*
 * Handles an uncaught exception while holding the controller's lock: it tells the shared session
 * repository about the crash, then submits an UncaughtExceptionTask with the time, exception,
 * thread and settings to the background executor and blocks until that task completes.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class UncaughtExceptionLogger {
    public final ScheduleState controller;

    public UncaughtExceptionLogger(ScheduleState controller) {
        this.controller = controller;
    }

    public final void recordUncaught(CrashSettings ctx, Thread th, Throwable ex) {
        ScheduleState scheduleState = this.controller;
        synchronized (scheduleState) {
            Objects.toString(ex);
            th.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            try {
                // The repository is fetched once through FirebaseAppHolder and cached in the
                // static SessionHolder field for later calls.
                SessionRepository repository = SessionHolder.sharedSessionRepository;
                if (repository == null) {
                    repository = FirebaseAppHolder.getInstance().get(SessionsComponent.class).getSessionRepository();
                    SessionHolder.sharedSessionRepository = repository;
                }
                if (repository.isEnabled()) {
                    SessionRepository repository2 = SessionHolder.sharedSessionRepository;
                    if (repository2 == null) {
                        Intrinsics2.throwUninitializedProperty("sharedSessionRepository");
                        throw null;
                    }
                    repository2.recordCrash();
                }
            } catch (Exception ignore) {
            }
            // The timestamp is taken after session recording and is passed to the task.
            long timestamp = System.currentTimeMillis();
            Task backgroundCurrentTask = scheduleState.backgroundWorker.executor.submit(new UncaughtExceptionTask(scheduleState, timestamp, ex, th, ctx));
            try {
                // Waiting inside the synchronized block means a crash on another thread waits for
                // the lock until this task finishes; failures from await are ignored.
                TaskUtils.await(backgroundCurrentTask);
            } catch (Exception ignore) {
            }
        }
    }
}
