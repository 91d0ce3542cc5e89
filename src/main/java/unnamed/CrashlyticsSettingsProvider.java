/*
 * Holds one untyped object, and each method casts it to the type that method needs. Built from a
 * FileStore, it holds a settings JSON file under that store's root directory; built from any other
 * object, it holds that object as given. zza hands the held object, as a zzt, to zzdq.zze. get
 * treats the held object as a zzrf whose suppliers yield an executor and a client, and chains the
 * client's future through a fallback stage and then a result mapper.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.internal.ads.zzfii;
import com.google.android.gms.internal.measurement.zzmj;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzrf;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class CrashlyticsSettingsProvider implements zzfii, ValueProvider {
    public final Object settingsFile;

    public CrashlyticsSettingsProvider(FileStore fileStore) {
        // Only builds the path from the root directory and a fixed name; the file is not created
        // or read here.
        this.settingsFile = new File(fileStore.rootDir, "com.crashlytics.settings.json");
    }

    public CrashlyticsSettingsProvider(Object obj) {
        this.settingsFile = obj;
    }

    @Override
    public final void zza(Object obj) {
        ((zzdq) obj).zze((zzt) this.settingsFile);
    }

    @Override
    public Object get() {
        zzrf store = (zzrf) this.settingsFile;
        ListeningExecutor executor = (ListeningExecutor) store.c.get();
        // These getClass calls act as null checks, so a missing executor or client throws
        // NullPointerException before any future is built.
        executor.getClass();
        zzmj client = (zzmj) store.b.get();
        client.getClass();
        ListenableFuture future = client.zzd();
        int loadFlag = AbstractFuture.LOAD_FLAG;
        ListenableFuture source;
        // A future that is already an AbstractFuture is used directly; any other future is wrapped
        // in an adapter.
        if (future instanceof AbstractFuture) {
            source = (AbstractFuture) future;
        } else {
            source = new ListenableFutureAdapter<>(future);
        }
        int catchingFlag = CatchingFuture.LOAD_FLAG;
        // The catching stage is built from source, the zzmk class and FallbackFunction. It is
        // registered on source, so it runs through the decorated executor when source completes.
        CatchingFuture.FunctionCatching catching = new CatchingFuture.FunctionCatching<>(source, zzmk.class, FallbackFunction.INSTANCE);
        source.addListener(catching, ListenerExecutors.decorate(executor, catching));
        ResultMapper mapper = new ResultMapper(store);
        int transformFlag = TransformFuture.LOAD_FLAG;
        TransformFuture.FunctionTransform transform = new TransformFuture.FunctionTransform<>(catching, mapper);
        catching.addListener(transform, ListenerExecutors.decorate(executor, transform));
        // Stages run in the order source, catching, transform. The returned transform also gets
        // one more listener, which runs on the plain executor.
        transform.addListener(new AkamaiIntegrationPath(transform, 2), executor);
        return transform;
    }
}
