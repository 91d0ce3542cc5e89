/*
 * Implements PreferenceSource by running each query or update as a block through performSuspending
 * on database. Each call passes two boolean flags chosen per operation. Only fetchStream,
 * fetchResource and fetchRequest return the result of performSuspending. The others discard it.
 */
package unnamed

class PreferenceDao(val database: Database) : PreferenceSource() {
    /**
     * The insert adapter is built once per DAO and reused for every insert.
     */
    val insertAdapter = PreferenceInsertAdapter(10)

    override suspend fun fetchText(key: String) {
        performSuspending(TextFetchBlock(key), database, false, true)
    }

    override suspend fun fetchBytes() {
        performSuspending(BytesFetchBlock(2), database, false, true)
    }

    override suspend fun fetchStream(key: String): Any? {
        return performSuspending(StreamFetchBlock(key, 2), database, true, false)
    }

    override suspend fun fetchWithCache(key: String) {
        performSuspending(CacheFetchBlock(key), database, false, true)
    }

    override suspend fun fetchResource(): Any? {
        return performSuspending(ResourceFetchBlock(1), database, true, true)
    }

    override suspend fun fetchRequest(): Any? {
        return performSuspending(PreferencesQueryFunction(0), database, true, true)
    }

    override suspend fun fetchFromSource(entity: PreferenceEntity) {
        // Passes this DAO and the entity to the block, so the block can use insertAdapter to write
        // the row.
        performSuspending(FromSourceBlock(1, this, entity), database, false, true)
    }
}
