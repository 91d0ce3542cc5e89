/*
 * Produces a signal string: wraps the generator, a fresh HashMap and the context, view and
 * activity in a SignalSnapshot. It passes the snapshot to generator.sink.zzf with code 20106, then
 * has the generator turn the map into the returned string.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzavj;
import com.google.android.gms.internal.ads.zzavn;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class SignalCollector implements Callable {
    public final SignalGenerator generator;
    public final Context context;
    public final View view;
    public final Activity activity;

    public SignalCollector(SignalGenerator generator, Context context, View view, Activity activity) {
        this.generator = generator;
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws zzavj, zzavn {
        HashMap hashMap = new HashMap<>();
        SignalGenerator signalGenerator = this.generator;
        SignalSnapshot signalSnapshot = new SignalSnapshot(signalGenerator, hashMap, this.context, this.view, this.activity);
        // The snapshot shares hashMap, so generate sees whatever the map holds once zzf returns;
        // calling generate first would read an empty map.
        signalGenerator.sink.zzf(20106, signalSnapshot);
        String generate = signalGenerator.generate(hashMap);
        // Clearing after generate leaves the returned String unchanged, since Java strings are
        // immutable.
        hashMap.clear();
        return generate;
    }
}
