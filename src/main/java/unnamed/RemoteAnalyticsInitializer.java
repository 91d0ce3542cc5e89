/*
 * Loads the measurement dynamite module, stores the remote service on the zzez instance and
 * initializes it. A resource flag read with the app id chooses the load policy. The local and
 * remote module versions then determine the recorded version, whether local is preferred, and
 * which initialize call is made. Load failures are reported through service.b and clear the stored
 * service, and any other exception is reported the same way.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzco;
import com.google.android.gms.internal.measurement.zzcp;
import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.measurement.internal.zzhu;

public final class RemoteAnalyticsInitializer extends MeasurementTask {
    public final Context context;
    public final Bundle params;
    public final zzez service;

    public RemoteAnalyticsInitializer(zzez zzezVar, Context context, Bundle bundle) {
        super(zzezVar, true);
        this.context = context;
        this.params = bundle;
        this.service = zzezVar;
    }

    @Override
    public final void execute() {
        int localPreferred;
        boolean useElapsedTime;
        zzez service = this.service;
        try {
            Context context = this.context;
            Preconditions.checkNotNull(context);
            String appId = zzhu.zza(context);
            Preconditions.checkNotNull(context);
            // If the first app-id lookup is empty, zza is called again for the id passed with the
            // resource lookup. A null result means the flag is absent.
            Boolean forceDisableUpdates = zzhu.zzc("google_analytics_force_disable_updates", context.getResources(), TextUtils.isEmpty(appId) ? zzhu.zza(context) : appId);
            // Only an explicit true for force-disable selects PREFER_LOCAL; null or false keeps
            // PREFER_HIGHEST_OR_LOCAL_VERSION.
            int preferHighest = (forceDisableUpdates == null || !forceDisableUpdates.booleanValue()) ? 1 : 0;
            try {
                zzcp remoteService = zzco.asInterface(DynamiteModule.load(context, preferHighest != 0 ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_LOCAL, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
                // The service is stored before the null check, so a null instance is also recorded
                // and initialization stops.
                service.h = remoteService;
                if (remoteService == null) {
                    return;
                }
                int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
                int remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
                int maxVersion = Math.max(localVersion, remoteVersion);
                // Local is preferred when updates are force-disabled or the remote version is
                // older. For example, local 172 with remote 170 gives a max of 172 and
                // localPreferred true, while local 150 with remote 170 gives 170 and false.
                if (Boolean.TRUE.equals(forceDisableUpdates) || remoteVersion < localVersion) {
                    localPreferred = 1;
                } else {
                    localPreferred = 0;
                }
                service.i = maxVersion;
                zzdb initParams = new zzdb(161000L, maxVersion, localPreferred != 0, this.params, zzhu.zza(context));
                long version = service.i;
                // The call variant depends on the recorded max version: 169 or higher passes both
                // the creation wall time and the elapsed realtime, and anything lower passes the
                // wall time only.
                if (version >= 169) {
                    useElapsedTime = true;
                } else {
                    useElapsedTime = false;
                }
                zzcp zzcpVar = this.service.h;
                if (useElapsedTime) {
                    Preconditions.checkNotNull(zzcpVar);
                    zzcpVar.initializeWithElapsedTime(ObjectWrapper.wrap(context), initParams, this.creationTimeMillis, this.creationElapsedRealtime);
                } else {
                    Preconditions.checkNotNull(zzcpVar);
                    zzcpVar.initialize(ObjectWrapper.wrap(context), initParams, this.creationTimeMillis);
                }
            } catch (DynamiteModule.LoadingException e) {
                // On a load failure, the failure is reported and the stored service is cleared, so
                // that no half-loaded instance remains.
                service.b(e, true, false);
                service.h = null;
            }
        } catch (Exception e2) {
            service.b(e2, true, false);
        }
    }
}
