/*
 * Holds three unrelated pieces. A composer-based helper remembers a saveable back stack, a Factory
 * whose create returns a new FactoryResult, and a zzbuu pair that passes a JSONObject through in
 * one direction and casts it back in the other.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbuu;

import java.util.Arrays;

import org.json.JSONObject;

public final class JsonValueConverter implements Factory, zzbuu, com.google.android.gms.internal.stats.zze {
    public static final ObservableList rememberStateHolder(BackStackKey[] params, androidx.compose.runtime.a composer) {
        Object[] array = new Object[0];
        NavBackStackSerializer navBackStackSerializer = new NavBackStackSerializer<>(new NavKeySerializer<>());
        // The initializer is rebuilt when w reports that params changed or when the slot holds the
        // empty marker, so a new key array yields a new StackInitializers.
        boolean invalid = composer.w(params);
        Object obj = composer.v();
        if (invalid || obj == androidx.compose.runtime.a.a_2.a) {
            obj = new StackInitializers(params, 1);
            composer.r(obj);
        }
        Supplier2 supplier2 = (Supplier2) obj;
        SharedInstance sharedInstance = SharedInstance.INSTANCE;
        // Save and restore are built from the same NavBackStackSerializer and SharedInstance.
        SaveFunction saveFunction = new SaveFunction(navBackStackSerializer, sharedInstance);
        RestoreFunction restoreFunction = new RestoreFunction(navBackStackSerializer, sharedInstance);
        StateSaver saver = new StateSaver(saveFunction, restoreFunction);
        // An empty key array is copied and passed as the inputs to remember.
        Object[] copyOf = Arrays.copyOf(array, 0);
        return (ObservableList) SaveableStates.remember(copyOf, saver, supplier2, composer, 384, 0);
    }

    @Override
    public Object create() {
        return new FactoryResult();
    }

    @Override // com.google.android.gms.internal.ads.zzbuu
    public Object zza(JSONObject jSONObject) {
        return jSONObject;
    }

    @Override // com.google.android.gms.internal.ads.zzbuu
    public JSONObject zzb(Object obj) {
        // Casts back; an object that is not a JSONObject throws ClassCastException.
        return (JSONObject) obj;
    }
}
