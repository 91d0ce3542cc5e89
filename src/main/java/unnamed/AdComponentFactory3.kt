/*
 * Builds a chain of provider objects from an AdServiceComponent, a context and a name, and hands
 * out two of their products through zzfkx. The first constructor derives each provider from ones
 * made before it. The context, state and time providers feed the core provider, and the core,
 * state and time providers together feed both the result and report providers. The second
 * constructor only stores seven given objects in the same fields. zza and zzb cast resultProvider
 * and reportProvider to zziof and cast what its zzb returns.
 */
package unnamed

import android.content.Context

import com.google.android.gms.internal.ads.zzfix
import com.google.android.gms.internal.ads.zzfki
import com.google.android.gms.internal.ads.zzfkr
import com.google.android.gms.internal.ads.zzfku
import com.google.android.gms.internal.ads.zzfkv
import com.google.android.gms.internal.ads.zzfkx
import com.google.android.gms.internal.ads.zzfla
import com.google.android.gms.internal.ads.zzflb
import com.google.android.gms.internal.ads.zzflu
import com.google.android.gms.internal.ads.zzfly
import com.google.android.gms.internal.ads.zzinv
import com.google.android.gms.internal.ads.zzinx
import com.google.android.gms.internal.ads.zziof

class AdComponentFactory3 : zzfkx {
    @JvmField
    val contextProvider: Any?
    @JvmField
    val stateProvider: Any?
    @JvmField
    val timeProvider: Any?
    @JvmField
    val coreProvider: Any?
    @JvmField
    val resultProvider: Any?
    @JvmField
    val nameProvider: Any?
    @JvmField
    val reportProvider: Any?

    constructor(component: AdServiceComponent, context: Context, name: String) {
        val contextFactory = zzinx.zza(context)
        this.contextProvider = contextFactory
        val configProvider = component.configProvider
        // clientInfo is used only as an input to the core provider and is not kept in a field.
        val clientInfo = zzfix.zzc(contextFactory, configProvider, component.flagsProvider)
        val stateFactory = zzinv.zza(zzfki.zza(configProvider))
        this.stateProvider = stateFactory
        val timeFactory = zzinv.zza(zzflu.zza())
        this.timeProvider = timeFactory
        // This must follow the state and time providers, which it takes as inputs along with
        // clientInfo and two component providers.
        val coreFactory = zzinv.zza(zzfkr.zza(contextFactory, component.clockProvider, component.executorProvider, clientInfo, stateFactory, zzfly.zza(), timeFactory))
        this.coreProvider = coreFactory
        this.resultProvider = zzinv.zza(zzflb.zza(coreFactory, stateFactory, timeFactory))
        val nameFactory = zzinx.zzc(name)
        this.nameProvider = nameFactory
        this.reportProvider = zzinv.zza(zzfkv.zza(nameFactory, coreFactory, contextFactory, stateFactory, timeFactory, component.backgroundExecutorProvider, component.loggerProvider, component.versionProvider))
    }

    constructor(
        state: LayoutState,
        callback: LayoutCallback,
        scope: LayoutScope,
        textSpec: TextSpec,
        eventHandler: EventHandler,
        actionRunner: ActionRunner,
        onResult: Function2<*, *, *>,
    ) {
        this.contextProvider = state
        this.stateProvider = callback
        this.timeProvider = scope
        this.coreProvider = textSpec
        this.resultProvider = eventHandler
        this.nameProvider = actionRunner
        this.reportProvider = onResult
    }

    /**
     * If resultProvider does not hold a zziof whose zzb gives a zzfla, the casts throw
     * ClassCastException.
     */
    override fun zza(): zzfla {
        return (this.resultProvider as zziof<*>).zzb() as zzfla
    }

    override fun zzb(): zzfku {
        return (this.reportProvider as zziof<*>).zzb() as zzfku
    }
}
