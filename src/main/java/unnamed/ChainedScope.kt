/*
 * A scope linked to its parent; hasKey checks its own key first, then each ancestor in turn.
 */
package unnamed

private class ChainedScope(val parent: ChainedScope?, val key: ScopeKey, val types: List<ScopeType>, val bindings: Map<ScopeParameter, ScopeType>) {
    fun hasKey(key2: ScopeKey): Boolean = key == key2 || parent?.hasKey(key2) == true
}
