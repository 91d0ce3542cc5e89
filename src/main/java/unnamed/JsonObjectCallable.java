/*
 * Each call returns a new zzfew wrapping a fresh, empty JSONObject.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfew;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonObjectCallable implements Callable {
    @Override
    public final Object call() {
        return new zzfew(new JSONObject());
    }
}
