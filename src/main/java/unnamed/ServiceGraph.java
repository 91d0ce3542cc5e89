/*
 * Builds a graph of providers from three modules, an executor, a context and an options object,
 * all inside the constructor. Each provider is made from providers assigned earlier. Several are
 * grouped into sets that feed the job, sink and engine providers, and the finished graph is kept
 * in final fields.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgds;
import com.google.android.gms.internal.ads.zzgdw;
import com.google.android.gms.internal.ads.zzgdx;
import com.google.android.gms.internal.ads.zzgec;
import com.google.android.gms.internal.ads.zzgei;
import com.google.android.gms.internal.ads.zzgfi;
import com.google.android.gms.internal.ads.zzgfp;
import com.google.android.gms.internal.ads.zzgfr;
import com.google.android.gms.internal.ads.zzgfv;
import com.google.android.gms.internal.ads.zzgfx;
import com.google.android.gms.internal.ads.zzggj;
import com.google.android.gms.internal.ads.zzggl;
import com.google.android.gms.internal.ads.zzghc;
import com.google.android.gms.internal.ads.zzghg;
import com.google.android.gms.internal.ads.zzgie;
import com.google.android.gms.internal.ads.zzgkj;
import com.google.android.gms.internal.ads.zzgkk;
import com.google.android.gms.internal.ads.zzgkl;
import com.google.android.gms.internal.ads.zzgkm;
import com.google.android.gms.internal.ads.zzgkn;
import com.google.android.gms.internal.ads.zzgko;
import com.google.android.gms.internal.ads.zzgkp;
import com.google.android.gms.internal.ads.zzgqd;
import com.google.android.gms.internal.ads.zzgqk;
import com.google.android.gms.internal.ads.zzgqo;
import com.google.android.gms.internal.ads.zzgqs;
import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgqx;
import com.google.android.gms.internal.ads.zzgra;
import com.google.android.gms.internal.ads.zzgre;
import com.google.android.gms.internal.ads.zzgri;
import com.google.android.gms.internal.ads.zzinv;
import com.google.android.gms.internal.ads.zzinw;
import com.google.android.gms.internal.ads.zzinx;
import com.google.android.gms.internal.ads.zziof;
import com.google.android.gms.internal.ads.zzioh;
import com.google.android.gms.internal.ads.zzioi;

import java.util.concurrent.ExecutorService;

public final class ServiceGraph implements ServiceComponent {

    /**
     * Reference to this graph, passed to the three module suppliers.
     */
    public final ServiceGraph self;
    public final zzinw applicationContext;
    public final zziof mediatorProvider;
    public final zziof sessionProvider;
    public final zziof configProvider;
    public final zzinw executorService;
    public final zziof storageProvider;
    public final zziof settingsProvider;
    public final zziof cacheProvider;
    public final zziof schedulerProvider;
    public final zziof clientProvider;
    public final zziof clockProvider;
    public final zzinw optionsProvider;
    public final zziof repositoryProvider;
    public final zziof dispatcherProvider;
    public final zziof firstListenerProvider;
    public final zziof secondListenerProvider;
    public final zziof thirdListenerProvider;
    public final zziof pipelineProvider;
    public final zziof reporterProvider;
    public final zziof idProvider;
    public final zziof uploaderProvider;
    public final zziof storageUploaderProvider;
    public final zziof jobProvider;
    public final zziof trackerProvider;
    public final zziof authProvider;
    public final zziof sinkProvider;
    public final zziof deviceProvider;
    public final zziof networkProvider;
    public final zziof engineProvider;
    public final zziof analyzerProvider;
    public final zziof validatorProvider;

    /**
     * Assignment order matters here: a final field read before it is assigned is still null, so
     * each line must come after the providers it uses. For example, storageProvider needs
     * applicationContext, configProvider and executorService to be set first.
     */
    public ServiceGraph(zzgkk firstModule, zzgkm secondModule, zzgko thirdModule, ExecutorService executorService, Context context, zzgei zzgei) {
        this.self = this;
        // The context, executor and options object are wrapped with zzinx.zza, while derived
        // providers go through zzinv.zza.
        this.applicationContext = zzinx.zza(context);
        this.configProvider = zzinv.zza(zzgds.zza());
        this.executorService = zzinx.zza(executorService);
        this.storageProvider = zzinv.zza(zzgre.zza(this.applicationContext, this.configProvider, this.executorService));
        this.settingsProvider = zzinv.zza(zzgqs.zza(this.applicationContext, this.executorService));
        this.cacheProvider = zzinv.zza(zzgra.zza(this.applicationContext, this.executorService));
        // The scheduler provider is built from the wrapped executor itself, not from a factory
        // built on it.
        this.schedulerProvider = zzinv.zza(this.executorService);
        this.clientProvider = zzinv.zza(zzgfr.zza(this.schedulerProvider, this.configProvider));
        this.clockProvider = zzinv.zza(zzgfv.zza());
        this.optionsProvider = zzinx.zza(zzgei);
        // The repository combines the client, clock and options providers, and clientProvider
        // itself depends on the scheduler and config providers.
        this.repositoryProvider = zzinv.zza(zzgfp.zza(this.clientProvider, this.clockProvider, this.optionsProvider));
        this.dispatcherProvider = zzinv.zza(zzgfi.zza(this.executorService, this.optionsProvider));
        // The session provider needs the repository and the dispatcher, so both are built before
        // it.
        this.sessionProvider = zzinv.zza(zzggl.zza(this.applicationContext, this.repositoryProvider, this.executorService, this.dispatcherProvider, this.optionsProvider));
        // The first argument, 4, equals the number of providers added right after: storage,
        // settings, cache and session.
        zzioh zza = zzioi.zza(4, 0);
        zza.zza(this.storageProvider);
        zza.zza(this.settingsProvider);
        zza.zza(this.cacheProvider);
        zza.zza(this.sessionProvider);
        zzioi zzc = zza.zzc();
        // These three use self, which is already set because it is the first field assigned.
        this.firstListenerProvider = zzinv.zza(zzgkl.zza(firstModule, new FirstModuleSupplier(self)));
        this.secondListenerProvider = zzinv.zza(zzgkn.zza(secondModule, new SecondModuleSupplier(self)));
        this.thirdListenerProvider = zzinv.zza(zzgkp.zza(thirdModule, new ThirdModuleSupplier(self)));
        // The mediator is assigned after the session and config providers. It comes before the
        // pipeline, reporter, uploader, device, network and engine providers that use it.
        this.mediatorProvider = zzinv.zza(zzgri.zza(this.configProvider, this.sessionProvider));
        this.pipelineProvider = zzinv.zza(zzghc.zza(this.firstListenerProvider, this.secondListenerProvider, this.thirdListenerProvider, this.optionsProvider, this.executorService, this.mediatorProvider));
        this.reporterProvider = zzinv.zza(zzghg.zza(this.optionsProvider, this.pipelineProvider, this.sessionProvider, this.executorService, this.mediatorProvider));
        this.idProvider = zzinv.zza(zzgdx.zza(this.executorService));
        this.uploaderProvider = zzinv.zza(zzgqk.zza(this.applicationContext, this.mediatorProvider, this.optionsProvider, this.idProvider));
        this.storageUploaderProvider = zzinv.zza(zzgqo.zza(this.applicationContext, this.mediatorProvider, this.idProvider, this.optionsProvider));
        // This second set holds the reporter, uploader and storage uploader, and together with the
        // first set it feeds jobProvider.
        zzioh zza3 = zzioi.zza(3, 0);
        zza3.zza(this.reporterProvider);
        zza3.zza(this.uploaderProvider);
        zza3.zza(this.storageUploaderProvider);
        this.jobProvider = zzinv.zza(zzggj.zza(zzc, zza3.zzc(), this.executorService, this.mediatorProvider));
        this.trackerProvider = zzinv.zza(zzgqv.zza());
        this.authProvider = zzinv.zza(zzgqx.zza(this.configProvider));
        // Seven providers are added, matching the count 7. Storage, settings, cache, uploader and
        // storage uploader also appear in the earlier sets, so the same provider objects are
        // shared across sets.
        zzioh zza4 = zzioi.zza(7, 0);
        zza4.zza(this.trackerProvider);
        zza4.zza(this.storageProvider);
        zza4.zza(this.settingsProvider);
        zza4.zza(this.authProvider);
        zza4.zza(this.cacheProvider);
        zza4.zza(this.uploaderProvider);
        zza4.zza(this.storageUploaderProvider);
        // The tracker provider is passed both on its own and inside the set.
        this.sinkProvider = zzinv.zza(zzgqd.zza(this.trackerProvider, zza4.zzc()));
        this.deviceProvider = zzinv.zza(zzgie.zza(this.mediatorProvider));
        this.networkProvider = zzinv.zza(zzgkj.zza(this.applicationContext, this.mediatorProvider, this.deviceProvider, this.optionsProvider));
        // The engine depends on the job, reporter, sink, mediator, repository, network and options
        // providers, so it must stay after all of them.
        this.engineProvider = zzinv.zza(zzgec.zza(this.jobProvider, this.reporterProvider, this.sinkProvider, this.mediatorProvider, this.repositoryProvider, this.networkProvider, this.optionsProvider));
        // The analyzer and validator depend only on the context or the executor, so they can come
        // anywhere after those are assigned.
        this.analyzerProvider = zzinv.zza(zzgdw.zza(this.applicationContext));
        this.validatorProvider = zzinv.zza(zzgfx.zza(this.executorService));
    }
}
