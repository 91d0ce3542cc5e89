/*
 * Runnable that records the stored throwable as an error event for the current session, unless the
 * controller's flag is set. The event is stamped with the time in seconds and tagged with the
 * running thread.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public final class UncaughtExceptionReporter implements Runnable {
    public final Map attributes;
    public final SenderService handler;
    public final Throwable throwable;

    public UncaughtExceptionReporter(SenderService senderService, Throwable th) {
        Map map = Collections.EMPTY_MAP;
        this.handler = senderService;
        this.throwable = th;
        this.attributes = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Map map = Collections.EMPTY_MAP;
        ScheduleState schedulestate = this.handler.controller;
        // The recorded thread is the one running this task, which may not be the thread that
        // threw.
        Thread threadCurrentThread = Thread.currentThread();
        long jCurrentTimeMillis = System.currentTimeMillis();
        FlagHolder flagHolder = schedulestate.flagHolder;
        // Recording is skipped while the flag holder exists and its flag is true; a missing holder
        // counts as not set.
        if (flagHolder == null || !flagHolder.flag.get()) {
            long j = jCurrentTimeMillis / 1000;
            String sessionId = schedulestate.currentSessionId();
            // With no current session id, the event is dropped without being recorded.
            if (sessionId == null) {
                return;
            }
            EventMetadata eventMetadata = new EventMetadata(sessionId, j, map);
            EventWriter eventWriter = schedulestate.eventWriter;
            Log.isLoggable("FirebaseCrashlytics", 2);
            eventWriter.recordEvent(this.throwable, threadCurrentThread, "error", eventMetadata, false);
        }
    }
}
