/*
 * Builds a fixed graph of ad component providers once, in the constructor, and hands out the value
 * at its end. Each provider comes from a factory in the imported ads package. That factory is fed
 * providers from the ServiceGraph and providers built earlier in the same constructor, and its
 * result is passed through zzinv.zza before it is stored. Session, context, state and
 * analyzer-derived providers flow into a merger, a sink and a pipeline, and these meet in
 * resultProvider, which zza reads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzggu;
import com.google.android.gms.internal.ads.zzgkr;
import com.google.android.gms.internal.ads.zzglb;
import com.google.android.gms.internal.ads.zzglc;
import com.google.android.gms.internal.ads.zzglv;
import com.google.android.gms.internal.ads.zzglw;
import com.google.android.gms.internal.ads.zzglx;
import com.google.android.gms.internal.ads.zzgly;
import com.google.android.gms.internal.ads.zzglz;
import com.google.android.gms.internal.ads.zzgmb;
import com.google.android.gms.internal.ads.zzgmc;
import com.google.android.gms.internal.ads.zzgmr;
import com.google.android.gms.internal.ads.zzgnq;
import com.google.android.gms.internal.ads.zzgog;
import com.google.android.gms.internal.ads.zzgon;
import com.google.android.gms.internal.ads.zzgoo;
import com.google.android.gms.internal.ads.zzgop;
import com.google.android.gms.internal.ads.zzgoq;
import com.google.android.gms.internal.ads.zzgor;
import com.google.android.gms.internal.ads.zzgos;
import com.google.android.gms.internal.ads.zzgot;
import com.google.android.gms.internal.ads.zzgou;
import com.google.android.gms.internal.ads.zzgov;
import com.google.android.gms.internal.ads.zzgow;
import com.google.android.gms.internal.ads.zzgox;
import com.google.android.gms.internal.ads.zzgoy;
import com.google.android.gms.internal.ads.zzgoz;
import com.google.android.gms.internal.ads.zzgpa;
import com.google.android.gms.internal.ads.zzgpb;
import com.google.android.gms.internal.ads.zzgph;
import com.google.android.gms.internal.ads.zzgpz;
import com.google.android.gms.internal.ads.zzinv;
import com.google.android.gms.internal.ads.zzinw;
import com.google.android.gms.internal.ads.zziof;

public final class AdsComponentFactory implements zzgkr {
    /**
     * Every field is final and assigned once in the constructor; being public, intermediate
     * providers of the graph can be read from outside, not only the result.
     */
    public final zziof sessionProvider;
    public final zziof contextProvider;
    public final zziof stateProvider;
    public final zziof dataProvider;
    public final zziof cacheProvider;
    public final zziof configProvider;
    public final zziof timerProvider;
    public final zziof loaderProvider;
    public final zziof bridgeProvider;
    public final zziof queueProvider;
    public final zziof storeProvider;
    public final zziof policyProvider;
    public final zziof routerProvider;
    public final zziof handlerProvider;
    public final zziof fetcherProvider;
    public final zziof mapperProvider;
    public final zziof mergerProvider;
    public final zziof clockProvider;
    public final zziof schedulerProvider;
    public final zziof sinkProvider;
    public final zziof parserProvider;
    public final zziof factoryProvider;
    public final zziof hubProvider;
    public final zziof builderProvider;
    public final zziof pipelineProvider;
    public final zziof reporterProvider;
    public final zziof registryProvider;
    public final zziof emitterProvider;
    public final zziof resultProvider;

    /**
     * Statement order is dependency order: each factory reads fields assigned above it, and a
     * field read before its own assignment would be passed on as null. applicationProvider,
     * executorProvider and options are zzinw values, the rest zziof.
     */
    public AdsComponentFactory(ServiceGraph serviceLocator) {
        zzinw applicationProvider = serviceLocator.applicationContext;
        zzinw executorProvider = serviceLocator.executorService;
        zziof session = zzinv.zza(zzglw.zza(applicationProvider, executorProvider, serviceLocator.sessionProvider));
        this.sessionProvider = session;
        this.contextProvider = zzinv.zza(zzglx.zza(applicationProvider, session));
        zziof mediator = serviceLocator.mediatorProvider;
        zziof config = serviceLocator.configProvider;
        zzinw options = serviceLocator.optionsProvider;
        // mediator goes into nearly every factory below; options is also reused by the sink,
        // pipeline, reporter, registry and result providers.
        this.stateProvider = zzinv.zza(zzgpz.zza(this.contextProvider, mediator, config, options));
        zziof analyzer = serviceLocator.analyzerProvider;
        // Six pairs follow one pattern: a provider built from analyzer alone, then one combining
        // it with validator and mediator; the six combined providers all feed mergerProvider.
        this.dataProvider = zzinv.zza(zzgov.zza(analyzer));
        zziof validator = serviceLocator.validatorProvider;
        this.cacheProvider = zzinv.zza(zzgou.zza(this.dataProvider, validator, mediator));
        this.configProvider = zzinv.zza(zzgox.zza(analyzer));
        this.timerProvider = zzinv.zza(zzgoy.zza(this.configProvider, validator, mediator));
        this.loaderProvider = zzinv.zza(zzgpa.zza(analyzer));
        this.bridgeProvider = zzinv.zza(zzgpb.zza(this.loaderProvider, validator, mediator));
        this.queueProvider = zzinv.zza(zzgop.zza(analyzer));
        this.storeProvider = zzinv.zza(zzgoo.zza(this.queueProvider, validator, mediator));
        this.policyProvider = zzinv.zza(zzgoq.zza(analyzer));
        this.routerProvider = zzinv.zza(zzgor.zza(this.policyProvider, validator, mediator));
        this.handlerProvider = zzinv.zza(zzgos.zza(analyzer));
        this.fetcherProvider = zzinv.zza(zzgot.zza(this.handlerProvider, validator, mediator));
        // mapperProvider is built from analyzer alone and goes straight into the merger with no
        // validator step.
        this.mapperProvider = zzinv.zza(zzgow.zza(analyzer));
        // The merger needs the six combined providers, the mapper, the executor and the mediator,
        // so it must come after all of them.
        this.mergerProvider = zzinv.zza(zzgog.zza(this.cacheProvider, this.timerProvider, this.bridgeProvider, this.storeProvider, this.routerProvider, this.fetcherProvider, this.mapperProvider, executorProvider, mediator));
        this.clockProvider = zzinv.zza(zzgly.zza(applicationProvider, this.contextProvider, mediator));
        this.schedulerProvider = zzinv.zza(zzgph.zza(this.clockProvider, executorProvider, mediator));
        // The sink joins the merger with the clock-based scheduler and options; the builder,
        // pipeline, emitter and result providers all read it.
        this.sinkProvider = zzinv.zza(zzgon.zza(this.mergerProvider, this.schedulerProvider, options));
        this.parserProvider = zzinv.zza(zzgoz.zza(analyzer));
        this.factoryProvider = zzinv.zza(zzgmb.zza());
        // factoryProvider, built from no inputs, is shared by the hub here and by registryProvider
        // later.
        this.hubProvider = zzinv.zza(zzglz.zza(this.parserProvider, this.factoryProvider, mediator));
        // These locals hold the same references as the fields they shadow and only shorten the
        // calls below.
        zziof sessionProvider = this.sessionProvider;
        zzgnq generator = zzgnq.zza(applicationProvider, this.contextProvider, this.sinkProvider, mediator, executorProvider, this.hubProvider, sessionProvider);
        zziof sinkProvider = this.sinkProvider;
        this.builderProvider = zzinv.zza(generator);
        // State and builder branches meet in the pipeline, together with the sink and the
        // ServiceGraph's repository provider.
        this.pipelineProvider = zzinv.zza(zzglc.zza(this.stateProvider, this.builderProvider, sinkProvider, mediator, serviceLocator.repositoryProvider, options));
        // The reporter takes the ServiceGraph's own sink provider, not this.sinkProvider.
        this.reporterProvider = zzinv.zza(zzglv.zza(applicationProvider, options, serviceLocator.sinkProvider));
        this.registryProvider = zzinv.zza(zzgmc.zza(applicationProvider, this.reporterProvider, sessionProvider, this.factoryProvider, options));
        this.emitterProvider = zzinv.zza(zzgmr.zza(this.registryProvider, sinkProvider, this.stateProvider, mediator, executorProvider));
        // Built last because it needs both the pipeline and the emitter branches.
        this.resultProvider = zzinv.zza(zzglb.zza(this.pipelineProvider, this.emitterProvider, sinkProvider, options));
    }

    /**
     * Returns what resultProvider.zzb() yields, cast to zzggu; any other type fails here with
     * ClassCastException.
     */
    @Override
    public final zzggu zza() {
        return (zzggu) this.resultProvider.zzb();
    }
}
