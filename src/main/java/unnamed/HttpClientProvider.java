/*
 * Builds a fresh coroutine context on every get: a parentless JobElement combined with a
 * CoroutineErrorHandler, plus the owner's engine context and the name "ktor-okhttp-context".
 */
package unnamed;

public final class HttpClientProvider implements Supplier2 {
    public final ClientOwner owner;

    public HttpClientProvider(ClientOwner clientOwner) {
        this.owner = clientOwner;
    }

    @Override
    public final Object get() {
        return ExecutionContext.ROOT.factory.combine(new JobElement(null), new CoroutineErrorHandler(HandlerKeys.INSTANCE.handler))
                .plus((ContextPart) this.owner.engineContext.getValue())
                .plus(new CoroutineNameElement("ktor-okhttp-context"));
    }
}
