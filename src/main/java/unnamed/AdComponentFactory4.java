/*
 * Builds a graph of providers from one request's values plus providers owned by a parent component
 * and a subcomponent, and exposes a single zzghy through zza. The constructor wraps each argument
 * in a provider and builds fourteen sources. Every source takes the signals provider and the
 * shared executor, and each adds some mix of the request, map, options, context, view, activity,
 * common and settings providers. The sources are grouped into three sets. Those sets, with the
 * root, tracker, request, options, request-id and signals providers, feed one zzghz factory
 * wrapped by zzinv.zza, and zza reads from that wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzgff;
import com.google.android.gms.internal.ads.zzghy;
import com.google.android.gms.internal.ads.zzghz;
import com.google.android.gms.internal.ads.zzgib;
import com.google.android.gms.internal.ads.zzgic;
import com.google.android.gms.internal.ads.zzgje;
import com.google.android.gms.internal.ads.zzgjg;
import com.google.android.gms.internal.ads.zzgji;
import com.google.android.gms.internal.ads.zzgjk;
import com.google.android.gms.internal.ads.zzgjm;
import com.google.android.gms.internal.ads.zzgjo;
import com.google.android.gms.internal.ads.zzgjq;
import com.google.android.gms.internal.ads.zzgjs;
import com.google.android.gms.internal.ads.zzgju;
import com.google.android.gms.internal.ads.zzgjw;
import com.google.android.gms.internal.ads.zzgjy;
import com.google.android.gms.internal.ads.zzgkc;
import com.google.android.gms.internal.ads.zzgke;
import com.google.android.gms.internal.ads.zzgkg;
import com.google.android.gms.internal.ads.zzinv;
import com.google.android.gms.internal.ads.zzinw;
import com.google.android.gms.internal.ads.zzinx;
import com.google.android.gms.internal.ads.zziof;
import com.google.android.gms.internal.ads.zzioh;
import com.google.android.gms.internal.ads.zzioi;

import java.util.Map;

public final class AdComponentFactory4 implements zzgib {
    /**
     * These fields are final and the constructor reads them when building sources, so each one
     * must be assigned before the first source that uses it. Moving an assignment below its first
     * use will not compile.
     */
    public final zzinw optionsProvider;
    public final zzinw requestIdProvider;
    public final zzinw signalsProvider;
    public final zzinw mapProvider;
    public final zzinw contextProvider;
    public final zzinw viewProvider;
    public final zzinw activityProvider;
    public final zziof contextHelperProvider;
    public final zziof componentProvider;

    public AdComponentFactory4(
          AdsComponent parent, AdsSubcomponent subcomponent,
          Context context,
          View view,
          Activity activity,
          String requestId,
          Map map,
          zzaya signals,
          zzgff options
                       ) {
        // Options, signals, map and context are wrapped with zzinx.zza, while the request id, view
        // and activity are wrapped with zzinx.zzc.
        this.optionsProvider = zzinx.zza(options);
        this.requestIdProvider = zzinx.zzc(requestId);
        this.signalsProvider = zzinx.zza(signals);

        // These are local aliases for providers owned by the subcomponent and the parent. The same
        // instances are passed to every source below, so all sources share one request, common,
        // executor and settings provider.
        final zziof request = subcomponent.requestProvider;
        final zzinw common = parent.commonProvider;
        final zziof executor = parent.executorProvider;
        final zzinw settings = parent.settingsProvider;

        // Each zza call only combines providers and resolves none of them here. The signals
        // provider is the first argument in all fourteen calls, and every call except
        // mapSettingsSource also takes the request provider.
        final zzgjm baseSource = zzgjm.zza(this.signalsProvider, request, common, executor);
        final zzgjk simpleSource = zzgjk.zza(this.signalsProvider, request, executor);
        this.mapProvider = zzinx.zza(map);
        final zzgjs mapSource = zzgjs.zza(this.signalsProvider, request, this.mapProvider, executor);
        final zzgjo settingsSource = zzgjo.zza(this.signalsProvider, request, settings, executor);
        final zzgkc optionsMapSource = zzgkc.zza(
                this.signalsProvider,
                request,
                this.optionsProvider,
                this.mapProvider,
                executor
        );
        final zzgjq plainSource = zzgjq.zza(this.signalsProvider, request, executor);
        this.contextProvider = zzinx.zza(context);
        final zzgjy contextSource = zzgjy.zza(
                this.signalsProvider,
                request,
                this.optionsProvider,
                this.contextProvider,
                this.mapProvider,
                executor
        );
        final zzgji combinedSource = zzgji.zza(
                this.signalsProvider,
                request,
                this.mapProvider,
                common,
                this.optionsProvider,
                settings,
                executor
        );
        final zzgju commonSource = zzgju.zza(
                this.signalsProvider,
                request,
                common,
                executor
        );
        final zzgjw commonMapSource = zzgjw.zza(
                this.signalsProvider,
                request,
                this.mapProvider,
                common,
                executor
        );
        final zzgjg mapSettingsSource = zzgjg.zza(
                this.signalsProvider,
                this.mapProvider,
                settings,
                executor
        );
        // The first set receives the 11 sources added next, the same count passed to zzioi.zza. It
        // is the only set that contains mapSource and mapSettingsSource.
        final zzioh firstSetBuilder = zzioi.zza(11, 0);
        firstSetBuilder.zza(baseSource);
        firstSetBuilder.zza(simpleSource);
        firstSetBuilder.zza(mapSource);
        firstSetBuilder.zza(settingsSource);
        firstSetBuilder.zza(optionsMapSource);
        firstSetBuilder.zza(plainSource);
        firstSetBuilder.zza(contextSource);
        firstSetBuilder.zza(combinedSource);
        firstSetBuilder.zza(commonSource);
        firstSetBuilder.zza(commonMapSource);
        firstSetBuilder.zza(mapSettingsSource);
        final zzioi firstSet = firstSetBuilder.zzc();

        // The view and activity providers are first read by viewActivitySource. That source joins
        // the view set and the full set but not the first set.
        this.viewProvider = zzinx.zzc(view);
        this.activityProvider = zzinx.zzc(activity);
        final zzgje viewActivitySource = zzgje.zza(
                this.signalsProvider,
                request,
                this.viewProvider,
                this.activityProvider,
                executor
        );

        // contextHelperProvider wraps a zzgic built from the context provider with zzinv.zza. It
        // must be assigned before viewHelperSource and mapHelperSource, because both take it.
        this.contextHelperProvider = zzinv.zza(zzgic.zza(this.contextProvider));

        final zzgkg viewHelperSource = zzgkg.zza(
                this.signalsProvider,
                request,
                this.contextHelperProvider,
                this.viewProvider,
                executor
        );

        // The view set keeps the first set's sources except mapSource and mapSettingsSource, and
        // adds viewActivitySource and viewHelperSource in their place. It therefore also holds 11
        // entries.
        final zzioh viewSetBuilder = zzioi.zza(11, 0);
        viewSetBuilder.zza(baseSource);
        viewSetBuilder.zza(simpleSource);
        viewSetBuilder.zza(settingsSource);
        viewSetBuilder.zza(viewActivitySource);
        viewSetBuilder.zza(viewHelperSource);
        viewSetBuilder.zza(optionsMapSource);
        viewSetBuilder.zza(plainSource);
        viewSetBuilder.zza(contextSource);
        viewSetBuilder.zza(combinedSource);
        viewSetBuilder.zza(commonSource);
        viewSetBuilder.zza(commonMapSource);
        final zzioi viewSet = viewSetBuilder.zzc();

        // mapHelperSource joins the map provider with the context helper. It is added only to the
        // full set.
        final zzgke mapHelperSource = zzgke.zza(
                this.signalsProvider,
                request,
                this.mapProvider,
                this.contextHelperProvider,
                executor
        );

        // The full set is the view set plus mapHelperSource, which gives the 12 entries sized
        // here.
        final zzioh fullSetBuilder = zzioi.zza(12, 0);
        fullSetBuilder.zza(baseSource);
        fullSetBuilder.zza(simpleSource);
        fullSetBuilder.zza(settingsSource);
        fullSetBuilder.zza(viewActivitySource);
        fullSetBuilder.zza(viewHelperSource);
        fullSetBuilder.zza(optionsMapSource);
        fullSetBuilder.zza(plainSource);
        fullSetBuilder.zza(contextSource);
        fullSetBuilder.zza(combinedSource);
        fullSetBuilder.zza(commonSource);
        fullSetBuilder.zza(commonMapSource);
        fullSetBuilder.zza(mapHelperSource);
        final zzioi fullSet = fullSetBuilder.zzc();

        // The three sets are passed in the order first, view, full. This provider is built last
        // because it depends on every set and on the per-request providers assigned above.
        this.componentProvider = zzinv.zza(zzghz.zza(parent.rootProvider,
                                           parent.trackerProvider,
                                           subcomponent.requestProvider,
                                           this.optionsProvider,
                                           this.requestIdProvider,
                                           this.signalsProvider,
                                           firstSet,
                                           viewSet,
                                           fullSet,
                                           parent.executorProvider
                                        ));
    }

    /**
     * Each call fetches the component provider's value through zzb and casts it to zzghy.
     */
    @Override
    public final zzghy zza() {
        return (zzghy) this.componentProvider.zzb();
    }
}
