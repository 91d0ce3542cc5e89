/*
 * Collects repeated errors and rethrows the first one once a deadline on the elapsedRealtime clock
 * has passed. The first recorded exception is kept, and the deadline is set 200 ms after a call
 * that finds it unset, but only when zztw.Y.get() is at most 0. Before the deadline each call only
 * moves nextCheck 50 ms ahead, and with no deadline set nothing is ever thrown. Once the deadline
 * is reached, the newest exception is added as suppressed to the first one, all state is reset,
 * and the first exception is thrown without being declared.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zztw;

public final class ErrorDeadline {
    public Exception firstError;
    /**
     * This value marks a field as unset; it is compared against in recordError.
     */
    public long deadline = -9223372036854775807L;
    public long nextCheck = -9223372036854775807L;

    public final void recordError(Exception exc) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        if (this.firstError == null) {
            this.firstError = exc;
        }
        if (this.deadline == -9223372036854775807L && zztw.Y.get() <= 0) {
            this.deadline = 200 + jElapsedRealtime;
        }
        long j = this.deadline;
        // Example: a first error at 1000 sets the deadline to 1200, so a call at 1100 only sets
        // nextCheck to 1150, while a call at 1250 falls through and throws.
        if (j == -9223372036854775807L || jElapsedRealtime < j) {
            this.nextCheck = jElapsedRealtime + 50;
            return;
        }
        Exception exc2 = this.firstError;
        if (exc2 != exc) {
            exc2.addSuppressed(exc);
        }
        Exception exc3 = this.firstError;
        // State is reset before throwing, so the next error starts a fresh window.
        this.firstError = null;
        this.deadline = -9223372036854775807L;
        this.nextCheck = -9223372036854775807L;
        throw ErrorDeadline.<RuntimeException>sneakyThrow(exc3);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
