/*
 * Reads a class placement key or a parsed name from the name resolver entry at a given index.
 */
package unnamed

public object TypeMapperFactory {
    @JvmStatic
    fun readPlacement(nameResolver: NameResolver, index: Int): CacheKey2 {
        return CacheKey2.create(nameResolver.getClassName(index), nameResolver.isLocalName(index))
    }

    @JvmStatic
    fun readName(nameResolver: NameResolver, index: Int): NameEntry {
        return NameEntry.parse(nameResolver.getString(index))
    }
}
