/*
 * Runnable that calls c on the zzd target with a timestamp fixed when the runnable was created,
 * not when it runs.
 */
package unnamed;

public final class TimestampRunnable implements Runnable {
    public final long timestamp;
    public final com.google.android.gms.measurement.internal.zzd target;

    public TimestampRunnable(com.google.android.gms.measurement.internal.zzd target, long timestamp) {
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.c(this.timestamp);
    }
}
