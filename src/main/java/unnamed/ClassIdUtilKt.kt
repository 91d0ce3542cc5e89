/*
 * Builds CacheKey2 identifiers by pairing a package held on ClassId with a short name made from
 * the argument; one extra helper swaps the keys and values of a map.
 */
package unnamed

fun rootClassId(relativeName: String): CacheKey2 {
    return CacheKey2(ClassId.rootPackage, NameEntry.of(relativeName))
}

fun userClassId(context: CacheKey2): CacheKey2 {
    // Example: a context whose short name is Foo gives the name UFoo in the root package.
    return CacheKey2(ClassId.rootPackage, NameEntry.of("U${context.shortName().asString()}"))
}

fun contentClassId(relativeName: String): CacheKey2 {
    return CacheKey2(ClassId.contentPackage, NameEntry.of(relativeName))
}

fun hostRootedClassId(relativeName: String): CacheKey2 {
    return CacheKey2(ClassId.hostPackage, NameEntry.of(relativeName))
}

fun nestedClassId(relativeName: NameEntry): CacheKey2 {
    val relative = ClassId.suffixClassId
    // Example: relative name Foo and a suffix id with short name Bar give FooBar in the suffix
    // id's package.
    return CacheKey2(relative.packageName, NameEntry.of(relativeName.asString() + relative.shortName().asString()))
}

fun packageClassId(relativeName: String): CacheKey2 {
    return CacheKey2(ClassId.sharedPackage, NameEntry.of(relativeName))
}

fun invertMap(map: LinkedHashMap<Any, Any>): LinkedHashMap<Any, Any> {
    // associateBy keeps the last key seen for a repeated value, so entries that share a value
    // collapse into one.
    return map.entries.associateBy({ it.value }, { it.key }) as LinkedHashMap<Any, Any>
}
