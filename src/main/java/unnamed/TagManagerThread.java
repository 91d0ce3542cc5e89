/*
 * Runs queued Runnable tasks one at a time on a single background thread that the constructor
 * starts. After a task throws an Exception, the thread logs the stack trace and sets closed, then
 * keeps taking queued tasks but no longer runs them. An InterruptedException is only logged, and
 * the loop carries on.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.gtm.zzbg;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.LinkedBlockingQueue;

public final class TagManagerThread extends Thread {
    public static TagManagerThread instance;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    /**
     * Volatile so a closed flag set on this thread is visible to reads from other threads.
     */
    public volatile boolean closed = false;
    public volatile TagServiceConnection connection;
    public final Clock clock;
    public final Context context;

    public TagManagerThread(Context context) {
        super("GAThread");
        this.clock = DefaultClock.getInstance();
        if (context != null) {
            // Keeps the application context rather than the caller's; a null context stays null.
            this.context = context.getApplicationContext();
        } else {
            this.context = null;
        }
        // The thread starts inside the constructor, before the new object is returned to the
        // caller.
        start();
    }

    @Override
    public final void run() {
        while (true) {
            try {
                Runnable runnable = (Runnable) this.queue.take();
                // Tasks are still taken after closing, which drains the queue without running
                // anything.
                if (!this.closed) {
                    runnable.run();
                }
            } catch (InterruptedException e2) {
                zzbg.zzc(e2.toString());
            } catch (Exception e3) {
                // Only Exception is caught, so an Error thrown by a task leaves the loop; the
                // stack trace is rendered into one string for a single log message.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                PrintStream printStream = new PrintStream(byteArrayOutputStream);
                e3.printStackTrace(printStream);
                printStream.flush();
                zzbg.zza("Error on Google TagManager Thread: ".concat(new String(byteArrayOutputStream.toByteArray())));
                zzbg.zza("Google TagManager is shutting down.");
                this.closed = true;
            }
        }
    }
}
