/*
 * Adapts one of three owner objects to a single-argument function, with the constructor's integer
 * choosing the branch in apply. The owner and the argument must have the types that branch casts
 * to, or apply throws ClassCastException.
 */
package unnamed;

public final class ActionDispatcher4 implements Transformer2 {
    public final int kind;
    public final Object owner;

    public ActionDispatcher4(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 loads a rebuilt request, kind 1 reacts to a job ending, and any other kind
        // forwards a Boolean. Every branch except kind 0 returns Unit2.INSTANCE.
        switch (this.kind) {
            case 0:
                CachedFontLoader cachedFontLoader = (CachedFontLoader) this.owner;
                LoadRequest loadRequest = (LoadRequest) obj;
                // Builds a new request with null as its first argument, keeping the source,
                // weight, style and extra of the incoming one, then unwraps the loaded result with
                // getValue.
                return
                        cachedFontLoader.loadCachedTypeface(
                                new LoadRequest(
                                        null, loadRequest.source,
                                        loadRequest.weight, loadRequest.style,
                                        loadRequest.extra)).getValue();
            case 1:
                EngineJob engineJob = (EngineJob) this.owner;
                Throwable th = (Throwable) obj;
                Logger logger = EngineLogs.logger;
                // A non-null Throwable means the job failed, so the request is cancelled with an
                // error that wraps it; null means the job completed normally.
                if (th != null) {
                    logger.info("Cancelling request because engine Job failed with error: " + th);
                    engineJob.cancel(ErrorFactory.create("Engine failed", th));
                } else {
                    logger.info("Cancelling request because engine Job completed");
                    engineJob.complete();
                }
                return Unit2.INSTANCE;
            default:
                DispatchHolder dispatchHolder = (DispatchHolder) this.owner;
                Boolean bool = (Boolean) obj;
                // A null argument throws NullPointerException here, before anything is dispatched.
                bool.getClass();
                dispatchHolder.dispatcher.dispatch(bool, dispatchHolder.payload);
                return Unit2.INSTANCE;
        }
    }
}
