/*
 * Supplier whose kind picks the result: 0 builds a new CacheDaoImpl over the database on each
 * call; any other kind casts the target to NavigationRouter and returns its resolve result.
 */
package unnamed;

import com.urbanairship.cache.CacheDatabase_Impl;

public final class CacheDaoProvider implements Supplier2 {
    public final int kind;
    public final Object target;

    public CacheDaoProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CacheDatabase_Impl cacheDatabase = (CacheDatabase_Impl) obj;
                return new CacheDaoImpl(cacheDatabase);
            default:
                return ((NavigationRouter) obj).resolve();
        }
    }
}
