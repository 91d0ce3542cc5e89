package unnamed

/**
 * Stores [TrackedRecord] entries by work spec id and generation.
 */
interface Registry {
    // Default interface functions for convenience only
    operator fun get(id: GenerationalId): TrackedRecord? = `get`(id.generation, id.workSpecId)

    /**
     * @return The `TrackedRecord` stored for [id] and [generation]
     */
    fun `get`(generation: Int, id: String): TrackedRecord?

    /**
     * @return The ids of the stored entries
     */
    fun getKeys(): List<String>

    /**
     * Removes the entries stored for [id].
     */
    fun remove(id: String)

    /**
     * Stores [spec].
     */
    fun track(spec: TrackedRecord)
}
