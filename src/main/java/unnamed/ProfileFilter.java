/*
 * Picks a coroutine dispatcher out of a context element, yielding null for any element that is not
 * a CoroutineDispatcher.
 */
package unnamed;

public final class ProfileFilter implements Transformer {
    @Override
    public final Object transform(Object obj) {
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        CoroutineDispatcher coroutineDispatcher = element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
        return coroutineDispatcher;
    }
}
