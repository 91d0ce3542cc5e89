/*
 * When run, passes the stored message to the reporter's zzc with null as the second argument.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzu;

public final class ReportRunnable implements Runnable {
    public final zzu reporter;
    public final String message;

    public ReportRunnable(zzu zzu, String str) {
        this.reporter = zzu;
        this.message = str;
    }

    @Override
    public final void run() {
        this.reporter.zzc(this.message, null);
    }
}
