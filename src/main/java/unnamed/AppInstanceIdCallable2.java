/*
 * Callable that, when run, calls e on the stored zzcer with the context and the name
 * "getAppInstanceId" and returns that result cast to String.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcer;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable2 implements Callable {
    public final zzcer api;
    public final Context context;

    public AppInstanceIdCallable2(Context context, zzcer api) {
        super();
        this.api = api;
        this.context = context;
    }

    @Override
    public final Object call() {
        return (String) api.e(context, "getAppInstanceId");
    }
}
