package unnamed;

/**
 * Holds a provider with its key; cachedValue starts null until it is filled.
 */
public final class ResourceHolder {
    public static final Logger3 logger = Logger3.getInstance();

    public final String key;
    public final ResourceProvider<ResourceSpec> provider;

    public CachedHolder<CachedResource> cachedValue;

    public ResourceHolder(ResourceProvider<ResourceSpec> provider,
                   String key){
        this.key= key;
        this.provider = provider;
    }
}
