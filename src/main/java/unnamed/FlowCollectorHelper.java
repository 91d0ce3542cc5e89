/*
 * Singleton holding flow helpers plus two callback implementations. collectLatest wraps the flow
 * and action in a LatestTransformFlow driven by a MapLatestBlock, buffers it, and collects it into
 * a collector that discards values. launchIn starts a coroutine in the given scope that runs a
 * CollectBlock over the flow. accept ignores the activity, and zza casts its argument to zzcdd and
 * calls zze on it.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.internal.ads.zzcdd;
import com.google.android.gms.internal.ads.zzfii;

public final class FlowCollectorHelper implements ActivityConsumer, zzfii {
    public static final FlowCollectorHelper INSTANCE = new FlowCollectorHelper();

    public static final Object collectLatest(Flow flow, Function22 action, Continuation2 continuation) {
        int i = FlowDefaults.concurrency;
        MapLatestBlock block = new MapLatestBlock(action, null);
        BufferOverflowMode bufferOverflowMode = BufferOverflowMode.SUSPEND;
        ChannelType channelType = ChannelType.DEFAULT;
        Object collect = FlowBufferKt.buffer(new LatestTransformFlow(block, flow, channelType, -2, bufferOverflowMode), 0).collect(NoOpCollector.INSTANCE, continuation);
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Any result other than the suspended marker becomes Unit, so the caller either suspends
        // or gets Unit.
        if (collect != coroutineState) {
            collect = Unit2.INSTANCE;
        }
        if (collect == coroutineState) {
            return collect;
        }
        return Unit2.INSTANCE;
    }

    public static final void launchIn(OnEachFlow onEachFlow, CoroutineScope coroutineScope) {
        CoroutineBuilders.launch(coroutineScope, null, null, new CollectBlock(onEachFlow, null), 3);
    }

    @Override // unnamed.ActivityConsumer
    public void accept(Activity activity) {
    }

    @Override // com.google.android.gms.internal.ads.zzfii
    public void zza(Object obj) {
        ((zzcdd) obj).zze();
    }
}
