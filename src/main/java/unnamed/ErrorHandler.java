package unnamed;

public final class ErrorHandler implements Transformer2 {
    public final SessionManagerHolder manager;
    public final CallbackRegistry.ErrorCallback callback;

    public ErrorHandler(SessionManagerHolder sessionManagerHolder, CallbackRegistry.ErrorCallback errorCallback) {
        this.manager = sessionManagerHolder;
        this.callback = errorCallback;
    }

    @Override
    public final Object isNull(Object obj) {
        // Unregisters the error callback; the incoming argument is ignored.
        this.manager.registry.remove(this.callback);
        return Unit2.INSTANCE;
    }
}
