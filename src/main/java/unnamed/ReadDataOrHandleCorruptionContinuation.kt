package unnamed

// Reads the current data and pairs it with its hash code and a version; the version is
// only read from the store while locked, otherwise the given one is used.
internal fun <T> DataStoreImpl<T>.readDataOrHandleCorruptionBlock(
    fallbackVersion: Int
): suspend (Boolean) -> v94<T> = { locked ->
    val data = j.value.d(g7f(3, null))
    val version = if (locked) c().d() else fallbackVersion
    v94(data, data?.hashCode() ?: 0, version)
}
