/*
 * Ignores all three arguments, calls the owner's onError on every invocation and returns
 * Unit2.INSTANCE.
 */
package unnamed;

public final class CompletionErrorHandler implements Function3 {
    public final ErrorOwner owner;

    public CompletionErrorHandler(ErrorOwner errorOwner) {
        this.owner = errorOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        this.owner.onError();
        return Unit2.INSTANCE;
    }
}
