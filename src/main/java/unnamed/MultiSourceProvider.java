/*
 * Supplier whose result depends on kind: 0 throws IllegalStateException, 1 builds a new
 * com.urbanairship.actions.c.a around a ModifyTagsAction and its predicate, and any other value
 * returns the status provider of a shared ComponentRegistry.
 */
package unnamed;

import com.urbanairship.actions.tags.ModifyTagsAction;

public final class MultiSourceProvider implements Supplier2 {
    public final int kind;

    public MultiSourceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            throw new IllegalStateException("No shimmer provided !");
        } else if (i != 1) {
            ComponentRegistry componentregistry;
            // The registry is created lazily under RpcTinkHelper.lock, so concurrent callers share
            // one instance.
            synchronized (RpcTinkHelper.lock) {
                componentregistry = RpcTinkHelper.instance;
                if (componentregistry == null) {
                    componentregistry = new ComponentRegistry();
                    RpcTinkHelper.instance = componentregistry;
                }
            }
            return componentregistry.getStatusProvider();
        } else {
            return new com.urbanairship.actions.c.a(new ModifyTagsAction(), new ModifyTagsAction.ModifyTagsPredicate(), 2);
        }
    }
}
