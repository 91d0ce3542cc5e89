/*
 * Holds scene navigation state: entries, overlay scenes, the current SceneStack and previous
 * scenes. Equality, hash and string form cover all four fields, in the manner of a data class.
 */
package unnamed

class SceneState<T : Any>(
    @JvmField val entries: ArrayList<*>,
    @JvmField val overlayScenes: ArrayList<*>,
    @JvmField val currentScene: SceneStack<T>,
    @JvmField val previousScenes: ArrayList<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; the type argument is not compared.
        if (other == null || javaClass != other.javaClass) return false
        other as SceneState<*>
        return entries == other.entries &&
            overlayScenes == other.overlayScenes &&
            currentScene == other.currentScene &&
            previousScenes == other.previousScenes
    }

    /**
     * The result equals 31 times the sum of the four field hashes. Field hashes 1, 2, 3 and 4 give
     * 31 × 10 = 310.
     */
    override fun hashCode(): Int {
        val entriesHash = entries.hashCode() * 31
        val overlayHash = overlayScenes.hashCode() * 31 + entriesHash
        val currentHash = currentScene.hashCode() * 31 + overlayHash
        return previousScenes.hashCode() * 31 + currentHash
    }

    override fun toString(): String =
        "SceneState(entries=$entries, overlayScenes=$overlayScenes, currentScene=$currentScene, previousScenes=$previousScenes)"
}
