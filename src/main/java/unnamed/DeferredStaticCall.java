/*
 * Supplier that defers a call to LazyHolder.update with the two cache handles and the owner
 * captured at construction. The call runs each time invoke is called and returns Unit2.INSTANCE.
 */
package unnamed;

public final class DeferredStaticCall implements Supplier2 {
    public final CacheHandle firstArgument;
    public final CacheHandle secondArgument;
    public final LazyHolder owner;

    public DeferredStaticCall(CacheHandle cacheHandle, CacheHandle cacheHandle2, LazyHolder lazyHolder) {
        this.firstArgument = cacheHandle;
        this.secondArgument = cacheHandle2;
        this.owner = lazyHolder;
    }

    @Override
    public final Object invoke() {
        LazyHolder.update(this.firstArgument, this.secondArgument, this.owner);
        return Unit2.INSTANCE;
    }
}
