/*
 * Provider that wraps each result of the delegate in a new ResultOwner, calling the delegate once
 * per get.
 */
package unnamed;

public final class WrappingProvider implements InstanceProvider {
    public final InstanceProvider<ResultHandle> delegate;

    public WrappingProvider(InstanceProvider<ResultHandle> instanceProvider) {
        this.delegate = instanceProvider;
    }

    @Override // unnamed.InstanceProvider
    public final Object get() {
        return new ResultOwner(this.delegate.get());
    }
}
