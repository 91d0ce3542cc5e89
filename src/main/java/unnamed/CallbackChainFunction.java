/*
 * Passes each result first to the subject's s and then, if a callback was given, to its a, always
 * returning Unit2.a.
 */
package unnamed;

public final class CallbackChainFunction implements Transformer2 {
    public final Subject subject;
    public final Callback callback;

    public CallbackChainFunction(Subject subject, Callback callback) {
        this.subject = subject;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object rawResult) {
        this.subject.s(rawResult);
        Callback callback = this.callback;
        // callback may be null, but subject is used without a null check.
        if (callback != null) {
            callback.a(rawResult);
        }
        return Unit2.a;
    }
}
