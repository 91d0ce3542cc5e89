/*
 * Each invoke looks up the request key in the config store's cache with the config fallback and
 * returns the result as a list.
 */
package unnamed;

public final class LazyValueSupplier implements Supplier2 {
	public final ValueRequest source;


	public LazyValueSupplier(ValueRequest source) {
		super();
		this.source = source;
	}

	@Override
	public final Object invoke() {
		ValueRequest request = this.source;
		LookupConfig config = request.config;
		return CollectionUtils.toList(config.store.cache.lookup(request.key, config.fallback));
	}
}
