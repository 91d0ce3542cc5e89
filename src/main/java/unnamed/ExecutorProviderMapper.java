/*
 * Casts the input to ExecutorProvider, fails on null through getClass(), and returns what the
 * delegate resolves for it.
 */
package unnamed;

public final class ExecutorProviderMapper implements Transformer2 {
    public final ExecutorResolver delegate;

    public ExecutorProviderMapper(ExecutorResolver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object transform(Object target) {
        ExecutorProvider provider = (ExecutorProvider)target;
        provider.getClass();
        return this.delegate.resolve(provider);
    }
}
