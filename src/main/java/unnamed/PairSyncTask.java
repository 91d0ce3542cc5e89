/*
 * Defers a LazyHolder.syncPair call over two cache handles and a handler until execute runs, then
 * returns Unit2.INSTANCE.
 */
package unnamed;

public final class PairSyncTask implements Supplier2 {
    public final CacheHandle first;
    public final LazyHolder handler;
    public final CacheHandle second;

    /**
     * The handler is passed last, after both handles.
     */
    public PairSyncTask(CacheHandle cacheHandle, CacheHandle cacheHandle2, LazyHolder handler) {
        this.first = cacheHandle;
        this.handler = handler;
        this.second = cacheHandle2;
    }

    @Override
    public final Object execute() {
        LazyHolder.syncPair(this.first, this.second, this.handler);
        return Unit2.INSTANCE;
    }
}
