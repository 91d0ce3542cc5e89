/*
 * Reads the app's own versionCode from the package manager. It passes the context, the package
 * name and that code as a string to zzfyp.zza, and returns the result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfyp;

import java.util.concurrent.Callable;

public final class VersionCodeCallable implements Callable {
    public final Context context;

    public VersionCodeCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        // Any Throwable makes call return null instead of throwing, whether it comes from the
        // package lookup or from zzfyp.zza.
        try {
            Context context = this.context;
            int i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return zzfyp.zza(context, context.getPackageName(), Integer.toString(i));
        } catch (Throwable th) {
            return null;
        }
    }
}
