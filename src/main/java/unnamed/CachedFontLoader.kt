/*
 * Resolves typefaces through a shared cache. resolve shifts the requested weight by the configured
 * offset and builds a request key. loadCachedTypeface then returns a cached entry that is still
 * cacheable, or loads a new typeface and stores it.
 */
package unnamed

class CachedFontLoader(val context: PlatformTypefaceLoader,
    val options: FontResolveOptions): TypefaceFamily.Resolver {

    val cache: TypefaceCache = FontResolverGlobals.typefaceCache
    val loader: FontListAdapter = FontListAdapter(FontResolverGlobals.adapterCache)
    val lock = PlatformTypefaceAdapter()

    val fallbackHandler = ActionDispatcher4(this, 0)

    fun loadCachedTypeface(key: TypefaceRequestKey): ResolvedTypeface? {
        val cache = this.cache
        val resolveAction = TypefaceResolveAction(this, key)
        synchronized(cache.lock) {
            val cached = cache.entries.get(key)
            if (cached != null) {
                if (cached.isCacheable()) {
                    return cached
                }
                // A cached entry that is no longer cacheable is removed, so it gets loaded again.
                cache.entries.remove(key)
            }
        }
        val result: ResolvedTypeface
        try {
            result = resolveAction.run(TypefaceCacheCallback(cache, key))
        } catch (e: Exception) {
            illegalState("Could not load font", e)
            return null
        }
        synchronized(cache.lock) {
            // Another thread may have stored an entry while the lock was released, and that entry
            // is kept. Results that are not cacheable are returned without being stored.
            if (cache.entries.get(key) == null && result.isCacheable()) {
                cache.entries.put(key, result)
            }
        }
        return result
    }

    override fun resolve(fontFamily: TypefaceFamily, fontWeight: TypefaceWeight, fontStyle: Int, fontSynthesis: Int): ResolvedTypeface? {
        val defaultValue = FontDefaults.defaultValue
        var fontWeight = fontWeight
        val adjustment = options.weightAdjustment
        // Zero and Int.MAX_VALUE both mean no adjustment. Otherwise the sum is clamped, so weight
        // 700 with an adjustment of 400 becomes 1000.
        if (adjustment != 0 && adjustment != Int.MAX_VALUE) {
            val adjusted = (fontWeight.value + adjustment).coerceIn(1, 1000)
            fontWeight = TypefaceWeight(adjusted)
        }
        return loadCachedTypeface(TypefaceRequestKey(fontFamily, fontWeight, fontStyle, fontSynthesis, null))
    }
}
