/*
 * Static helpers for throwables, plus three instances that carry no fields and differ only by
 * identity. convert unwraps a ValueSource by calling get, and onSuccess and onFailure do nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhpb;
import com.google.android.gms.internal.ads.zzhvx;
import com.google.android.gms.internal.ads.zzhwg;
import com.google.android.gms.internal.ads.zzhwh;
import com.google.android.gms.internal.ads.zzhxi;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ErrorReporter4 implements Converter, zzhpb {
    public static final ErrorReporter4 DEFAULT = new ErrorReporter4();
    public static final ErrorReporter4 SILENT = new ErrorReporter4();
    public static final ErrorReporter4 STRICT = new ErrorReporter4();

    public static void addSuppressedSafely(Throwable th, Throwable suppressed) {
        // getClass on each argument throws NullPointerException for null before anything is added.
        th.getClass();
        suppressed.getClass();
        // A throwable is never added to itself, which Throwable.addSuppressed rejects with
        // IllegalArgumentException.
        if (th != suppressed) {
            SuppressionSupport.INSTANCE.addSuppressed(th, suppressed);
        }
    }

    public static String getStackTraceString(Throwable th) {
        th.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        // Flushing ensures everything the PrintWriter wrote reaches the StringWriter before it is
        // read.
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        stackTrace.getClass();
        return stackTrace;
    }

    @Override
    public Object convert(Object obj) {
        return ((ValueSource) obj).get();
    }

    public void onSuccess(Request request) {
    }

    public void onFailure(Request request) {
    }

    @Override
    public Object zza_4() {
        zzhvx registry = zzhxi.zza;
        return zzhwh.zzb(zzhwg.zzd);
    }
}
