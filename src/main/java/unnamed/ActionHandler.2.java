package unnamed;

public final class ActionHandler implements Transformer2 {
    public final int kind;

    public ActionHandler(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                ConfigFlags configFlags = (ConfigFlags) obj;
                configFlags.enabled = true;
                configFlags.visible = true;
                configFlags.restricted = false;
                configFlags.interactive = true;
                configFlags.persistent = true;
                return Unit2.INSTANCE;
            case 1:
                ListingClassifieds listingClassifieds = (ListingClassifieds) obj;
                return listingClassifieds.networkState;
            case 2:
                ((CacheEntry) obj).sendRequested = true;
                return Unit2.INSTANCE;
            case 3:
                CacheEntry cacheEntry = (CacheEntry) obj;
                // Clearing only when active avoids calling setActive when nothing changes.
                if (cacheEntry.isActive()) {
                    cacheEntry.setActive(false);
                }
                return Unit2.INSTANCE;
            // Every other kind only casts the argument and returns Unit2.INSTANCE.
            default:
                ResourceTable.ResourceEntry resourceEntry = (ResourceTable.ResourceEntry) obj;
                return Unit2.INSTANCE;
        }
    }
}
