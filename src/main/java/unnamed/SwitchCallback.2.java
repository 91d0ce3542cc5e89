package unnamed;

import com.usercentrics.sdk.UsercentricsReadyStatus;

/**
 * Callback that switches on kind. Kind 0 handles a ready status; any other kind cleans up a
 * session after completion.
 */
public final class SwitchCallback implements OneArgFunction {
    public final int kind;
    public final Object target;

    public SwitchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((UsercentricsReadyStatus) obj).getClass();
                ComponentActivityLike componentActivityLike = (ComponentActivityLike) target;
                SdkReadyGate.getInstance().whenReady(DeviceUtils.contextOf(componentActivityLike), new DeferredAction(componentActivityLike, 1), new ResultMapper(0));
                return UnitValue.INSTANCE;
            default:
                SessionOwner owner = (SessionOwner) target;
                LazyValue lazyValue = owner.session;
                Throwable th = (Throwable) obj;
                // A non-null throwable completes the result as a failure; null means normal
                // completion.
                if (th != null) {
                    owner.resultSink.complete(new FailureResult<>(th));
                }
                // The session is closed only if it was ever created, so cleanup never forces the
                // lazy value to initialize.
                if (lazyValue.isInitialized()) {
                    ((ClosableSession) lazyValue.getValue()).close();
                }
                return UnitValue.INSTANCE;
        }
    }
}
